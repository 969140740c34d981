/*
 * Forwards each rk progress value to a(int) on the qp instance, with one exception.
 */
package com.facebook.ads.internal;

/**
 * <p>Progress update handler</p>
 *
 */
class ProgressUpdateHandler extends gr {
     final qp owner;
     ProgressUpdateHandler(qp controller) { owner = controller;}

    @Override
    public Class a() { return rk.class; }

    @Override
    public void a(gp e) { onProgressUpdate((rk) e); }

    public void onProgressUpdate(final rk event) {
        final int progress = event.a();
        // Skips a progress that equals the current duration when that duration has grown past the
        // stored m; e.g. m = 30000, duration 31000, progress 31000 is dropped. An m of 0 disables
        // this check.
        if (owner.m > 0 && progress == owner.l.getDuration() &&
            owner.l.getDuration() > owner.m) {
            return;
        }

        owner.a(progress);
    }
}
