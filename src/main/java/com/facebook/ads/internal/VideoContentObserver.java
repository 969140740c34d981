/*
 * Ties a ContentObserver to the qq tracker: each change, dispatched through the given Handler,
 * calls the tracker's b() whatever selfChange says.
 */
package com.facebook.ads.internal;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * <p>Notifies the tracker whenever the observed content changes</p>
 *
 */
class VideoContentObserver extends ContentObserver {
    private final qq owner;

    VideoContentObserver(final Handler handler, final qq tracker) {
        super(handler);
        this.owner = tracker;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Returning false asks ContentObserver not to deliver changes this observer caused itself.
        return false;
    }

    @Override
    public void onChange(final boolean selfChange) {
        owner.b();
    }
}
