/*
 * Overlay showing one image in a full-size ImageView, scaled with FIT_CENTER over a colored
 * background. Two handlers are registered on the video view's event bus in a() and removed in
 * reverse order in b(). a(String, oe) hides the overlay for a null URL. Otherwise it makes the
 * overlay visible and loads the URL into the image through a new od loader, attaching the oe
 * listener when one is given.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImageOverlay extends qv {
    private final ImageView a;
    private final gr b;
    private final gr c;

    public ImageOverlay(Context context) {
        super(context);
        this.b = new aah(this);
        this.c = new aai(this);
        this.a = new ImageView(context);
        this.a.setScaleType(ImageView.ScaleType.FIT_CENTER);
        lg.a(this.a, -16777216);
        this.a.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        this.addView(this.a);
    }

    @Override
    protected void a() {
        super.a();
        if (this.getVideoView() != null) {
            this.getVideoView().getEventBus().a(new gr[]{this.b, this.c});
        }

    }

    @Override
    protected void b() {
        if (this.getVideoView() != null) {
            this.getVideoView().getEventBus().b(new gr[]{this.c, this.b});
        }

        super.b();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Ignores the changed flag and always sizes the image to the whole overlay in local
        // coordinates.
        this.a.layout(0, 0, right - left, bottom - top);
    }

    public void setImage(String url) {
        this.a(url, null);
    }

    public void a(String url, oe listener) {
        if (url == null) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
            // A new loader is built for each call, and the listener is attached before a(url) is
            // called on it.
            od loader = (new od(this.a)).a();
            if (listener != null) {
                loader.a(listener);
            }

            loader.a(url);
        }
    }
}
