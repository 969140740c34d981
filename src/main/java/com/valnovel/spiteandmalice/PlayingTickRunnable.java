/*
 * Runs on the UI thread after each countdown tick. Once countdownSeconds is zero or below, it
 * cancels and clears the timer and resets the game, and every tick disables the cards.
 */
package com.valnovel.spiteandmalice;

class PlayingTickRunnable implements Runnable {
	final PlayingCountdownTask task;

	PlayingTickRunnable(PlayingCountdownTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		// The <= test also catches a count that went below zero before the timer stopped.
		if (this.task.playing.countdownSeconds <= 0) {
			if (this.task.playing.tickTimer != null) {
				this.task.playing.tickTimer.cancel();
				this.task.playing.tickTimer = null;
			}
			mimelin.Logger.log(">>>>> timer finished......", "starting game");
			this.task.playing.resetGame();
		} else {
			mimelin.Logger.log(">>>>> timer finished......", "starting game  >>::" + this.task.playing.countdownSeconds);
		}
		this.task.playing.disableCards();
	}
}
