/*
 * Receives the load, error, click, display and dismiss events of a managed interstitial ad.
 */
package com.valnovel.spiteandmalice;

import com.facebook.ads.AdError;

public interface InterstitialAdCallback {

	void onAdLoaded();
	void onAdError(AdError adError);
	void onAdClicked();
	void onAdDisplayed();
	void onAdDismissed();

}
