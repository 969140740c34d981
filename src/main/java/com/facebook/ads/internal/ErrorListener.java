/*
 * Forwards ad error events to the session's listener, skipping them while no listener is set.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

class ErrorListener extends EventListener {

    final AdSession session;

    ErrorListener(AdSession adSession) {
        this.session = adSession;
    }

    @Override
    public Class getEventType() {
        return AdErrorEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        onAdError((AdErrorEvent) event);
    }

    public void onAdError(AdErrorEvent adErrorEvent) {
        if (this.session.listener == null) {
            return;
        }
        // The event's contents are not read; every error is reported as the same internal error,
        // 2003.
        this.session.listener.onError(this.session, AdError.internalError(2003));
    }
}
