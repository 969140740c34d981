// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import java.util.Map;

public class AdCardItem {
    int getPosition() {
        return 0;
    }
    AdItem getAdItem() {
        return null;
    }
    Map getExtras() {
        return null;
    }
}
