/*
 * Owns a single interstitial ad. The constructor creates it with an event listener and requests
 * the first ad, and showAd displays it only when a loaded ad is still valid. loadAd requests a new
 * ad when the network is connected and none is loaded. After destroyAd the ad is null, so showAd
 * and loadAd do nothing.
 */
package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.facebook.ads.InterstitialAd;

public class InterstitialAdManager {
	InterstitialAdCallback callback;
	InterstitialAd interstitialAd;



	private boolean loadAllowed = true;
	private boolean showAllowed = true;

	public InterstitialAdManager(Activity activity, InterstitialAdCallback callback) {
		this.callback = callback;
		initAd(activity);
	}

	private static boolean isNetworkAvailable(Activity mActivity) {
		ConnectivityManager manager = (ConnectivityManager) mActivity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean networkAvailable;
		// A null ConnectivityManager or no active network counts as offline, and only a connected
		// active network passes.
		networkAvailable = manager != null
				&& manager.getActiveNetworkInfo() != null
				&& manager.getActiveNetworkInfo().isConnected();
		return networkAvailable;
	}

	private void initAd(Activity activity) {
		interstitialAd = new InterstitialAd(activity, "YOUR_PLACEMENT_ID");

		interstitialAd.setAdListener(new InterstitialAdEventListener(this,activity));
		loadAd(activity);
	}

	public void showAd() {
		if (interstitialAd != null
				&& interstitialAd.isAdLoaded()) {
			// An invalidated ad is neither shown nor reloaded here.
			if (interstitialAd.isAdInvalidated()) {
				return;
			}
			if (interstitialAd != null && interstitialAd.isAdLoaded()) {
				interstitialAd.show();
			}
		}
	}

	public void loadAd(Activity activity) {
		if (interstitialAd != null
				&& isNetworkAvailable(activity)
				&& !interstitialAd.isAdLoaded()) {
			try {
				// Load failures thrown here are only logged, and the next loadAd call can retry.
				interstitialAd.loadAd();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void destroyAd() {
		if (interstitialAd != null) {
			interstitialAd.destroy();
			interstitialAd = null;
		}
	}
}
