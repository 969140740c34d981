/*
 * Draws the named card on the first column 3 view, blanks the hand view at slot, and shows that
 * column view; the other column 3 views stay as they were.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class ShowThirdPileSingleCard implements Runnable {
	final Playing playing;
	final String cardImage;
	final int slot;

	ShowThirdPileSingleCard(Playing playing, String str, int slot) {
		this.playing = playing;
		this.cardImage = str;
		this.slot = slot;
	}

	@Override
	public void run() {
		// cardImage is resolved against this package's drawables each time run is called.
		int cardImageId = playing.getResources().getIdentifier(
				cardImage, "drawable", playing.getPackageName());
		playing.column3Cards[0].setBackgroundResource(cardImageId);
		playing.handViews[slot].setBackgroundResource(0);
		playing.column3Cards[0].setVisibility(View.VISIBLE);
	}
}
