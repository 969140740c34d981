/*
 * Hosts a video view stretched to full size and measures itself so the video's aspect ratio is
 * kept inside the measure specs it receives. The constructor calls lg.b on the video view before
 * adding its view at full size. a(qv) adds an overlay at full size and keeps it for onLayout, and
 * b(qv) drops it. onLayout gives both children the whole rect, and onMeasure notifies the weakly
 * held MeasuredListener in c after any pass where the video reported a size.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

public class AspectRatioVideoLayout extends RelativeLayout {
    private final sv a;
    /**
     * Held weakly so this layout never keeps the listener alive; once it is collected, onMeasure
     * skips the callback.
     */
    private WeakReference<MeasuredListener> c;
    /**
     * Overlay laid out over the video; null when none is set.
     */
    private ImageOverlay b;
    public AspectRatioVideoLayout(final Context context, final sv videoView) {
        super(context);
        this.a = videoView;
        lg.b((View) this.a);
        this.addView(this.a.getView(), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The argument must be an ImageOverlay for the cast below; it is added at full size and later
     * laid out by onLayout.
     */
    public void a(final qv overlay) {
        this.addView(overlay, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.b = (ImageOverlay) overlay;
    }

    /**
     * Calls lg.b on the overlay and clears the reference so onLayout stops positioning any
     * overlay.
     */
    public void b(final qv overlay) {
        lg.b(overlay);
        b = null;
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        ((View) this.a).layout(0, 0, getWidth(), getHeight());
        // Both children get the full rect whether or not the changed flag is set.
        if (this.b != null) {
            this.b.layout(0, 0, getWidth(), getHeight());
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // When either video dimension is zero or less, the getDefaultSize results stand and no
        // listener is called.
        int videoWidth = this.a.getVideoWidth();
        int videoHeight = this.a.getVideoHeight();
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        boolean hasVideoSize = false;
        if (videoWidth > 0 && videoHeight > 0) {
            hasVideoSize = true;
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            width = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
            // With both sides fixed, cross products show which axis limits the video, e.g. 16x9 in
            // 400x400 gives 6400 against 3600, so height becomes 3600/16 = 225 and width stays
            // 400.
            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                // Keep the video aspect ratio inside the exact bounds
                int scaledWidth = videoWidth * height;
                int scaledHeight = width * videoHeight;
                // The limiting side shrinks; equal products leave both given sizes unchanged.
                if (scaledWidth < scaledHeight) {
                    width = scaledWidth / videoHeight;
                } else if (scaledWidth > scaledHeight) {
                    height = scaledHeight / videoWidth;
                }
            } else if (widthMode == MeasureSpec.EXACTLY) {
                // Width is fixed and height follows the ratio, e.g. 16x9 at width 320 gives 180,
                // but under AT_MOST only when that fits the limit.
                int fittedHeight = videoHeight * width / videoWidth;
                if (heightMode != MeasureSpec.AT_MOST || fittedHeight <= height) {
                    height = fittedHeight;
                }
            } else if (heightMode == MeasureSpec.EXACTLY) {
                // Height is fixed and width follows the ratio, with the same AT_MOST cap on width.
                int fittedWidth = videoWidth * height / videoHeight;
                if (widthMode != MeasureSpec.AT_MOST || fittedWidth <= width) {
                    width = fittedWidth;
                }
            } else {
                int fittedWidth;
                // Neither side is fixed, so start from the native size, or scale width down to the
                // height limit when AT_MOST is below the video height.
                if (heightMode == MeasureSpec.AT_MOST && videoHeight > height) {
                    fittedWidth = height * videoWidth / videoHeight;
                } else {
                    fittedWidth = videoWidth;
                    height = videoHeight;
                }
                // If the width would exceed an AT_MOST limit, width keeps the limit and height is
                // recomputed from it with the native ratio.
                if (widthMode != MeasureSpec.AT_MOST || fittedWidth <= width) {
                    width = fittedWidth;
                } else {
                    height = videoHeight * width / videoWidth;
                }
            }
        }
        // The listener fires after the dimension is set, on every pass that had a video size.
        this.setMeasuredDimension(width, height);
        if (hasVideoSize && this.c != null && this.c.get() != null) {
            this.c.get().a();
        }
    }

    /**
     * Callback invoked from onMeasure once a measure with known video size has completed.
     */
    public interface MeasuredListener {
        void a();
    }
}
