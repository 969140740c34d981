/*
 * Moves one card image to the first view of column 1: the named drawable becomes that view's
 * background, the hand view at slot loses its background, and the column view is shown.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

/**
 * Same effect as ShowFirstPileSingleCard: column1Cards[0] takes the card and hand slot is cleared.
 */
class ShowFirstPileSingleCardAlt implements Runnable {
	final Playing playing;
	final String cardImage;
	final int slot;

	ShowFirstPileSingleCardAlt(Playing playing, String str, int slot) {
		this.playing = playing;
		this.cardImage = str;
		this.slot = slot;
	}

	@Override
	public void run() {
		// An unmatched name resolves to 0, and setBackgroundResource(0) then removes the
		// background.
		int cardImageId = playing.getResources().getIdentifier(
				cardImage, "drawable", playing.getPackageName());
		playing.column1Cards[0].setBackgroundResource(cardImageId);
		playing.handViews[slot].setBackgroundResource(0);
		playing.column1Cards[0].setVisibility(View.VISIBLE);
	}
}
