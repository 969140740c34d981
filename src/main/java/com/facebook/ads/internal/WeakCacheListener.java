/*
 * Passes a precache result on to a load callback held weakly along with its loader, so a pending
 * cache does not keep either alive; once either is collected, results are dropped.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

class WeakCacheListener implements PrecacheHelper.CacheListener {

    final WeakReference sessionRef;
    final WeakReference callbackRef;
    final AtomicBoolean completed;

    WeakCacheListener(AdLoader adLoader, AdLoadCallback callback, AtomicBoolean atomicBoolean) {
        this.sessionRef = new WeakReference(adLoader);
        this.callbackRef = new WeakReference(callback);
        this.completed = atomicBoolean;
    }

    @Override
    public void onSuccess() {
        // The shared flag is set even when the callback or loader has been collected; onError
        // leaves it untouched.
        this.completed.set(true);
        if (this.callbackRef.get() == null || this.sessionRef.get() == null) {
            return;
        }
        ((AdLoadCallback) this.callbackRef.get()).onLoaded((LoadedAd) this.sessionRef.get());
    }

    @Override
    public void onError(AdError error) {
        if (this.callbackRef.get() == null || this.sessionRef.get() == null) {
            return;
        }
        ((AdLoadCallback) this.callbackRef.get()).onError((LoadedAd) this.sessionRef.get(), error);
    }
}
