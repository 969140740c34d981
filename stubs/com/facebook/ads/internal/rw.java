// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public enum rw {
    REWARDED_VIDEO_AD_CLICK, REWARDED_VIDEO_IMPRESSION, REWARDED_VIDEO_COMPLETE, REWARDED_VIDEO_END_ACTIVITY, REWARDED_VIDEO_ERROR;
    String a() {
        return null;
    }
}
