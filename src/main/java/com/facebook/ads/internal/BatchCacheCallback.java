/*
 * Finishes a batch load after the cache step. It points every ad unit of the payload at either its
 * cached proxy URL or its original URL and stores each unit through AdLoader.cacheAd. It then
 * reports the loader as loaded once.
 */
package com.facebook.ads.internal;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

class BatchCacheCallback extends CacheResultCallback {

    final AdLoader adLoader;
    final AdPayload payload;

    /**
     * outerLoader is held strongly in a field, while adLoader goes to the base class as a weak
     * reference and comes back as target.
     */
    BatchCacheCallback(AdLoader outerLoader, AdLoader adLoader, AdLoadCallback adLoadCallback,
            CacheLoader cacheLoader, AtomicBoolean atomicBoolean, boolean failOnError, AdPayload adPayload) {
        super(adLoader, adLoadCallback, cacheLoader, atomicBoolean, failOnError);
        this.adLoader = outerLoader;
        this.payload = adPayload;
    }

    @Override
    void invokeCallback(boolean cached, AdLoader target, AdLoadCallback adLoadCallback) {
        if (target != null && adLoadCallback != null) {
            this.completed.set(true);
            for (AdUnitData adUnit : (List<AdUnitData>) this.payload.getAdUnits()) {
                String url = cached ?
                        this.loader.cacheProxy(adUnit.getCacheRequest().getUrl()) : adUnit.getCacheRequest().getUrl();
                adUnit.setCacheUrl(url);
                AdLoader.cacheAd(adUnit, false);
            }
            adLoadCallback.onLoaded(target);
        }
    }
}
