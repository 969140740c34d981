/*
 * Container with one aspect-preserving image that fills its height; loadImage fetches a URL into
 * it.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class ImageCardView extends ContainerLayout {
    private final ImageView imageView;

    public ImageCardView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-2, -1);
        addView(imageView, imageParams);
    }

    public void loadImage(String str) {
        // A fresh loader is made per call and reset before loading, so each call starts a new
        // request for the given URL.
        ImageLoader imageLoader = new ImageLoader(imageView);
        imageLoader.reset();
        imageLoader.load(str);
    }
}
