// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;

public class fy {
    static String a;
    fy(Context context) {
    }
    String b() {
        return null;
    }
    String d() {
        return null;
    }
    String g() {
        return null;
    }
    int h() {
        return 0;
    }
}
