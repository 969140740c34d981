/*
 * Binds one ad card to a reusable carousel item view: it sets margins, media, text and call to
 * action, and arms impression tracking for cards not yet logged. The array of logged positions and
 * the prefetch tracker are shared by the caller, while the active tracker belongs to the current
 * binding and is replaced on each bind. The tracker's callback and the assets-loaded listener read
 * these fields back through this holder.
 */
package com.facebook.ads.internal;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import java.util.Map;

class CarouselAdapter extends android.support.v7.widget.RecyclerView.ViewHolder {
    private final AdVideoView itemView;
    ViewabilityTracker activeLoader;
    /**
     * Positions whose impression was logged; a true entry stops later binds from tracking that
     * position again.
     */
    final SparseBooleanArray impressionLogged;
    ViewabilityTracker prefetchLoader;
    private ViewabilityTracker.ViewabilityListener loaderCallback;
    private final int itemMargin, edgeMargin, itemWidth, itemCount;

    CarouselAdapter(AdVideoView adVideoView, SparseBooleanArray sparseBooleanArray, ViewabilityTracker viewabilityTracker, int i, int i2, int i3, int i4) {
        super(adVideoView);
        itemView = adVideoView;
        impressionLogged = sparseBooleanArray;
        prefetchLoader = viewabilityTracker;
        itemWidth = i;
        edgeMargin = i2;
        itemMargin = i3;
        itemCount = i4;
    }

    void bind(AdCardItem adCardItem, TrackingSender trackingSender, VideoCache videoCache, TouchDataSource touchDataSource, String postUrl) {
        int position = adCardItem.getPosition();
        // the item's position is kept as a view tag for the playback callbacks
        itemView.setTag(-1593835536, position);

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(itemWidth, -2);
        // Outer cards get the edge margin on their outer side: with itemCount 3, position 0 gets
        // edge/item, 1 gets item/item and 2 gets item/edge; a single card gets edge on both sides.
        layoutParams.setMargins(position == 0 ? edgeMargin : itemMargin, 0, (position >= itemCount - 1) ? edgeMargin : itemMargin, 0);

        String imageUrl = adCardItem.getAdItem().getMedia().getImageUrl();
        String videoUrl = adCardItem.getAdItem().getMedia().getVideoUrl();

        // A card counts as video only when its video URL is non-empty; otherwise its image URL is
        // shown.
        itemView.setIsVideo(!TextUtils.isEmpty(videoUrl));

        if (itemView.isVideo()) {
            itemView.setVideoPlaceholderUrl(imageUrl);

            String cacheVideo = "";
            if (videoCache != null && videoUrl != null) {
                cacheVideo = videoCache.getCachedUrl(videoUrl);
            }

            // A cached copy is preferred; an empty or missing cache result falls back to the
            // remote video URL.
            itemView.setVideoUrl(TextUtils.isEmpty(cacheVideo) ? videoUrl : cacheVideo);
        } else {
            itemView.setImageUrl(imageUrl);
        }

        itemView.setLayoutParams(layoutParams);
        itemView.setTitleAndBody(adCardItem.getAdItem().getText().getTitle(), adCardItem.getAdItem().getText().getBody());
        itemView.setCallToAction(adCardItem.getAdItem().getCallToAction(), adCardItem.getExtras());
        itemView.setExtraData(adCardItem.getExtras());
        // A recycled holder may still carry the previous card's tracker, which is stopped so it
        // cannot report for the wrong card.
        if (activeLoader != null) {
            activeLoader.stop();
            activeLoader = null;
        }
        // Tracking is armed only for unlogged positions, and the tracker is started later by
        // AssetsLoadedListener once media is ready, not here.
        if (!impressionLogged.get(adCardItem.getPosition())) {
            Map map1 = adCardItem.getExtras();
            loaderCallback = new ImpressionTask2(this, postUrl, adCardItem, map1, touchDataSource, trackingSender);

            activeLoader = new ViewabilityTracker(itemView, 10, loaderCallback);
            activeLoader.setMinVisibility(100);
            activeLoader.setCheckInterval(100);
            itemView.setOnAssetsLoadedListener(new AssetsLoadedListener(this, adCardItem));
        }
    }
}
