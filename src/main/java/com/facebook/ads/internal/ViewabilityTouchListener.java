/*
 * Logs a click for the ad each time a finger lifts on its view, attaching the web view's
 * viewability and touch data; the web view is held weakly so this listener does not keep it alive.
 */
package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

class ViewabilityTouchListener implements View.OnTouchListener {
    final WeakReference ownerRef;
    final TrackingSender tracker;
    final AdData ad;

    ViewabilityTouchListener(AdWebView adWebView, TrackingSender trackingSender, AdData adData) {
        ownerRef = new WeakReference<>(adWebView);
        tracker = trackingSender;
        ad = adData;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP counts, so one gesture logs at most once, and nothing is logged once the
        // web view is gone.
        if (ownerRef.get() != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            Map<String, String> map = new HashMap<>();
            ((AdWebView) ownerRef.get()).getViewabilityChecker().addParams(map);
            map.put("touch", JsonSerializer.toJson(((AdWebView) ownerRef.get()).getTouchDataRecorder().getTouchData()));
            tracker.logClick(ad.getToken(), map);
        }

        // Returning false lets the view process the touch as usual.
        return false;
    }
}
