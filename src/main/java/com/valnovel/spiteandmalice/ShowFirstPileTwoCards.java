/*
 * Sets column1Cards[1] from the named drawable, empties handViews[slot], and makes column 1 views
 * 0 and 1 visible, leaving view 0's image untouched.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class ShowFirstPileTwoCards implements Runnable {
	final Playing playing;
	final String cardImage;
	final int slot;

	ShowFirstPileTwoCards(Playing playing, String str, int slot) {
		this.playing = playing;
		this.cardImage = str;
		this.slot = slot;
	}

	@Override
	public void run() {
		int cardImageId = playing.getResources().getIdentifier(
				cardImage, "drawable", playing.getPackageName());
		playing.column1Cards[1].setBackgroundResource(cardImageId);
		playing.handViews[slot].setBackgroundResource(0);
		// View 0 is shown with its existing background, whatever card was set on it earlier.
		playing.column1Cards[0].setVisibility(View.VISIBLE);
		playing.column1Cards[1].setVisibility(View.VISIBLE);
	}
}
