/*
 * An ad view that answers the base view's request for touch data: it adds the serialized touch
 * data to the given map under touch and sends the map with the current ad's type name.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class TouchAwareAdView extends AdViewBase {

    private final TrackingSender touchSender;
    private final TouchDataSource touchDataSource;
    private AdUnitData currentAd;

    public TouchAwareAdView(Context context, TrackingSender trackingSender, ViewabilityTracker viewabilityTracker,
            TouchDataSource touchDataSource, AdEventListener adEventListener) {
        super(context, adEventListener, viewabilityTracker);
        this.touchSender = trackingSender;
        this.touchDataSource = touchDataSource;
    }

    public void setCurrentAd(AdUnitData adUnitData) {
        this.currentAd = adUnitData;
    }

    @Override
    protected void addTouchData(Map map) {
        // Nothing is added or sent until setCurrentAd has supplied an ad whose type name is
        // non-empty.
        if (this.currentAd == null || TextUtils.isEmpty(this.currentAd.getTypeName())) {
            return;
        }
        map.put("touch", JsonSerializer.serialize(this.touchDataSource.getTouchData()));
        this.touchSender.send(this.currentAd.getTypeName(), map);
    }
}
