/*
 * Forwards display events to the session's listener as onDisplayed, doing nothing while the
 * session has no listener.
 */
package com.facebook.ads.internal;

class DisplayListener extends EventListener {

    final AdSession session;

    DisplayListener(AdSession adSession) {
        this.session = adSession;
    }

    @Override
    public Class getEventType() {
        return DisplayEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        // The cast relies on only events of the class getEventType returns reaching this listener.
        onDisplayed((DisplayEvent) event);
    }

    public void onDisplayed(DisplayEvent displayEvent) {
        if (this.session.listener == null) {
            return;
        }
        this.session.listener.onDisplayed(this.session);
    }
}
