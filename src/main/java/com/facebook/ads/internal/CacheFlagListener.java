/*
 * Converts a precache outcome into a listener result: success becomes a boolean that is false only
 * when the flags include CacheFlag.NONE, and any failure becomes AdError.CACHE_ERROR whatever
 * error was received.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;

import java.util.EnumSet;

class CacheFlagListener implements PrecacheHelper.CacheListener {

    final CacheFlagTarget target;
    final EnumSet cacheFlags;

    CacheFlagListener(CacheFlagTarget cacheFlagTarget, EnumSet enumSet) {
        this.target = cacheFlagTarget;
        this.cacheFlags = enumSet;
    }

    @Override
    public void onSuccess() {
        // For example, flags {NONE} give false, while {VIDEO} or an empty set give true.
        boolean z = !this.cacheFlags.contains(CacheFlag.NONE);
        this.target.listener.onResult(z);
    }

    @Override
    public void onError(AdError adError) {
        this.target.listener.onResult(AdError.CACHE_ERROR);
    }
}
