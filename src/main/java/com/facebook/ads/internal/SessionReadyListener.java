/*
 * Marks the session ready when a session-ready event arrives, then tells the session's listener,
 * if any, through onReady.
 */
package com.facebook.ads.internal;

class SessionReadyListener extends EventListener {

    final AdSession session;

    SessionReadyListener(AdSession adSession) {
        this.session = adSession;
    }

    @Override
    public Class getEventType() {
        return SessionReadyEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        onSessionReady((SessionReadyEvent) event);
    }

    public void onSessionReady(SessionReadyEvent sessionReadyEvent) {
        // The flag is set before the listener check, so readiness is recorded even with no
        // listener attached.
        this.session.sessionReady = true;
        if (this.session.listener != null) {
            this.session.listener.onReady(this.session);
        }
    }
}
