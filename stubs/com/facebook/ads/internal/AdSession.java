// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

public class AdSession {
    Listener listener;
    boolean sessionReady;
    interface Listener {
        void onDisplayed(AdSession session);
        void onError(AdSession session, AdError error);
        void onComplete(AdSession session);
        void onReady(AdSession session);
    }
}
