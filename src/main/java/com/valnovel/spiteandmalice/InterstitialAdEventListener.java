/*
 * Relays the ad library's interstitial events to the InterstitialAdManager's callback, logging
 * each event. After a dismiss it asks the manager to load the next ad, so a later showAd can
 * display it. Impression logging is only logged, not forwarded.
 */
package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialAdEventListener implements InterstitialAdListener {
	final InterstitialAdManager manager;
	final Activity activity;

	InterstitialAdEventListener(InterstitialAdManager manager, Activity activity) {
		this.manager = manager;
		this.activity = activity;
	}

	@Override
	public void onAdClicked(Ad arg0) {
		// Every forwarded event dereferences manager.callback, so it must be non-null.
		this.manager.callback.onAdClicked();
		Log.e("MMMMMMM", "IntreStitial onAdClicked");
	}

	@Override
	public void onAdLoaded(Ad arg0) {
		Log.e("MMMMMMM", "IntreStitial onAdLoaded");
		this.manager.callback.onAdLoaded();
	}

	@Override
	public void onError(Ad arg0, AdError e) {

		this.manager.callback.onAdError(e);
		Log.e("MMMMMMM", "IntreStitial Fail To load" + e.getErrorMessage());
	}

	@Override
	public void onInterstitialDismissed(Ad arg0) {
		this.manager.callback.onAdDismissed();
		// loadAd skips the request when offline or when an ad is already loaded.
		this.manager.loadAd(activity);
		Log.e("MMMMMMM", "onInterstitialDismissed");
	}

	@Override
	public void onInterstitialDisplayed(Ad arg0) {
		this.manager.callback.onAdDisplayed();
		Log.e("MMMMMMM", "onInterstitialDisplayed");
	}

	@Override
	public void onLoggingImpression(Ad arg0) {
		Log.e("MMMMMMM", "onLoggingImpression");
	}
}
