/*
 * On each Timer tick, decrements Playing.countdownSeconds on the timer thread, then hands the UI
 * follow-up to PlayingTickRunnable on the UI thread.
 */
package com.valnovel.spiteandmalice;

import java.util.TimerTask;

class PlayingCountdownTask extends TimerTask {
	final Playing playing;

	PlayingCountdownTask(Playing playing) {
		this.playing = playing;
	}

	@Override
	public void run() {
		this.playing.countdownSeconds--;
		this.playing.runOnUiThread(new PlayingTickRunnable(this));
	}
}
