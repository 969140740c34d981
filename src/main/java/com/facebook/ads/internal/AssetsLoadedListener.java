/*
 * Starts viewability tracking for a carousel card once its media has loaded: the shared prefetch
 * tracker only for the first card, then the card's own active tracker.
 */
package com.facebook.ads.internal;

class AssetsLoadedListener implements AdVideoView.OnAssetsLoadedListener {
    final CarouselAdapter adapter;
    final AdCardItem item;

    AssetsLoadedListener(CarouselAdapter carouselAdapter, AdCardItem adCardItem) {
        adapter = carouselAdapter;
        item = adCardItem;
    }

    @Override
    public void onAssetsLoaded() {
        if (item.getPosition() == 0) {
            adapter.prefetchLoader.start();
        }
        adapter.activeLoader.start();
    }
}
