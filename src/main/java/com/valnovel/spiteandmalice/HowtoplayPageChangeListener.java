/*
 * Updates the tutorial controls each time the pager selects a page; the scroll callbacks do
 * nothing. The play-now button shows only on the last page, index 3, and is hidden elsewhere with
 * any animation cleared. The left arrow is hidden on page 0 and the right arrow on page 3, and
 * every visible arrow runs the shared scale animation.
 */
package com.valnovel.spiteandmalice;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.ScaleAnimation;

class HowtoplayPageChangeListener implements ViewPager.OnPageChangeListener {
	final Howtoplay howtoplay;
	final ScaleAnimation animation;

	HowtoplayPageChangeListener(Howtoplay howtoplay, ScaleAnimation animation) {
		this.howtoplay = howtoplay;
		this.animation = animation;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		if (position == 3) {
			howtoplay.closeFrame.setVisibility(View.VISIBLE);
			howtoplay.playNowButton.setVisibility(View.VISIBLE);
			howtoplay.playNowButton.setAnimation(this.animation);
		} else {
			// The close frame ends up visible on every page, since both branches set it.
			howtoplay.closeFrame.setVisibility(View.VISIBLE);
			if (howtoplay.playNowButton.getAnimation() != null) {
				howtoplay.playNowButton.clearAnimation();
			}
			howtoplay.playNowButton.setVisibility(View.GONE);
		}
		// Arrow state depends only on position, for example position 0 hides the left arrow and
		// animates only the right one.
		if (position == 0) {
			if (howtoplay.leftArrow.getAnimation() != null) {
				howtoplay.leftArrow.clearAnimation();
			}
			howtoplay.leftArrow.setVisibility(View.GONE);
			howtoplay.rightArrow.startAnimation(this.animation);
		} else if (position == 3) {
			if (howtoplay.rightArrow.getAnimation() != null) {
				howtoplay.rightArrow.clearAnimation();
			}
			howtoplay.rightArrow.setVisibility(View.GONE);
			howtoplay.leftArrow.startAnimation(this.animation);
		} else {
			// Middle pages 1 and 2 restore both arrows, because either may have been hidden on an
			// end page.
			howtoplay.leftArrow.setVisibility(View.VISIBLE);
			howtoplay.rightArrow.setVisibility(View.VISIBLE);
			howtoplay.leftArrow.startAnimation(this.animation);
			howtoplay.rightArrow.startAnimation(this.animation);
		}
	}
}
