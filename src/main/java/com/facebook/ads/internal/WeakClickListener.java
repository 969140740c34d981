/*
 * Routes view clicks to WebAdController.handleClick, holding the controller weakly so clicks after
 * it is collected do nothing.
 */
package com.facebook.ads.internal;

import android.view.View;

import java.lang.ref.WeakReference;

class WeakClickListener implements View.OnClickListener {
    final WeakReference ownerRef;

    WeakClickListener(WebAdController webAdController) {
        ownerRef = new WeakReference<>(webAdController);
    }

    @Override
    public void onClick(View view) {
        if (ownerRef.get() != null) {
            WebAdController.handleClick((WebAdController) ownerRef.get());
        }
    }
}
