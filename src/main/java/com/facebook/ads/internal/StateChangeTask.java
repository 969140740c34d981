/*
 * Translates one player state change into events on the player's bus and manages the handler's
 * pending work: starting playback restarts the ticker, while pausing, going idle or completing
 * clear everything queued on the handler.
 */
package com.facebook.ads.internal;

class StateChangeTask implements Runnable {
    final PlayerCore player;
    final PlayerState state;
    final int position, duration;

    StateChangeTask(PlayerCore playerCore, PlayerState playerState, int i, int i2) {
        player = playerCore;
        state = playerState;
        position = i;
        duration = i2;
    }

    @Override
    public void run() {
        // Prepared and error post their events without touching the handler.
        if (state == PlayerState.PREPARED) {
            player.eventBus.post(PlayerCore.PREPARED_EVENT);
        } else if (state == PlayerState.ERROR) {
            // Setting finished, here and on completion below, stops PositionPoller from
            // rescheduling itself.
            player.finished = true;
            player.eventBus.post(PlayerCore.ERROR_EVENT);
        } else if (state != PlayerState.PLAYBACK_COMPLETED) {
            if (state == PlayerState.STARTED) {
                player.eventBus.post(PlayerCore.STARTED_EVENT);
                // Queued callbacks are cleared before startTicker runs, so only what it schedules
                // stays queued.
                player.handler.removeCallbacksAndMessages(null);
                player.startTicker();
            } else {
                if (state == PlayerState.PAUSED) {
                    player.eventBus.post(new PauseEvent(position));
                } else if (state == PlayerState.IDLE) {
                    player.eventBus.post(PlayerCore.IDLE_EVENT);
                } else {
                    // Any other state posts nothing and leaves the handler alone.
                    return;
                }
                player.handler.removeCallbacksAndMessages(null);
            }
        } else {
            player.finished = true;
            player.handler.removeCallbacksAndMessages(null);
            player.eventBus.post(new PlaybackCompleteEvent(position, duration));
        }
    }
}
