/*
 * Subscribes to PlayEvent, declared as its event type, and passes each one to the player
 * controller's play handling without reading the event.
 */
package com.facebook.ads.internal;

class PlayListener extends EventListener {
    final PlayerController host;

    PlayListener(PlayerController playerController) {
        host = playerController;
    }

    @Override
    public Class getEventType() {
        return PlayEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        onPlay((PlayEvent) event);
    }

    public void onPlay(PlayEvent playEvent) {
        host.handlePlay();
    }
}
