/*
 * Subscribes to SeekEvent, declared as its event type, and passes the event's x and y values to
 * the player controller's seek handling.
 */
package com.facebook.ads.internal;

class SeekListener extends EventListener {
    final PlayerController host;

    SeekListener(PlayerController playerController) {
        host = playerController;
    }

    @Override
    public Class getEventType() {
        return SeekEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        onSeek((SeekEvent) event);
    }

    public void onSeek(SeekEvent seekEvent) {
        host.handleSeek(seekEvent.getX(), seekEvent.getY());
    }
}
