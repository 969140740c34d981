/*
 * On an re event, calls a(1, VISIBLE) on the ViewFader, the opposite of FadeOutHandler's a(0,
 * GONE) path.
 */
package com.facebook.ads.internal;

import android.view.View;

class ReplayVideoShowHandler extends rf {
     final ViewFader host;
     ReplayVideoShowHandler(ViewFader viewFader) { host= viewFader;}

    @Override
    public void a(gp e) { onReplayShow((re) e); }

    public void onReplayShow(re event){
        host.a(1, View.VISIBLE);
    }


}
