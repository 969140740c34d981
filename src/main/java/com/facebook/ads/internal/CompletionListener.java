/*
 * On each CompleteEvent, calls onPlay on the view callback held by the video view's hub, passing
 * that view.
 */
package com.facebook.ads.internal;

class CompletionListener extends StartedListenerBase {
    final AdVideoView playerView;

    CompletionListener(AdVideoView adVideoView) {
        playerView = adVideoView;
    }

    @Override
    public void onEvent(Event event) {
        onComplete((CompleteEvent) event);
    }

    public void onComplete(CompleteEvent completeEvent) {
        playerView.hub.getViewCallback().onPlay(playerView);
    }
}
