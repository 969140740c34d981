// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import java.util.Map;

public class TouchDataSource {
    Map getTouchData() {
        return null;
    }
    boolean isLogged() {
        return false;
    }
    void markLogged() {
    }
}
