/*
 * Logs one carousel card's impression when its tracker reports it viewable, recording the position
 * in the adapter's shared array so the card is logged at most once.
 */
package com.facebook.ads.internal;

import android.text.TextUtils;

import java.util.Map;

class ImpressionTask2 extends ViewabilityTracker.ViewabilityListener {
    final CarouselAdapter adapter;
    final String url;
    final AdCardItem item;
    final Map extraData;
    final TouchDataSource touchRecorder;
    final TrackingSender logger;

    ImpressionTask2(CarouselAdapter carouselAdapter, String str, AdCardItem adCardItem, Map map, TouchDataSource touchDataSource, TrackingSender trackingSender) {
        adapter = carouselAdapter;
        url = str;
        item = adCardItem;
        extraData = map;
        touchRecorder = touchDataSource;
        logger = trackingSender;
    }

    @Override
    public void onViewable() {
        // Nothing is logged while the shared prefetch tracker reports triggered.
        if (adapter.prefetchLoader.isTriggered()) {
            return;
        }
        if (!TextUtils.isEmpty(url) && !adapter.impressionLogged.get(item.getPosition())) {
            if (adapter.activeLoader != null) {
                adapter.activeLoader.addParams(extraData);
            }

            // Viewability and touch data are written into the map given at construction, which is
            // then sent as the impression parameters.
            extraData.put("touch", JsonSerializer.toJson(touchRecorder.getTouchData()));
            logger.logImpression(url, extraData);
            adapter.impressionLogged.put(item.getPosition(), true);
        }
    }
}
