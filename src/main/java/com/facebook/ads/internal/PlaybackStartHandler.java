/*
 * On an re event, cancels every pending post on the router's handler a, calls e() and a(true,
 * false) when everyListenerIn reports REVERSE_ANIMATED, and sets flag b.
 */
package com.facebook.ads.internal;

class PlaybackStartHandler extends rf {
     final AutoHideRouter host;
     PlaybackStartHandler(AutoHideRouter router) { host= router;}

    @Override
    public void a(gp e) { onAnimationStart((re) e); }

    public void onAnimationStart(re event){
        // Drops any queued DelayedTouchRunnable or DelayedResumeRunnable so a stale delayed call
        // cannot run after this.
        host.a.removeCallbacksAndMessages(null);
        if(AutoHideRouter.everyListenerIn(host, sn.a.REVERSE_ANIMATED)){
            host.e();
            host.a(true,false);
        }
        host.b = true;
    }


}
