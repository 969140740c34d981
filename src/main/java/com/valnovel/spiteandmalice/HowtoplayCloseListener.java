/*
 * Closes the how-to-play screen on click by playing the click sound, finishing the activity and
 * applying the close-to-right transition.
 */
package com.valnovel.spiteandmalice;

import android.view.View;

class HowtoplayCloseListener implements View.OnClickListener {
	final Howtoplay howtoplay;

	HowtoplayCloseListener(Howtoplay howtoplay) {
		this.howtoplay = howtoplay;
	}

	@Override
	public void onClick(View v) {
		mimelin.SoundManager.playButtonClick();
		howtoplay.finish();
		howtoplay.overridePendingTransition(R.anim.none, R.anim.close_from_right);
	}
}
