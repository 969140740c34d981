/*
 * On an rg event, acts only when router flags b and c are both set; it clears b, then either
 * defers or runs at once e() followed by a(true, true).
 */
package com.facebook.ads.internal;

class ResumeHandler extends rh {
     final AutoHideRouter host;
     ResumeHandler(AutoHideRouter router) { host= router;}

    @Override
    public void a(gp e) { onVisibilityResume((rg) e); }

    public void onVisibilityResume(rg event){
        if(host.b && host.c){
            host.b = false;
            // When everyListenerIn reports ANIMATING, or d is set, the call is posted after e
            // milliseconds and d is cleared.
            if(AutoHideRouter.everyListenerIn(host, sn.a.ANIMATING) || host.d) {
                host.d = false;
                host.a.postDelayed(new DelayedResumeRunnable(this), host.e);
            } else{
                // Otherwise the call runs at once, but only when everyListenerIn reports ANIMATED;
                // any other state does nothing.
                if (AutoHideRouter.everyListenerIn(host, sn.a.ANIMATED)) {
                    host.e();
                    host.a(true,true);
                }
            }
        }
    }


}
