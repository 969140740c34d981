/*
 * Round image button showing a sound-on or sound-off bitmap for an attached player qo. Attaching
 * registers handler d on the player's event bus, and detaching unregisters it and clears c. a()
 * picks the bitmap and does nothing while no player is attached. onDraw paints a filled circle
 * behind the image.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

public class MuteButton extends ImageView implements qu {
    /**
     * Padding is four times the system display density, truncated once when the class loads, e.g.
     * density 2.0 gives 8.
     */
    private static final int a = (int)(4.0F * Resources.getSystem().getDisplayMetrics().density);
    private final rt d;
    private final Paint b;
    qo c;
    public MuteButton(final Context context) {
        super(context);
        this.d = new aaf(this);
        this.b = new Paint();
        this.b.setColor(-1728053248);
        this.setColorFilter(Color.WHITE);
        this.setPadding(a, a, a, a);
        this.c();
        this.setOnClickListener(new aag(this));
    }

    final boolean b() {
        // Only an exact volume of 0 counts, and with no player this is false, so the icon stays on
        // sound-on.
        return this.c != null && this.c.getVolume() == 0.0F;
    }

    private void c() {
        this.setImageBitmap(ll.a(lk.SOUND_ON));
    }

    public final void a() {
        if (this.c != null) {
            if (this.b()) {
                this.setImageBitmap(ll.a(lk.SOUND_OFF));
            } else {
                this.c();
            }

        }
    }

    @Override
    public void a(final qo player) {
        this.c = player;
        if (this.c != null) {
            this.c.getEventBus().a(this.d);
        }

    }

    @Override
    public void b(final qo player) {
        if (this.c != null) {
            this.c.getEventBus().b(this.d);
        }

        this.c = null;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        int centerX = this.getWidth() / 2;
        int centerY = this.getHeight() / 2;
        // Radius is half the smaller side, e.g. an 80x60 button is centered at (40, 30) with
        // radius 30.
        float radius = (float)Math.min(centerX, centerY);
        canvas.drawCircle((float)centerX, (float)centerY, radius, this.b);
        super.onDraw(canvas);
    }
}
