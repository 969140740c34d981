/*
 * Subscribes to playback-end events, declaring PlaybackEndEvent as its type, and passes each one
 * to the controller's end-of-playback handling; onEvent relies on receiving only that type.
 */
package com.facebook.ads.internal;

class CompletionEventListener extends EventListener {
    final PlayerController host;

    CompletionEventListener(PlayerController playerController) {
        host = playerController;
    }

    @Override
    public Class getEventType() {
        return PlaybackEndEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        onEnd((PlaybackEndEvent) event);
    }

    public void onEnd(PlaybackEndEvent endEvent) {
        host.handlePlaybackEnd();
    }
}
