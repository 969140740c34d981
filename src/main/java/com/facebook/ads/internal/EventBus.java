/*
 * Delivers each event to listeners registered for its exact runtime class, holding them only
 * through weak references. register and unregister keep one list per event type, taken from the
 * listener's getEventType. post looks up the list for event.getClass(), drops collected references
 * and calls onEvent on each live listener whose accepts returns true. A listener registered for a
 * superclass is never called for subclass events. Every public method synchronizes on the bus, and
 * an event posted from inside a listener is queued rather than delivered recursively.
 */
package com.facebook.ads.internal;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class EventBus {

    /**
     * Maps an event class to a list of weak references to listeners. A list is created on the
     * first registration for its class, and no key is ever removed.
     */
    private final Map listeners = new HashMap();
    /**
     * Holds events only while post is dispatching. Its head is the event currently being
     * delivered.
     */
    private final Queue pendingEvents = new ArrayDeque();

    // Removes references whose listeners were collected, keeping the order of the rest.
    private void pruneCleared(List list) {
        if (list != null) {
            int i;
            int kept = 0;
            for (i = 0; i < list.size(); i++) {
                WeakReference weakReference = (WeakReference) list.get(i);
                if (weakReference.get() != null) {
                    list.set(kept, weakReference);
                    kept++;
                }
            }
            // Trims from the end so the indices below kept stay valid. For example, [a, cleared,
            // b] compacts to [a, b, b], then index 2 is removed.
            for (i = list.size() - 1; i >= kept; i--) {
                list.remove(i);
            }
        }
    }

    // Events posted while dispatching are queued and delivered in order by the outer call.
    public synchronized void post(gp event) {
        // An empty queue means no dispatch is running, so this call becomes the dispatcher.
        // Otherwise the event is only added to the queue for the running loop to deliver.
        if (this.pendingEvents.isEmpty()) {
            this.pendingEvents.add(event);
            while (!this.pendingEvents.isEmpty()) {
                event = (gp) this.pendingEvents.peek();
                if (this.listeners != null) {
                    List list = (List) this.listeners.get(event.getClass());
                    if (list != null) {
                        pruneCleared(list);
                        if (!list.isEmpty()) {
                            // Iterating over a copy means a listener that registers for the same
                            // type during onEvent cannot cause a ConcurrentModificationException.
                            // That new listener sees later queued events, because the list is
                            // fetched again for each event.
                            for (Object reference : new ArrayList(list)) {
                                EventListener eventListener = (EventListener) ((WeakReference) reference).get();
                                if (eventListener != null && eventListener.accepts(event)) {
                                    eventListener.onEvent((Event) event);
                                }
                            }
                        }
                    }
                }
                // The event is removed only after delivery, so the queue stays non-empty while
                // listeners run and a nested post takes the enqueue branch.
                this.pendingEvents.remove();
            }
        } else {
            this.pendingEvents.add(event);
        }
    }

    public synchronized void registerAll(EventListener... eventListeners) {
        if (eventListeners != null) {
            for (EventListener listener : eventListeners) {
                register(listener);
            }
        }
    }

    public synchronized boolean register(EventListener eventListener) {
        boolean added = false;
        synchronized (this) {
            if (eventListener != null) {
                Class eventType = eventListener.getEventType();
                if (this.listeners.get(eventType) == null) {
                    this.listeners.put(eventType, new ArrayList());
                }
                List list = (List) this.listeners.get(eventType);
                // Pruning first keeps collected listeners out of the duplicate check.
                pruneCleared(list);
                int size = list.size();
                // Compares by identity, so registering the same listener twice returns false and
                // keeps one entry.
                for (int i = 0; i < size; i++) {
                    if (((WeakReference) list.get(i)).get() == eventListener) {
                        return false;
                    }
                }
                added = list.add(new WeakReference(eventListener));
            }
        }
        return added;
    }

    public synchronized void unregisterAll(EventListener... eventListeners) {
        if (eventListeners != null) {
            for (EventListener listener : eventListeners) {
                unregister(listener);
            }
        }
    }

    /**
     * Clears the matching weak reference instead of removing it. The empty entry is dropped by the
     * next pruneCleared in post or register.
     */
    public synchronized boolean unregister(EventListener eventListener) {
        if (eventListener == null) {
            return false;
        }
        // Looks up by the current getEventType, so it finds the entry only if that still returns
        // the class used at registration.
        List list = (List) this.listeners.get(eventListener.getEventType());
        if (list == null) {
            return false;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((WeakReference) list.get(i)).get() == eventListener) {
                ((WeakReference) list.get(i)).clear();
                return true;
            }
        }
        return false;
    }
}
