/*
 * Adds one to hg's m, sleeps n milliseconds when n is positive, then calls hg's c(). An interrupt
 * only cuts the sleep short.
 */
package com.facebook.ads.internal;

class HandlerRetryTask implements Runnable {
    final hg owner;

    HandlerRetryTask(hg scheduler) {
        owner = scheduler;
    }

    @Override
    public void run() {
        ++owner.m;
        if (owner.n > 0L) {
            try {
                Thread.sleep(owner.n);
            } catch (InterruptedException e) {

            }
        }
        owner.c();
    }
}
