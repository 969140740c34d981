/*
 * On an rg event, hides the ViewFader's view: it fades out when the start visibility is
 * FADE_OUT_ON_PLAY or flag b is set, and otherwise calls a(0, GONE).
 */
package com.facebook.ads.internal;

import android.view.View;

class FadeOutHandler extends rh {
     final ViewFader host;
     FadeOutHandler(ViewFader viewFader) { host= viewFader;}

    @Override
    public void a(gp e) { onFadeOut((rg) e); }

    public void onFadeOut(rg event){
        // Nothing happens while flag g is false.
        if (!host.g) {
            return;
        }
        if (host.e == ViewFader.StartVisibility.FADE_OUT_ON_PLAY || host.b) {
            // Once e is cleared, a later event takes the fade-out path only if b is set.
            host.e = null;
            ViewFader.fadeOut(host);
        } else {
            host.a(0, View.GONE);
        }
    }


}
