/*
 * Posted with a delay by TouchHandler; when run, calls e() and then a(true, true) on the
 * AutoHideRouter.
 */
package com.facebook.ads.internal;

class DelayedTouchRunnable implements Runnable {
     final TouchHandler owner;
     DelayedTouchRunnable(TouchHandler handler) { owner = handler;}

    @Override
    public void run() {
        owner.host.e();
        owner.host.a(true, true);
    }


}
