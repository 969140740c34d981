/*
 * Button that draws its own play triangle or two pause bars with paint c, using a 100x100 design
 * space scaled to the canvas. setChecked(true) selects the triangle, setChecked(false) the bars,
 * and both then redraw. The three paths are rewound and rebuilt on every draw rather than
 * reallocated.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.widget.Button;

public class PlayPauseButton extends Button {
    private final Paint c;
    private final Path b = new Path();
    private final Path a = new Path();
    private final Path d = new Path();
    /**
     * Starts false, so the pause bars show until setChecked(true) is called.
     */
    private boolean e = false;
    public PlayPauseButton(final Context context, final boolean dark) {
        super(context);
        this.c = new aap(this, dark);
        this.setClickable(true);
        lg.a(this, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // On hardware-accelerated canvases below API level 17, switches the view to layer type 1
        // before drawing.
        if (canvas.isHardwareAccelerated() && Build.VERSION.SDK_INT < 17) {
            this.setLayerType(1, (Paint)null);
        }

        // Maps the 100-unit design onto the larger canvas side, e.g. a 72x48 canvas gives 0.72,
        // placing the triangle tip at x 64.8.
        float scale = (float)Math.max(canvas.getWidth(), canvas.getHeight()) / 100.0F;
        Path path;
        if (this.e) {
            // Play triangle
            this.d.rewind();
            this.d.moveTo(26.5F * scale, 15.5F * scale);
            this.d.lineTo(26.5F * scale, 84.5F * scale);
            this.d.lineTo(90.0F * scale, 50.0F * scale);
            this.d.lineTo(26.5F * scale, 15.5F * scale);
            this.d.close();
            path = this.d;
        } else {
            // Two pause bars
            this.a.rewind();
            this.a.moveTo(29.0F * scale, 21.0F * scale);
            this.a.lineTo(29.0F * scale, 79.0F * scale);
            this.a.lineTo(45.0F * scale, 79.0F * scale);
            this.a.lineTo(45.0F * scale, 21.0F * scale);
            this.a.lineTo(29.0F * scale, 21.0F * scale);
            this.a.close();
            this.b.rewind();
            this.b.moveTo(55.0F * scale, 21.0F * scale);
            this.b.lineTo(55.0F * scale, 79.0F * scale);
            this.b.lineTo(71.0F * scale, 79.0F * scale);
            this.b.lineTo(71.0F * scale, 21.0F * scale);
            this.b.lineTo(55.0F * scale, 21.0F * scale);
            this.b.close();
            // The first bar is drawn here and the second by the shared drawPath call below.
            canvas.drawPath(this.a, this.c);
            path = this.b;
        }

        canvas.drawPath(path, this.c);
        super.onDraw(canvas);
    }

    public void setChecked(boolean checked) {
        this.e = checked;
        this.refreshDrawableState();
        this.invalidate();
    }
}
