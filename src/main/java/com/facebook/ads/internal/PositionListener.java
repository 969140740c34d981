/*
 * On playback completion, reports the card index that CarouselAdapter.bind stored as a view tag to
 * the hub's progress listener; an unset tag throws when unboxed.
 */
package com.facebook.ads.internal;

class PositionListener extends CompletionListenerBase {
    final AdVideoView playerView;

    PositionListener(AdVideoView adVideoView) {
        playerView = adVideoView;
    }

    @Override
    public void onEvent(Event event) {
        onPositionChanged((PlaybackCompleteEvent) event);
    }

    public void onPositionChanged(PlaybackCompleteEvent completeEvent) {
        playerView.hub.getProgressListener().onItemComplete((Integer) playerView.getTag(-1593835536));
    }
}
