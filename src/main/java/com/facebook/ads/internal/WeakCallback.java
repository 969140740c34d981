/*
 * Lets a web ad drive a reward host it holds weakly: a click replays the host's click view, while
 * close and error both close the ad; the remaining callbacks do nothing.
 */
package com.facebook.ads.internal;

import java.lang.ref.WeakReference;

class WeakCallback implements WebAdController.Listener {
    final WeakReference ownerRef;

    WeakCallback(RewardHost rewardHost) {
        ownerRef = new WeakReference<>(rewardHost);
    }

    @Override
    public void onAdClicked(boolean z) {
        // The clicked flag is not read, and every call is skipped once the host has been
        // collected.
        if (ownerRef.get() != null) {
            ((RewardHost) ownerRef.get()).getClickView().performClick();
        }
    }

    @Override
    public void onViewabilityReady(ViewabilityTracker tracker, TouchDataSource touchData) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onClose() {
        if (ownerRef.get() != null) {
            RewardHost.closeAd((RewardHost) ownerRef.get());
        }
    }

    @Override
    public void onError() {
        onClose();
    }

    @Override
    public void onAdShown() {
    }
}
