/*
 * On each ri event, copies the current duration from the qp instance's l into its field m, which
 * SeekHandler and ProgressUpdateHandler compare against.
 */
package com.facebook.ads.internal;

class DurationCaptureHandler extends rj {
     final qp owner;
     DurationCaptureHandler(qp controller) { owner = controller;}

    @Override
    public void a(gp e) { captureDuration((ri) e); }

    public void captureDuration(final ri event){
        owner.m = owner.l.getDuration();
    }


}
