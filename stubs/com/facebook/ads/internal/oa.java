// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class oa {
    sy getViewabilityChecker() {
        return null;
    }
    le getTouchDataRecorder() {
        return null;
    }
    void destroy() {
    }

    public static class b {
    }
}
