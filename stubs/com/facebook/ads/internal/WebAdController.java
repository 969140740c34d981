// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class WebAdController {
    Listener viewabilityTracker;
    boolean failed;
    WeakReference viewRef;
    AtomicBoolean viewabilityStarted;
    ImpressionTracker impressionTracker;
    void onTimerFinished() {
    }
    static void reloadAd(WebAdController controller) {
    }
    static void handleClick(WebAdController controller) {
    }
    interface Listener {
        void onAdClicked(boolean z);
        void onViewabilityReady(ViewabilityTracker tracker, TouchDataSource touchData);
        void onAdLoaded();
        void onClose();
        void onError();
        void onAdShown();
    }
    static class ImpressionTracker {
        void track() {
        }
    }
}
