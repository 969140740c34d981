// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;

public class kl {
    static InitializationState a;
    static int b;
    static int b(Context context) {
        return 0;
    }
    static int d(Context context) {
        return 0;
    }
}
