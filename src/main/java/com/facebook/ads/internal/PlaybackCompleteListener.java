/*
 * Forwards playback-complete events to the session's listener as onComplete, and drops them while
 * the session has no listener.
 */
package com.facebook.ads.internal;

class PlaybackCompleteListener extends EventListener {

    final AdSession session;

    PlaybackCompleteListener(AdSession adSession) {
        this.session = adSession;
    }

    @Override
    public Class getEventType() {
        return PlaybackCompleteEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        // The cast relies on the dispatcher delivering only the class named by getEventType.
        onPlaybackComplete((PlaybackCompleteEvent) event);
    }

    public void onPlaybackComplete(PlaybackCompleteEvent playbackCompleteEvent) {
        if (this.session.listener == null) {
            return;
        }
        this.session.listener.onComplete(this.session);
    }
}
