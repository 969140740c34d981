// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import java.util.Map;

public class InterstitialAdView {
    ProgressTracker.Listener progressListener;
    TouchDataSource impressionTracker;
    String impressionUrl;
    ViewabilityTracker dataProvider;
    TrackingSender eventLogger;
    boolean canGoBack() {
        return false;
    }
    void goBack(ActivityHandlerImpl handler) {
    }
    boolean handleBackPressed() {
        return false;
    }
    AudienceNetworkListener getAudienceNetworkListener() {
        return null;
    }
    void addExtraParams(Map params) {
    }
    interface AudienceNetworkListener {
        void sendEvent(String event);
    }
}
