/*
 * Sets column1Cards[0] to the drawable named by cardImage, blanks handViews[slot], and makes
 * column1Cards[0] visible; no other column view changes.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Moves a card image from hand slot into column1Cards[0] and makes it visible.
 */
class ShowFirstPileSingleCard implements Runnable {
	final Playing playing;
	final String cardImage;
	final int slot;

	ShowFirstPileSingleCard(Playing playing, String str, int slot) {
		this.playing = playing;
		this.cardImage = str;
		this.slot = slot;
	}

	@Override
	public void run() {
		int cardImageId = playing.getResources().getIdentifier(
				cardImage, "drawable", playing.getPackageName());
		playing.column1Cards[0].setBackgroundResource(cardImageId);
		// slot indexes handViews directly, so it must lie within that array's bounds.
		playing.handViews[slot].setBackgroundResource(0);
		playing.column1Cards[0].setVisibility(View.VISIBLE);
	}
}
