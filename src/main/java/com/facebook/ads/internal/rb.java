/*
 * Abstract gr subclass whose only override, a(), returns ra.class.
 */
package com.facebook.ads.internal;

public abstract class rb extends gr {
    public rb() {
    }

    @Override
    public Class a() {
        return ra.class;
    }
}
