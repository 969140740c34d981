// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;

public class lc {
    static lc.a a(Context context) {
        return null;
    }

    public enum a {
        MOBILE_INTERNET;
    }
}
