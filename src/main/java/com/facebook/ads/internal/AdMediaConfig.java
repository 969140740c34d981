/*
 * Holds the media settings of one ad, copied once from an AdMediaBuilder and fixed from then on,
 * except for resolvedUrl, which same-package code fills in after construction.
 */
package com.facebook.ads.internal;

import java.io.Serializable;

public class AdMediaConfig implements Serializable {

    private final String placementId;
    private final String adTitle;
    private String resolvedUrl;
    private final int width;
    private final int height;
    private final boolean autoPlay;
    private final boolean muted;
    private final String videoUrl;
    private final int durationSec;
    private final int bufferMs;
    /**
     * Assigned straight from the builder, so this is the same CacheRequest instance the builder
     * held.
     */
    private final CacheRequest cacheRequest;

    /**
     * Copies ten builder fields straight across; resolvedUrl is not one of them, so getResolvedUrl
     * returns null until setResolvedUrl runs.
     */
    AdMediaConfig(AdMediaBuilder builder) {
        this.placementId = builder.placementId;
        this.adTitle = builder.adTitle;
        this.width = builder.width;
        this.height = builder.height;
        this.autoPlay = builder.autoPlay;
        this.muted = builder.muted;
        this.videoUrl = builder.videoUrl;
        this.durationSec = builder.durationSec;
        this.bufferMs = builder.bufferMs;
        this.cacheRequest = builder.cacheRequest;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    void setResolvedUrl(String resolvedUrl) {
        this.resolvedUrl = resolvedUrl;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getResolvedUrl() {
        return this.resolvedUrl;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public int getDurationSec() {
        return this.durationSec;
    }

    public int getBufferMs() {
        return this.bufferMs;
    }

    public CacheRequest getCacheRequest() {
        return this.cacheRequest;
    }

}
