package com.facebook.ads.internal;

class FirstFrameHandler extends gr {
     final qp owner;
     FirstFrameHandler(qp controller) { owner = controller;}

    @Override
    public Class a() { return rg.class; }

    @Override
    public void a(gp e) { onFirstFrame((rg) e); }

    public void onFirstFrame(final rg event) {
        // the first event only sets the flag; later ones are handled
        if (!owner.n) {
            owner.n = true;
        } else {
            // h() runs from the second rg event on, as long as n stays set.
            owner.h();
        }
    }


}
