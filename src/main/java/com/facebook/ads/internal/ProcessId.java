/*
 * Gives one random UUID string per process. It is created on the first get() call and then reused
 * to tag the reports of both signal requests.
 */
package com.facebook.ads.internal;

import android.os.StrictMode;

import java.util.UUID;

import javax.annotation.Nullable;

public class ProcessId {

    public enum SignalType {
        NETWORK,
        NATIVE,
        JAVASCRIPT
    }

    @Nullable
    private static String id = null;
    public static String get() {
        if (id == null) {
            // Generating the UUID may touch disk, so disk reads are allowed for this call only;
            // finally restores the previous policy even if generation throws.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
            try {
                id = UUID.randomUUID().toString();
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
        }
        return id;
    }
}
