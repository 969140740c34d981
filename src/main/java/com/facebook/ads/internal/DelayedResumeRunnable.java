/*
 * Posted with a delay by ResumeHandler; when run, calls e() and then a(true, true) on the
 * AutoHideRouter.
 */
package com.facebook.ads.internal;

class DelayedResumeRunnable implements Runnable {
     final ResumeHandler owner;
     DelayedResumeRunnable(ResumeHandler handler) { owner = handler;}

    @Override
    public void run() {
        owner.host.e();
        owner.host.a(true, true);
    }


}
