package com.valnovel.spiteandmalice;

import com.facebook.ads.AdError;

import mimelin.Logger;

/**
 * What the Dashboard hears from its interstitial ad. The ad manager already loads the next ad after
 * one is dismissed, so each event is only logged.
 */
class DashboardState implements InterstitialAdCallback {

	/**
	 * The dashboard is not stored, so these callbacks hold no reference to it.
	 */
	DashboardState(Dashboard dashboard) {
	}

	@Override
	public void onAdLoaded() {
		Logger.log("Dashboard", "interstitial loaded");
	}

	@Override
	public void onAdError(AdError adError) {
		// The error is only logged; nothing here reloads or retries.
		Logger.log("Dashboard", "interstitial failed: " + adError.getErrorMessage());
	}

	@Override
	public void onAdClicked() {
		Logger.log("Dashboard", "interstitial clicked");
	}

	@Override
	public void onAdDisplayed() {
		Logger.log("Dashboard", "interstitial displayed");
	}

	@Override
	public void onAdDismissed() {
		Logger.log("Dashboard", "interstitial dismissed");
	}
}
