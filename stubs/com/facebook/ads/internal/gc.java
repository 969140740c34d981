// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class gc {
    long a() {
        return 0;
    }
    long l() {
        return 0;
    }
}
