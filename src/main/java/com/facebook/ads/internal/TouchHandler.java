/*
 * Reacts to touches for the AutoHideRouter: only ACTION_DOWN acts, and only while field f is set
 * and flag b is false.
 */
package com.facebook.ads.internal;

import android.view.MotionEvent;

class TouchHandler extends rr {
     final AutoHideRouter host;
     TouchHandler(AutoHideRouter router) { host= router;}

    @Override
    public void a(gp e) { onTouch((rq) e); }

    public void onTouch(rq event) {
        if (host.f == null || host.b) {
            return;
        }
        if (event.a().getAction() == MotionEvent.ACTION_DOWN) {
            // Cancels queued posts first, so repeated touches restart the delay instead of
            // stacking runnables.
            host.a.removeCallbacksAndMessages(null);
            if(AutoHideRouter.everyListenerIn(host, sn.a.REVERSE_ANIMATED)){
                host.e();
                host.a(true,false);
            }
            // With c set, a DelayedTouchRunnable is posted to run after e milliseconds.
            if (host.c) {
                host.a.postDelayed(new DelayedTouchRunnable(this), host.e);
            }
        }
    }


}
