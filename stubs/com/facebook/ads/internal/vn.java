// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class vn implements mn.b {
    vn(RewardedVideoAdView owner) {
    }
    @Override public void a() {
    }
}
