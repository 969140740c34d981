/*
 * Moves the tutorial pager one page back with a smooth scroll, reading the current page first; on
 * page 0 the click only plays the sound.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class HowtoplayPreviousListener implements View.OnClickListener {
	final Howtoplay howtoplay;

	HowtoplayPreviousListener(Howtoplay howtoplay) {
		this.howtoplay = howtoplay;
	}

	@Override
	public void onClick(View v) {
		mimelin.SoundManager.playButtonClick();
		howtoplay.pageIndex = howtoplay.pager.getCurrentItem();
		if (howtoplay.pageIndex > 0) {
			howtoplay.pageIndex--;
			howtoplay.pager.setCurrentItem(howtoplay.pageIndex, true);
		}
	}
}
