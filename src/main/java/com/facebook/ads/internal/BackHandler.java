/*
 * Handles back presses for an interstitial: when the host can go back it navigates back with the
 * stored request and consumes the press, otherwise the host's own handler decides the result.
 */
package com.facebook.ads.internal;

class BackHandler implements ActivityHandlerImpl.Listener {
    final InterstitialAdView host;
    final ActivityHandlerImpl request;

    BackHandler(InterstitialAdView interstitialAdView, ActivityHandlerImpl activityHandlerImpl) {
        host = interstitialAdView;
        request = activityHandlerImpl;
    }

    @Override
    public boolean onBackPressed() {
        if (host.canGoBack()) {
            host.goBack(request);
            return true;
        }

        return host.handleBackPressed();
    }
}
