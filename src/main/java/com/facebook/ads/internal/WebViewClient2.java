/*
 * Reports the ad web view's load outcome to its controller: errors mark it failed, hide the view
 * and notify the listener, while the first page load hands over viewability data and starts
 * impression tracking.
 */
package com.facebook.ads.internal;

import android.view.View;

class WebViewClient2 extends AdWebView.Callback {
    final WebAdController owner;

    WebViewClient2(WebAdController webAdController) {
        owner = webAdController;
    }

    @Override
    public void onError(int i, String str) {
        owner.failed = true;
        // INVISIBLE keeps the view's space in the layout; the error code and message are not used.
        if (owner.viewRef.get() != null) {
            ((AdWebView) owner.viewRef.get()).setVisibility(View.INVISIBLE);
        }

        if (owner.viewabilityTracker != null) {
            owner.viewabilityTracker.onError();
        }
    }

    @Override
    public void onPageLoaded() {
        // The compare-and-set lets only one call through, so later page loads do not repeat
        // readiness or impression tracking.
        if (owner.viewabilityStarted.compareAndSet(false, true) && owner.viewRef.get() != null && owner.viewabilityTracker != null) {
            AdWebView webView = (AdWebView) owner.viewRef.get();
            owner.viewabilityTracker.onViewabilityReady(webView.getViewabilityChecker(), webView.getTouchDataRecorder());
            owner.impressionTracker.track();
        }
    }
}
