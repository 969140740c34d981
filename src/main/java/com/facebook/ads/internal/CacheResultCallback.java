/*
 * Shared base for cache callbacks that finish an ad load. It holds the loader and load callback
 * weakly, along with a completion flag shared with the caller and a failOnError choice. Both cache
 * outcomes are routed to a subclass's invokeCallback with a cached flag.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class CacheResultCallback implements CacheCallback {

    final WeakReference sessionRef;
    final WeakReference callbackRef;
    final CacheLoader loader;
    final AtomicBoolean completed;
    final boolean failOnError;

    CacheResultCallback(AdLoader adLoader, AdLoadCallback adLoadCallback, CacheLoader cacheLoader, AtomicBoolean atomicBoolean, boolean failOnError) {
        this.sessionRef = new WeakReference(adLoader);
        this.callbackRef = new WeakReference(adLoadCallback);
        this.loader = cacheLoader;
        this.completed = atomicBoolean;
        this.failOnError = failOnError;
    }

    @Override
    public void onSuccess() {
        // The weak references may already be cleared, so invokeCallback can receive null for
        // either argument and has to check.
        invokeCallback(true, (AdLoader) this.sessionRef.get(), (AdLoadCallback) this.callbackRef.get());
    }

    abstract void invokeCallback(boolean cached, AdLoader adLoader, AdLoadCallback adLoadCallback);

    @Override
    public void onError() {
        AdLoadCallback callback = (AdLoadCallback) this.callbackRef.get();
        AdLoader session = (AdLoader) this.sessionRef.get();
        if (callback != null && session != null) {
            // With failOnError the load fails with CACHE_ERROR; otherwise it carries on as if
            // uncached, passing cached as false.
            if (this.failOnError) {
                callback.onError((LoadedAd) session, AdError.CACHE_ERROR);
            } else {
                invokeCallback(false, session, callback);
            }
        }
    }
}
