// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.view.View;
import java.util.Map;

public class sy {
    sy(View view, int a, sy.a listener) {
    }
    void a() {
    }
    void a(int intervalMs) {
    }
    void a(Map data) {
    }
    void c() {
    }
    static class a {
    }
}
