package com.facebook.ads.internal;

/**
 * Subscribers to EventBus name their event class and may filter events by overriding accepts.
 */
public abstract class EventListener {

    public abstract Class getEventType();

    public abstract void onEvent(Event event);

    public boolean accepts(gp event) {
        return true;
    }
}
