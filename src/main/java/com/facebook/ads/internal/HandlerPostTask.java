/*
 * Resets hg's l flag and passes hg's j to c.execute, but only when c's queue is empty.
 */
package com.facebook.ads.internal;

class HandlerPostTask implements Runnable {
    final hg owner;

    HandlerPostTask(hg scheduler) {
        owner = scheduler;
    }

    @Override
    public void run() {
        owner.l = false;
        if (owner.c.getQueue().isEmpty()) {
            owner.c.execute(owner.j);
        }
    }
}
