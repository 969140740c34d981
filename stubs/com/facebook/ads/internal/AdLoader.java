// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class AdLoader implements LoadedAd {
    Object pendingAd;
    AdLoadCallback adListener;
    static boolean cacheAd(AdUnitData ad, boolean flag) {
        return false;
    }
    static void precache(AdLoader loader, AdLoadCallback listener, boolean cacheFlag, AdUnitData ad) {
    }
}
