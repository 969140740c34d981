/*
 * On a qy event, calls e() and a(false, false) on the AutoHideRouter, then sets its flag b, which
 * makes TouchHandler ignore touches.
 */
package com.facebook.ads.internal;

class PauseEventHandler extends qz {
     final AutoHideRouter host;
     PauseEventHandler(AutoHideRouter router) { host= router;}

    @Override
    public void a(gp e) { onPause((qy) e); }

    public void onPause(qy event){
        host.e();
        host.a(false,false);
        host.b = true;
    }


}
