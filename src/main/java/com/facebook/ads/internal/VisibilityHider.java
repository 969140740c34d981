/*
 * Hides an image view when a visibility change reports false; true is ignored, and the image is
 * held weakly so it can be collected.
 */
package com.facebook.ads.internal;

import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class VisibilityHider implements BooleanListener {
    final WeakReference imageRef;

    VisibilityHider(ImageView imageView) {
        imageRef = new WeakReference<>(imageView);
    }

    @Override
    public void onChanged(boolean z) {
        if (!z && imageRef.get() != null) {
            ((ImageView) imageRef.get()).setVisibility(View.GONE);
        }
    }
}
