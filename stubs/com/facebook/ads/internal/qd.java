// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

public class qd extends View {
    qd(Context context, int height, au config, hh adEvents, mg.a listener, boolean a, boolean b, sy viewabilityChecker, le touchDataRecorder) {
        super(context);
    }
    void a(int orientation) {
    }
    void b(boolean show) {
    }
    CTAButton getCTAButton() {
        return null;
    }
    void a(bd.H texts, String token) {
    }
    void a(Object g, bd.H texts, String token, Object page, oh.b listener) {
    }
    static class CTAButton {
        boolean a() {
            return false;
        }
    }
}
