// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class aai extends gr {
    aai(ImageOverlay owner) {
    }
    @Override public Class a() {
        return null;
    }
}
