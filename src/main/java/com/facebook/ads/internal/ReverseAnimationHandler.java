package com.facebook.ads.internal;

class ReverseAnimationHandler extends rl {
     final ry host;
     ReverseAnimationHandler(ry router) { host= router;}

    @Override
    public void a(gp e) { onProgressReverse((rk) e); }

    public void onProgressReverse(rk event){
        // Same reverse path as touch and play start, but only while c is false.
        if (!host.c && ry.access$000(host, sn.a.REVERSE_ANIMATED)) {
            host.e();
            host.a(true,false);
        }
    }


}
