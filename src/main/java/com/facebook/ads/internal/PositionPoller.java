/*
 * Posts the current position in milliseconds, then reschedules itself every positionIntervalMs;
 * the loop ends once finished is set, as on error or completion.
 */
package com.facebook.ads.internal;

class PositionPoller implements Runnable {
    final PlayerCore player;

    PositionPoller(PlayerCore playerCore) {
        player = playerCore;
    }

    @Override
    public void run() {
        if (!player.finished) {
            player.eventBus.post(new PositionEvent(player.getCurrentPositionInMillis()));
            player.handler.postDelayed(this, player.positionIntervalMs);
        }
    }
}
