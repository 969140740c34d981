/*
 * Turns the outcome of caching carousel assets into a load or error report on the ad manager's
 * listener; a failed cache is also logged for analytics when the device is online.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;

import java.util.EnumSet;

class CacheCallback2 implements CacheCallback {
    final AdManager adManager;
    final Context context;
    final EnumSet cacheFlags;

    CacheCallback2(AdManager adManager, Context context, EnumSet<CacheFlag> enumSet) {
        this.adManager = adManager;
        this.context = context;
        this.cacheFlags = enumSet;
    }

    private void notifyCacheResult(boolean z) {
        boolean notNoneCacheFlag = !this.cacheFlags.contains(CacheFlag.NONE);
        if (z) {
            // On success the listener gets true only when the requested flags do not contain NONE,
            // e.g. flags {NONE} report onLoaded(false).
            this.adManager.adListener.onLoaded(z && notNoneCacheFlag);
        } else {
            this.adManager.adListener.onError(AdError.CACHE_ERROR);
        }
    }

    @Override
    public void onSuccess() {
        notifyCacheResult(true);
    }

    @Override
    public void onError() {
        // Logging is skipped while offline, but the listener receives CACHE_ERROR either way.
        if (Connectivity.isConnected(this.context)) {
            AnalyticsLogger.logError(this.context, "cache", ErrorCodes.CACHE_FAILURE, new ErrorWrapper("Interstitial carousel cache failed"));
        }
        notifyCacheResult(false);
    }
}
