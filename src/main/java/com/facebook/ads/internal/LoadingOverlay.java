/*
 * Overlay with an indeterminate ProgressBar, tinted through an SRC_IN color filter and set in a
 * square whose side comes from applyDimension of 40. a() makes the overlay visible and registers
 * handler a on the video view's event bus. b() unregisters the handler and sets the overlay to
 * GONE before the superclass runs its own teardown.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class LoadingOverlay extends qv {
    private final gr a;

    /**
     * Both shorter constructors delegate to the three-argument form, so every instance builds the
     * progress bar and handler.
     */
    public LoadingOverlay(Context context) {
        this(context, null);
    }

    public LoadingOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.a = new aaj(this);
        // Side length converted from 40 with the display metrics, then truncated to int.
        int size = (int)TypedValue.applyDimension(1, 40.0F, this.getResources().getDisplayMetrics());
        ProgressBar progressBar = new ProgressBar(this.getContext());
        progressBar.setIndeterminate(true);
        progressBar.getIndeterminateDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(13);
        this.addView(progressBar, params);
    }

    @Override
    protected void a() {
        super.a();
        // Visibility is set even when no video view is present, so the spinner shows regardless.
        this.setVisibility(View.VISIBLE);
        if (this.getVideoView() != null) {
            this.getVideoView().getEventBus().a(new gr[]{this.a});
        }

    }

    @Override
    protected void b() {
        if (this.getVideoView() != null) {
            this.getVideoView().getEventBus().b(new gr[]{this.a});
        }

        this.setVisibility(View.GONE);
        super.b();
    }
}
