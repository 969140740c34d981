// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.widget.ImageView;

public class od {
    od(ImageView view) {
    }
    od a() {
        return null;
    }
    void a(oe listener) {
    }
    void a(String url) {
    }
}
