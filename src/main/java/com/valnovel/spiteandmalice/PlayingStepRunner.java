package com.valnovel.spiteandmalice;

/**
 * Deals the next card: calls revealCard with index + 1 and the same limit.
 */
class PlayingStepRunner implements Runnable {
    final Playing playing;
    final int index;
    final int limit;
    PlayingStepRunner(Playing playing, int index, int limit) {
        this.playing = playing;
        this.index = index;
        this.limit = limit;
    }

    @Override
    public void run() {
        playing.revealCard(5, index + 1, limit);
    }
}
