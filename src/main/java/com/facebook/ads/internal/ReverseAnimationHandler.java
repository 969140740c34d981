/*
 * On an rk progress event while router flag c is false, calls e() and a(true, false) when
 * everyListenerIn reports REVERSE_ANIMATED.
 */
package com.facebook.ads.internal;

class ReverseAnimationHandler extends rl {
     final AutoHideRouter host;
     ReverseAnimationHandler(AutoHideRouter router) { host= router;}

    @Override
    public void a(gp e) { onProgressReverse((rk) e); }

    public void onProgressReverse(rk event){
        if (!host.c && AutoHideRouter.everyListenerIn(host, sn.a.REVERSE_ANIMATED)) {
            host.e();
            host.a(true,false);
        }
    }


}
