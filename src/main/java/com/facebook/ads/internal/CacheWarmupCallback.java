/*
 * Completes a single-ad load after caching. It sets the ad's cache URL to the proxied or original
 * address. Depending on AdLoader.cacheAd, it then either hands on to AdLoader.precache or reports
 * the loader as loaded.
 */
package com.facebook.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

class CacheWarmupCallback extends CacheResultCallback {

    final AdLoader adLoader;
    final AdUnitData ad;
    final boolean cacheFlag;

    CacheWarmupCallback(AdLoader outerLoader, AdLoader adLoader, AdLoadCallback adLoadCallback,
            CacheLoader cacheLoader, AtomicBoolean atomicBoolean, boolean failOnError, AdUnitData adUnitData,
            boolean cacheFlag) {
        super(adLoader, adLoadCallback, cacheLoader, atomicBoolean, failOnError);
        this.adLoader = outerLoader;
        this.ad = adUnitData;
        this.cacheFlag = cacheFlag;
    }

    @Override
    void invokeCallback(boolean cached, AdLoader target, AdLoadCallback adLoadCallback) {
        if (target != null && adLoadCallback != null) {
            this.completed.set(true);
            String url = cached ?
                    this.loader.cacheProxy(this.ad.getCacheRequest().getUrl()) : this.ad.getCacheRequest().getUrl();
            this.ad.setCacheUrl(url);
            // cacheAd is asked about the outer loader's pendingAd, not this.ad; a true result
            // continues into precache with the stored cacheFlag instead of reporting loaded here.
            if (AdLoader.cacheAd((AdUnitData) this.adLoader.pendingAd, false)) {
                AdLoader.precache(this.adLoader, this.adLoader.adListener, this.cacheFlag, this.ad);
            } else {
                adLoadCallback.onLoaded(target);
            }
        }
    }
}
