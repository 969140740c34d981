/*
 * On an re event, calls g() on the qp instance, then a(position, false, flag).
 */
package com.facebook.ads.internal;

class ReplayStartHandler extends gr {
     final qp owner;
     ReplayStartHandler(qp controller) { owner = controller;}

    @Override
    public Class a() { return re.class; }

    @Override
    public void a(gp e) { onPlayStart((re) e); }

    public void onPlayStart(final re event){
        owner.g();
        // The flag is true only below 2000; e.g. 1500 gives true and 2000 gives false.
        owner.a(event.a(), false, event.a() < 2000.0);
    }


}
