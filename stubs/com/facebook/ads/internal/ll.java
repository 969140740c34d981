// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.graphics.Bitmap;

public class ll {
    static Bitmap a(lk icon) {
        return null;
    }
}
