// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal.protocol;

import com.facebook.ads.internal.protocol.AdPlacementType;

public enum AdPlacementType {
    BANNER, INTERSTITIAL, NATIVE, NATIVE_BANNER, INSTREAM, REWARDED_VIDEO;
}
