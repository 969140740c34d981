/*
 * Stores each visibility change on the video view and refreshes its state, holding the view weakly
 * so changes after it is collected are ignored.
 */
package com.facebook.ads.internal;

import java.lang.ref.WeakReference;

class WeakVisibilityListener implements BooleanListener {
    final WeakReference viewRef;

    WeakVisibilityListener(AdVideoView adVideoView) {
        viewRef = new WeakReference<>(adVideoView);
    }

    @Override
    public void onChanged(boolean isVisible) {
        AdVideoView adVideoView = (AdVideoView) viewRef.get();
        if (adVideoView != null) {
            adVideoView.visible = isVisible;
            AdVideoView.updateViewState(adVideoView);
        }
    }
}
