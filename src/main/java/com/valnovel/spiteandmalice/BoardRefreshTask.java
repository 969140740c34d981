/*
 * Runnable that, when run, has the held Playing animate the deck into the hand.
 */
package com.valnovel.spiteandmalice;

class BoardRefreshTask implements Runnable {

	final Playing playing;

	BoardRefreshTask(Playing playing) {
		this.playing = playing;
    }

    @Override
    public void run() {
        playing.animateDeckToHand();
    }
}
