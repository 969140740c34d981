package com.facebook.ads.internal;

/**
 * Initialization state; mw reads it and sets it to INITIALIZED.
 */
enum mz {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZED
}
