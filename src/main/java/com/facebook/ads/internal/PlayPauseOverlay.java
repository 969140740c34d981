/*
 * Circular overlay holding a PlayPauseButton centered within it. The overlay draws a filled circle
 * whose paint depends on the dark flag, then draws its children. a() registers three handlers on
 * the video view's event bus and installs an aan click listener. b() removes the click listener,
 * unregisters the handlers in reverse order and then runs the superclass teardown.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

public class PlayPauseOverlay extends qv {
    final PlayPauseButton d;
    private final rf a;
    private final rh b;
    private final qz c;
    private final Paint e;

    public PlayPauseOverlay(final Context context, final boolean dark) {
        super(context);
        this.a = new aak(this);
        this.b = new aal(this);
        this.c = new aam(this);
        this.d = new PlayPauseButton(context, dark);
        float widthDensity = this.getResources().getDisplayMetrics().density;
        float heightDensity = this.getResources().getDisplayMetrics().density;
        // The button is 23.76 density-scaled pixels square, e.g. 47 at density 2.0 after
        // truncation.
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams((int)(23.76D * widthDensity), (int)(23.76D * heightDensity));
        buttonParams.addRule(13);
        this.d.setLayoutParams(buttonParams);
        // Checked makes the button draw the play triangle at first.
        this.d.setChecked(true);
        // A non-clickable button does not consume touches, so clicks reach the listener this
        // overlay installs in a().
        this.d.setClickable(false);
        this.e = new Paint();
        this.e.setStyle(Paint.Style.FILL);
        if (dark) {
            this.e.setColor(-1728053248);
        } else {
            this.e.setColor(-1);
            // In light mode the color is drawn at alpha 204 of 255.
            this.e.setAlpha(204);
        }

        lg.a((View)this, 0);
        this.addView(this.d);
        this.setGravity(17);
        widthDensity = this.getResources().getDisplayMetrics().density;
        heightDensity = this.getResources().getDisplayMetrics().density;
        // The overlay itself is 72 density-scaled pixels square, e.g. 144 at density 2.0.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)(72.0D * widthDensity), (int)(72.0D * heightDensity));
        layoutParams.addRule(13);
        this.setLayoutParams(layoutParams);
    }

    @Override
    protected void a() {
        super.a();
        if (this.getVideoView() != null) {
            this.getVideoView().getEventBus().a(new gr[]{this.a, this.b, this.c});
        }

        this.setOnClickListener(new aan(this));
    }

    @Override
    protected void b() {
        this.setOnClickListener(null);
        if (this.getVideoView() != null) {
            this.getVideoView().getEventBus().b(new gr[]{this.c, this.b, this.a});
        }

        super.b();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // Radius is half the smaller padded side, and the circle is anchored at the top-left
        // padding, so with unequal sides it sits toward the top or left.
        int radius = Math.min(this.getWidth() - this.getPaddingLeft() - this.getPaddingRight(), this.getHeight() - this.getPaddingTop() - this.getPaddingBottom()) / 2;
        canvas.drawCircle((float)(this.getPaddingLeft() + radius), (float)(this.getPaddingTop() + radius), (float)radius, this.e);
        super.onDraw(canvas);
    }
}
