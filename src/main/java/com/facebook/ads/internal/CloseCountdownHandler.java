/*
 * On each rk event, sets the owner's progress to the elapsed share of a countdown and, at 100%,
 * calls a(true) and unregisters the owner's b and c handlers.
 */
package com.facebook.ads.internal;

class CloseCountdownHandler extends rl {
    final mn a;

    CloseCountdownHandler(final mn owner) {
        this.a = owner;
    }

    @Override
    public void a(final gp event) {
        this.a((rk) event);
    }

    public void a(final rk event) {
        if (this.a.u != null && this.a.v != 0 && this.a.o.isShown()) {
            // The limit is v times 1000, capped at the video duration, e.g. v = 5 with a 3000 ms
            // video gives 3000.
            float limitMillis = Math.min((float) this.a.v * 1000.0F, (float) this.a.u.getDuration());
            float fraction = (float) this.a.u.getCurrentPositionInMillis() / limitMillis;
            this.a.setProgress(100.0F * fraction);
            if (fraction >= 1.0F) {
                this.a.a(true);
                this.a.u.getEventBus().b(this.a.b, this.a.c);
            }
        }

    }
}
