package com.valnovel.spiteandmalice;

import android.view.animation.Animation;

/**
 * Listens to a robot card's move onto a pile. The posted loader draws the card on the pile when the
 * move ends, so nothing is left to do here.
 */
class PileAnimListener implements Animation.AnimationListener {

	/**
	 * The Playing argument is not kept, so this listener holds no reference to the activity.
	 */
	PileAnimListener(Playing playing) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
