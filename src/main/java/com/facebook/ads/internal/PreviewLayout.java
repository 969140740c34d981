/*
 * Stacks a center-cropped backdrop of the first ad item's image, a tinted full-size overlay and a
 * top-anchored frame holding a centered preview video view; loadMedia passes the media strings on
 * to that video view.
 */
package com.facebook.ads.internal;

import android.content.res.Configuration;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

class PreviewLayout extends FrameLayout {
    final PreviewVideoView videoView;

    public PreviewLayout(AdPage adPage, ViewSettings settings, int i, int i2, PreviewHost.Callback callback) {
        super(adPage.getAdContext());
        // Anything but portrait, including undefined, counts as landscape.
        boolean landscape = adPage.getOrientation() != Configuration.ORIENTATION_PORTRAIT;

        ImageView adPreview = new ImageView(getContext());
        adPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ImageLoader imageLoader = new ImageLoader(adPreview, 12, 8);
        // The item list must be non-empty; portrait sizes the image by i and the display width,
        // landscape by the display height and i2.
        imageLoader.setSize(landscape ? ViewUtils.displayMetrics.heightPixels : i,
                        landscape ? i2 : ViewUtils.displayMetrics.widthPixels)
                .withCache(Connectivity.getCacheDir(getContext()))
                .load(((AdItem) adPage.getAdInfo().getItems().get(0)).getMedia().getImageUrl());

        LayoutParams previewParams = new LayoutParams(-1, -1);
        // Added without params, so FrameLayout's default MATCH_PARENT in both directions applies.
        addView(adPreview);
        FrameLayout directionWrapper;
        addView(directionWrapper = new FrameLayout(adPage.getAdContext()), previewParams);
        directionWrapper.setBackgroundColor(0xA623272F);

        // Landscape gives an i2-wide, full-height frame, portrait a full-width frame i tall, e.g.
        // i = 600 yields MATCH_PARENT by 600.
        int width = landscape ? i2 : -1;
        int height = landscape ? -1 : i;
        LayoutParams frameParams = new LayoutParams(width, height);
        frameParams.gravity = Gravity.TOP;
        FrameLayout videoWrapper;
        addView(videoWrapper = new FrameLayout(adPage.getAdContext()), frameParams);

        videoView = new PreviewVideoView(adPage, settings, callback);
        LayoutParams videoParams = new LayoutParams(-1, -2);
        videoParams.gravity = Gravity.CENTER;

        videoWrapper.addView(videoView, videoParams);
    }

    public void loadMedia(String str, String str2, String str3, boolean full, boolean silent) {
        videoView.bind(str, str2, str3, full, silent);
    }
}
