package com.facebook.ads.internal;

/**
 * Callback run after the container has been measured with a known video size.
 */
public interface qr$a {
    void a();
}
