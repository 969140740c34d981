/*
 * Forwards each ro event to f() on the qp instance given at construction.
 */
package com.facebook.ads.internal;

class CompletionHandler2 extends gr {
     final qp owner;
     CompletionHandler2(qp controller) { owner = controller;}

    /**
     * Returns ro.class; the cast in a(gp) relies on events of that type.
     */
    @Override
    public Class a() { return ro.class; }

    @Override
    public void a(gp e) { onComplete((ro) e); }

    public void onComplete(final ro event) {
        owner.f();
    }
}
