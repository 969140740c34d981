/*
 * On each rp event, calls a(j(), j()) on the qp instance, invoking j() twice, once for each
 * argument.
 */
package com.facebook.ads.internal;

class ReplayEventHandler extends gr {
    final qp owner;
     ReplayEventHandler(qp controller) { owner = controller;}

    @Override
    public Class a() { return rp.class; }

    @Override
    public void a(gp e) { onReplay((rp) e); }

    public void onReplay(rp event){
        owner.a(owner.j(), owner.j());
    }


}
