/*
 * Builds and shows a one-button message dialog on the UI thread, replacing any dialog the owning
 * helper already holds. GameHelper.showAlertDialog posts an instance through runOnUiThread. run()
 * then dismisses the previous dialog, inflates alert1, and sizes its padding, fonts and margins
 * from GameHelper's static screen metrics. It hides the second button and wires the first to
 * DismissClickListener, which closes owner.dialog. The scale helpers read static sizes that start
 * at 0, so GameHelper.initScreenMetrics must run first or every computed size is zero.
 */
package mimelin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovel.spiteandmalice.R;

class AlertDialogTask implements Runnable {
    final  GameHelper owner;
    final Context context;
    final String title;
    final String message;

    AlertDialogTask(GameHelper owner, Context context, String title, String message) {
        this.owner = owner;
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        // Only one dialog is kept per helper: a showing one is dismissed before the field is
        // overwritten, so a new alert never stacks on an old one.
        if (owner.dialog != null) {
            if (owner.dialog.isShowing()) {
                owner.dialog.dismiss();
            }
            owner.dialog = null;
        }
        owner.dialog = new Dialog(context,
                R.style.Theme_Transparent);
        owner.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        owner.dialog.setContentView(R.layout.alert1);

        TextView tvTitle = owner.dialog
                .findViewById(R.id.tvTitle);
        // Pixel values come from a 1280x720 design: on a 1920-wide screen scaleWidth(20) =
        // 1920*20/1280 = 30.
        tvTitle.setPadding(GameHelper.scaleWidth(20),
                GameHelper.scaleHeight(20),
                GameHelper.scaleWidth(20),
                GameHelper.scaleHeight(20));
        tvTitle.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(tvTitle, 14);
        tvTitle.setText(title);

        // The cast requires the parent of each looked-up view to be a LinearLayout in alert1; any
        // other parent type throws ClassCastException here.
        LinearLayout.LayoutParams  ll = (LinearLayout.LayoutParams )owner.dialog.
                findViewById(R.id.line).getLayoutParams();
        ll.height = GameHelper.scaleHeight(4);
        ll.width = GameHelper.scaleWidth(600);

        TextView tvMessage = owner.dialog
                .findViewById(R.id.tvMessage);
        tvMessage.setTypeface(FontLoader.font);
        FontLoader.setTextViewScaled(tvMessage, 14);
        Button b1 = owner.dialog
                .findViewById(R.id.button1);
        b1
                .setTypeface(FontLoader.font);
        FontLoader.setButtonTextScaled(b1, 15);

        Button b2 = owner.dialog
                .findViewById(R.id.button2);

        b1.setText("OK");
        // GONE removes the second button from layout entirely, so the row holds only the OK
        // button.
        b2.setVisibility(View.GONE);

        LinearLayout.LayoutParams button1Param = (LinearLayout.LayoutParams ) owner.dialog
                .findViewById(R.id.button1).getLayoutParams();
        button1Param.height = GameHelper.scaleHeight(60);
        button1Param.width = GameHelper.scaleWidth(120);

        LinearLayout.LayoutParams ll1 = (LinearLayout.LayoutParams) owner.dialog.findViewById(R.id.tvMessage).getLayoutParams();
        ll1.topMargin = GameHelper.scaleHeight(30);

        LinearLayout.LayoutParams ll2 =(LinearLayout.LayoutParams) owner.dialog.findViewById(R.id.llButtons).getLayoutParams();
        ll2.topMargin = GameHelper.scaleHeight(30);

        LinearLayout.LayoutParams button2Param =(LinearLayout.LayoutParams)owner.dialog
                .findViewById(R.id.button2).getLayoutParams();
        button2Param.height = GameHelper.scaleHeight(60);
        button2Param.width = GameHelper.scaleWidth(120);

        tvMessage.setText(message);
        // The listener reads owner.dialog at click time, so it closes whatever dialog the helper
        // holds when the button is pressed.
        b1.setOnClickListener(new DismissClickListener(this));
        // The context must be an Activity or this cast throws; if the activity is finishing, the
        // dialog is built and stored but not shown.
        if (!((Activity) context).isFinishing()) {
            owner.dialog.show();
        }
    }
}
