/*
 * When the toolbar's close button is clicked, notifies the controller's viewabilityTracker
 * listener through onClose, if one is set.
 */
package com.facebook.ads.internal;

class ReadyCallback2 implements AdToolbarView.Callback {
    final WebAdController listener;

    ReadyCallback2(WebAdController webAdController) {
        listener = webAdController;
    }

    @Override
    public void onCloseClicked() {
        if (listener.viewabilityTracker != null) {
            listener.viewabilityTracker.onClose();
        }
    }
}
