/*
 * When the playback session is ready, marks the video view prepared and then recomputes its view
 * state, so the update sees the new flag.
 */
package com.facebook.ads.internal;

class PreparedListener extends ErrorListenerBase {
    final AdVideoView playerView;

    PreparedListener(AdVideoView adVideoView) {
        playerView = adVideoView;
    }

    @Override
    public void onEvent(Event event) {
        onReady((SessionReadyEvent) event);
    }

    public void onReady(SessionReadyEvent readyEvent) {
        playerView.prepared = true;
        AdVideoView.updateViewState(playerView);
    }
}
