/*
 * On every draw the view clips the canvas to a circle centred in the view and only then lets
 * ImageView paint the centre-cropped picture, so the picture shows as a disc.
 */
package mimelin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Avatar view: shows its picture cropped to fill the view and clipped to a circle.
 */
public class CircularImageView extends ImageView {
    private final Path circle = new Path();

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // addCircle appends to the path, so without the reset each draw would add another circle
        // to the clip.
        circle.reset();
        // The radius is half the shorter side: a 200x120 view gets a circle at (100, 60) with
        // radius 60, rebuilt each draw so it follows size changes.
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        super.onDraw(canvas);
    }
}
