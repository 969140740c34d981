/*
 * On each PauseEvent, calls onPause on the video view's hub view callback with that view; the
 * event's position is not used.
 */
package com.facebook.ads.internal;

class PauseListener extends ResumedListenerBase {
    final AdVideoView playerView;

    PauseListener(AdVideoView adVideoView) {
        playerView = adVideoView;
    }

    @Override
    public void onEvent(Event event) {
        onPause((PauseEvent) event);
    }

    public void onPause(PauseEvent stopEvent) {
        playerView.hub.getViewCallback().onPause(playerView);
    }
}
