/*
 * Places the named card on column2Cards[0], removes the image from handViews[slot], and makes
 * column2Cards[0] visible; views 1 and 2 are not touched.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class ShowSecondPileSingleCard implements Runnable {
	final Playing playing;
	final String cardImage;
	final int slot;

	ShowSecondPileSingleCard(Playing playing, String str, int slot) {
		this.playing = playing;
		this.cardImage = str;
		this.slot = slot;
	}

	@Override
	public void run() {
		int cardImageId = playing.getResources().getIdentifier(
				cardImage, "drawable", playing.getPackageName());
		playing.column2Cards[0].setBackgroundResource(cardImageId);
		// Because run changes views, Android requires it to execute on the thread that created
		// them.
		playing.handViews[slot].setBackgroundResource(0);
		playing.column2Cards[0].setVisibility(View.VISIBLE);
	}
}
