// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class vg implements ec.c {
    vg(RewardedVideoAdView owner) {
    }
}
