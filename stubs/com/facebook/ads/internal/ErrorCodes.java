// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class ErrorCodes {
    static int CACHE_FAILURE;
    static int INTERSTITIAL_IMAGE_CACHE_FAILED;
    static int INTERSTITIAL_VIDEO_CACHE_FAILED;
}
