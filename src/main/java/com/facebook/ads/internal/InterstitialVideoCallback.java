/*
 * Reports the outcome of caching an interstitial video to the target's listener. A failure event
 * is logged first when the device is online, and failures always become CACHE_ERROR.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;

import java.util.EnumSet;

class InterstitialVideoCallback implements CacheCallback {

    final VideoCacheTarget target;
    final Context context;
    final EnumSet cacheFlags;

    InterstitialVideoCallback(VideoCacheTarget videoCacheTarget, Context context, EnumSet enumSet) {
        this.target = videoCacheTarget;
        this.context = context;
        this.cacheFlags = enumSet;
    }

    private void notifyResult(boolean success) {
        if (success) {
            // success is always true in this branch, so the result is just whether CacheFlag.VIDEO
            // was requested: {VIDEO} gives true, {NONE} gives false.
            this.target.listener.onResult(success && this.cacheFlags.contains(CacheFlag.VIDEO));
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
        if (Connectivity.isConnected(this.context)) {
            AnalyticsLogger.logEvent(this.context, "cache", ErrorCodes.INTERSTITIAL_VIDEO_CACHE_FAILED,
                    new ErrorWrapper("Interstitial video cache failed"));
        }
        notifyResult(false);
    }
}
