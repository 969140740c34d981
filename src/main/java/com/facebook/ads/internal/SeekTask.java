/*
 * Runnable that posts a SeekEvent carrying the stored x and y on the player's event bus.
 */
package com.facebook.ads.internal;

class SeekTask implements Runnable {
    final PlayerCore player;
    final int x, y;

    SeekTask(PlayerCore playerCore, int i, int i2) {
        player = playerCore;
        x = i;
        y = i2;
    }

    @Override
    public void run() {
        player.eventBus.post(new SeekEvent(x, y));
    }
}
