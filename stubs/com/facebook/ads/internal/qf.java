// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import android.util.Pair;
import android.view.View;

public class qf {
    qf(Context context, hh adEvents, bd adData, mg.a listener, sy viewabilityChecker, le touchDataRecorder) {
    }
    qf.a a() {
        return null;
    }
    Pair<qf.a, View> b() {
        return null;
    }
    void c() {
    }

    public enum a {
        SCREENSHOTS, INFO, PLAYABLE;
    }
}
