// Stand-in for the ad SDK (an ad service, not rebuilt): why an ad failed.
package com.facebook.ads;

public class AdError {
    /**
     * Null here, unlike the SDK.
     */
    public static AdError CACHE_ERROR;
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public static AdError internalError(int code) {
        return new AdError("Internal error " + code);
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
