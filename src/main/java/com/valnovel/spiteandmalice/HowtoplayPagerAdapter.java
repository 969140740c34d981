/*
 * Supplies the four tutorial pages to a ViewPager. Each page is an ImageView whose background is
 * the matching drawable in pageImages; it is added to the container when the pager asks for it and
 * removed when the pager drops it.
 */
package com.valnovel.spiteandmalice;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class HowtoplayPagerAdapter extends PagerAdapter {
	final Howtoplay howtoplay;
	/**
	 * This must not exceed pageImages.length, or instantiateItem indexes past the array.
	 */
	int pageCount = 4;
	int[] pageImages = new int[]{R.drawable.screen, R.drawable.screen1, R.drawable.screen2, R.drawable.screen3};

	HowtoplayPagerAdapter(Howtoplay howtoplay) {
		this.howtoplay = howtoplay;
	}

	@Override
	public int getCount() {
		return this.pageCount;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		if (view == object) {
			return true;
		}
		return false;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(this.howtoplay);
		image.setBackgroundResource(this.pageImages[position]);
		container.addView(image);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((ImageView) object);
	}
}
