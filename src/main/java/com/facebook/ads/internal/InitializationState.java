package com.facebook.ads.internal;

/**
 * Initialization state; MinSdkVersionLoader reads it and sets it to INITIALIZED.
 */
enum InitializationState {
    /**
     * Only INITIALIZED stops MinSdkVersionLoader; both other states let it run.
     */
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZED
}
