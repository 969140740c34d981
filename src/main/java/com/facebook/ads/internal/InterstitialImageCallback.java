/*
 * Reports the outcome of caching an interstitial image to the target's listener, first logging a
 * cache failure event when a failure happens while the device is online.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.AdError;

class InterstitialImageCallback implements CacheCallback {

    final ImageCacheTarget target;
    final Context context;

    InterstitialImageCallback(ImageCacheTarget imageCacheTarget, Context context) {
        this.target = imageCacheTarget;
        this.context = context;
    }

    private void notifyResult(boolean success) {
        if (success) {
            // Success is passed on as the boolean false, with no cache flags consulted.
            this.target.listener.onResult(false);
        } else {
            this.target.listener.onResult(AdError.CACHE_ERROR);
        }
    }

    @Override
    public void onSuccess() {
        notifyResult(true);
    }

    @Override
    public void onError() {
        // Offline failures skip the log but are still reported as CACHE_ERROR.
        if (Connectivity.isConnected(this.context)) {
            AnalyticsLogger.logEvent(this.context, "cache", ErrorCodes.INTERSTITIAL_IMAGE_CACHE_FAILED,
                    new ErrorWrapper("Interstitial image cache failed"));
        }
        notifyResult(false);
    }
}
