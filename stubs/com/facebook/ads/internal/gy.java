// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;

public class gy {
    static boolean m(Context context) {
        return false;
    }
    static boolean ai(Context context) {
        return false;
    }
    static boolean F(Context context) {
        return false;
    }
    static boolean Z(Context context) {
        return false;
    }
}
