/*
 * Full-size overlay holding an ImageView painted with a top-to-bottom two-color gradient. With
 * Position.FILL the image fills the overlay. Otherwise it starts by wrapping its content, and each
 * layout that changes size resizes it to half the overlay's height and pins it with a layout rule
 * chosen by TOP_HALF versus BOTTOM_HALF. a() brings the overlay to the front of its parent so it
 * draws above its siblings.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class GradientOverlay extends qv {
    private final ImageView gradientView;
    private final Position b;

    public GradientOverlay(final Context context, final Position position) {
        super(context);
        this.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.b = position;
        this.gradientView = new ImageView(context);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, -1728053248});
        drawable.setCornerRadius(0.0F);
        lg.a(this.gradientView, drawable);
        // Non-FILL positions start by wrapping content; the real height is set in onLayout.
        this.addView(this.gradientView, new RelativeLayout.LayoutParams(-1, this.b == Position.FILL ? -1 : -2));
    }

    @Override
    protected void a() {
        super.a();
        ViewGroup parent = (ViewGroup)this.getParent();
        if (parent != null) {
            parent.bringChildToFront(this);
        }
    }

    public ImageView getGradientBackgroundView() {
        return this.gradientView;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only on changed layouts, so the half height follows later size changes but is not
        // recomputed on unchanged passes.
        if (changed && this.b != Position.FILL) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.gradientView.getLayoutParams();
            // Half of the laid-out height, e.g. an overlay 600 px tall gives a 300 px gradient.
            layoutParams.height = (bottom - top) / 2;
            layoutParams.addRule(this.b == Position.TOP_HALF ? 10 : 12);
            this.gradientView.setLayoutParams(layoutParams);
        }

    }

    /**
     * Decides how the gradient image is sized and where it is placed inside the overlay.
     */
    public enum Position {
        FILL,

        TOP_HALF,

        BOTTOM_HALF
    }
}
