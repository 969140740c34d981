// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;
import java.util.Map;

public class le {
    void a() {
    }
    void a(MotionEvent event, View view, View root) {
    }
    boolean b() {
        return false;
    }
    Map e() {
        return null;
    }
}
