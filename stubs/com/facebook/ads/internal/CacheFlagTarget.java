// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

public class CacheFlagTarget {
    Listener listener;
    interface Listener {
        void onResult(boolean success);
        void onResult(AdError error);
    }
}
