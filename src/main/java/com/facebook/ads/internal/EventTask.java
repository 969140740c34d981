/*
 * Runnable that posts the shared PLAYBACK_INITIATED event on the player's event bus when run.
 */
package com.facebook.ads.internal;

class EventTask implements Runnable {
    final PlayerCore player;

    EventTask(PlayerCore playerCore) {
        player = playerCore;
    }

    @Override
    public void run() {
        player.getEventBus().post(PlayerCore.PLAYBACK_INITIATED);
    }
}
