/*
 * Loads one shared typeface from assets and sizes text widgets relative to screen width. init
 * creates the typeface only while font is still null. The three setters compute pixels as
 * screenWidth*2*fontsize/1280, so GameHelper.screenWidth must be set first.
 */
package mimelin;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class FontLoader {
    public static Typeface font;

    public FontLoader(Context context)
    {
        AssetManager am = context.getAssets();
        font = Typeface.createFromAsset(am, "font/dosis_bold.otf");
    }

    public static void init(Context context) {
        if(font == null) {
            new FontLoader(context);
        }
    }

    public static void setButtonTextScaled(Button button,int fontsize) {
        // Integer math truncates: 1080 wide, size 15 gives 1080*30/1280 = 25 px (25.3 truncated);
        // 1280 wide, size 14 gives 28.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX,GameHelper.screenWidth * (2*fontsize)/1280 );
    }

    public static void setTextViewScaled(TextView tv,int fontsize) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,GameHelper.screenWidth * (2*fontsize)/1280 );
    }

    public static void setEditTextScaled(EditText et,int fontsize) {
        et.setTextSize(TypedValue.COMPLEX_UNIT_PX,GameHelper.screenWidth * (2*fontsize)/1280);
    }

}
