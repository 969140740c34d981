/*
 * Abstract gr subclass whose only override, a(), returns re.class.
 */
package com.facebook.ads.internal;

public abstract class rf extends gr {
    public rf() {
    }

    @Override
    public Class a() {
        return re.class;
    }
}
