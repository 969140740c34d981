/*
 * Logs an interstitial impression the first time the view is reported viewable: it notifies the
 * audience network listener and, when an impression URL is set, sends the impression with device
 * data, touch data and extra parameters.
 */
package com.facebook.ads.internal;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

class ImpressionHandler extends ViewabilityTracker.ViewabilityListener {
    final InterstitialAdView interstitial;

    ImpressionHandler(InterstitialAdView interstitialAdView) {
        interstitial = interstitialAdView;
    }

    @Override
    public void onViewable() {
        Map<String, String> params = new HashMap<>();
        if (!interstitial.impressionTracker.isLogged()) {
            // The tracker is marked before anything is sent, so later viewable callbacks do
            // nothing, even when the URL is empty and no request goes out.
            interstitial.impressionTracker.markLogged();
            if (interstitial.getAudienceNetworkListener() != null) {
                interstitial.getAudienceNetworkListener().sendEvent("com.facebook.ads.interstitial.impression.logged");
            }

            if (!TextUtils.isEmpty(interstitial.impressionUrl)) {
                interstitial.dataProvider.addParams(params);
                params.put("touch", JsonSerializer.toJson(interstitial.impressionTracker.getTouchData()));
                interstitial.addExtraParams(params);
                interstitial.eventLogger.logImpression(interstitial.impressionUrl, params);
            }
        }
    }
}
