/*
 * Puts the named card on the third view of column 1, blanks hand view slot, and makes all three
 * column 1 views visible; views 0 and 1 keep whatever images they already hold.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class ShowFirstPileThreeCards implements Runnable {
	final Playing playing;
	final String cardImage;
	final int slot;

	ShowFirstPileThreeCards(Playing playing, String str, int slot) {
		this.playing = playing;
		this.cardImage = str;
		this.slot = slot;
	}

	@Override
	public void run() {
		int cardImageId = playing.getResources().getIdentifier(
				cardImage, "drawable", playing.getPackageName());
		playing.column1Cards[2].setBackgroundResource(cardImageId);
		playing.handViews[slot].setBackgroundResource(0);
		playing.column1Cards[0].setVisibility(View.VISIBLE);
		playing.column1Cards[1].setVisibility(View.VISIBLE);
		playing.column1Cards[2].setVisibility(View.VISIBLE);
	}
}
