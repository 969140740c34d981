/*
 * Abstract gr subclass whose a() returns qy.class, the event type CloseOnCompletionHandler casts
 * to.
 */
package com.facebook.ads.internal;

public abstract class qz extends gr {
    public qz() {
    }

    @Override
    public Class a() {
        return qy.class;
    }
}
