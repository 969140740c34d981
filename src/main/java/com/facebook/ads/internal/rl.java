/*
 * Abstract gr subclass whose a() returns rk.class, the event type CloseCountdownHandler casts to.
 */
package com.facebook.ads.internal;

public abstract class rl extends gr {
    public rl() {
    }

    @Override
    public Class a() {
        return rk.class;
    }
}
