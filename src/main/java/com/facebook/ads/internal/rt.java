/*
 * Abstract gr subclass whose only override, a(), returns rs.class.
 */
package com.facebook.ads.internal;

public abstract class rt extends gr {
    public rt() {
    }

    @Override
    public Class a() {
        return rs.class;
    }
}
