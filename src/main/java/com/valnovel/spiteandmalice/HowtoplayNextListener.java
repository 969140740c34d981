/*
 * Moves the tutorial pager one page forward with a smooth scroll, reading the current page first
 * so swipes are respected.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class HowtoplayNextListener implements View.OnClickListener {
	final Howtoplay howtoplay;

	HowtoplayNextListener(Howtoplay howtoplay) {
		this.howtoplay = howtoplay;
	}

	@Override
	public void onClick(View v) {
		mimelin.SoundManager.playButtonClick();
		howtoplay.pageIndex = howtoplay.pager.getCurrentItem();
		// Index 3 is the last of four pages, so there the click only plays the sound.
		if (howtoplay.pageIndex < 3) {
			howtoplay.pageIndex++;
			howtoplay.pager.setCurrentItem(howtoplay.pageIndex, true);
		}
	}
}
