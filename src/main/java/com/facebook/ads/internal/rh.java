/*
 * Abstract gr subclass whose only override, a(), returns rg.class.
 */
package com.facebook.ads.internal;

public abstract class rh extends gr {
    public rh() {
    }

    @Override
    public Class a() {
        return rg.class;
    }
}
