// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class ti {
    int a() {
        return 0;
    }
    String b() {
        return null;
    }
    String c() {
        return null;
    }
}
