// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class AdMediaBuilder {
    String placementId;
    String adTitle;
    int width;
    int height;
    boolean autoPlay;
    boolean muted;
    String videoUrl;
    int durationSec;
    int bufferMs;
    CacheRequest cacheRequest;
}
