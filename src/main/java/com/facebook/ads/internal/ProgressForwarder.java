/*
 * Relays progress values to the interstitial's progressListener when one is set; values arriving
 * while it is null are dropped.
 */
package com.facebook.ads.internal;

class ProgressForwarder implements ProgressTracker.Listener {
    final InterstitialAdView host;

    ProgressForwarder(InterstitialAdView interstitialAdView) {
        host = interstitialAdView;
    }

    @Override
    public void onProgress(int i) {
        if (host.progressListener != null)
            host.progressListener.onProgress(i);
    }
}
