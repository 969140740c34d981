package com.valnovel.spiteandmalice;

import android.view.View;
import android.view.animation.Animation;

// Animation listener: Hides view at index on animation end
class HideViewOnAnimationEnd implements Animation.AnimationListener {
	
	/**
	 * Hides opponentStackImages[index] once the animation finishes. Index must be valid for that array
	 * when the animation ends.
	 */
	final Playing playing;
	final int index;

	HideViewOnAnimationEnd(Playing playing, int index) {
		this.playing = playing;
		this.index = index;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// INVISIBLE keeps the view's layout space, unlike GONE.
		playing.opponentStackImages[index].setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
