// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.os.Handler;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.Map;

public class ViewabilityTracker {
    View view;
    View anchorView;
    WeakReference listenerRef;
    int consecutiveVisible;
    int visibleThreshold;
    VisibilityResult lastResult;
    Map visibilityCounts;
    long visibleSince;
    boolean repeating;
    boolean finished;
    Runnable pollRunnable;
    Handler handler;
    long pollDelayMs;
    ViewabilityTracker(View view, int visibleThreshold, ViewabilityListener listener) {
    }
    static VisibilityResult checkVisibility(View view, View anchorView) {
        return null;
    }
    void setMinVisibility(int percent) {
    }
    void setCheckInterval(int ms) {
    }
    void start() {
    }
    void stop() {
    }
    boolean isTriggered() {
        return false;
    }
    void addParams(Map params) {
    }
    static abstract class ViewabilityListener {
        public abstract void onViewable();
        public void onViewInvisible() {
        }
    }
}
