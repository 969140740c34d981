/*
 * When run, passes eleven fields of the qp instance to b on the event bus from l, reading their
 * values at run time rather than when the runnable was posted.
 */
package com.facebook.ads.internal;

class EventBusDispatchRunnable implements Runnable {
     final qp owner;
     EventBusDispatchRunnable(qp controller) { owner = controller;}

    @Override
    public void run() {
        owner.l.getEventBus().b(
            owner.a,
            owner.e,
            owner.b,
            owner.d,
            owner.c,
            owner.f,
            owner.g,
            owner.h,
            owner.i,
            owner.k,
            owner.j);
    }


}
