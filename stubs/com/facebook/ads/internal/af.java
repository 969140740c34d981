// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;

public class af {
    af(Context context, hh adEvents, sy viewabilityChecker, le touchDataRecorder, q callback) {
    }
    void a(bd adData) {
    }
    void a() {
    }
}
