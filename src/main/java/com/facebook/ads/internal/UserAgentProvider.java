/*
 * Returns the http.agent system property when useSystem is set. Otherwise it returns a string
 * produced by running et in a FutureTask handed to lf.a, cached after the first success. It falls
 * back to defaultUserAgent when there is no context or every attempt fails.
 */
package com.facebook.ads.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.webkit.WebSettings;

import java.util.concurrent.FutureTask;

public class UserAgentProvider {

    /**
     * Public and mutable, so callers can replace the fallback at runtime.
     */
    public static String defaultUserAgent = "Unknown";
    private static String cachedUserAgent;

    static String getDefaultUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    static synchronized String getUserAgent(Context context, boolean useSystem) {
        if (context == null) {
            return defaultUserAgent;
        }
        if (useSystem) {
            // This path skips the cache and returns null if the property is unset.
            return System.getProperty("http.agent");
        } else if (cachedUserAgent != null) {
            return cachedUserAgent;
        } else {
            String userAgent = fetchUserAgent(context);
            // A failure is not cached, so the next call runs the whole fetch again.
            if (userAgent == null) {
                return defaultUserAgent;
            } else {
                cachedUserAgent = userAgent;
                return cachedUserAgent;
            }
        }
    }

    @SuppressLint({"CatchGeneralException"})
    private static String fetchUserAgent(Context context) {
        int tries = 0;
        // Up to three attempts with a 500 ms pause after each failure. A fetch that fails every
        // time blocks the caller for at least 1.5 s while it holds the class lock taken in
        // getUserAgent.
        while (tries < 3) {
            // A FutureTask runs only once, so each attempt needs a fresh one.
            FutureTask futureTask = new FutureTask(new et(context));
            lf.a(futureTask);
            try {
                // get() waits with no timeout. An exception thrown by et arrives wrapped in
                // ExecutionException and counts as a failed attempt.
                return (String) futureTask.get();
            } catch (Throwable e) {
                logWebViewError(context, e);
                SystemClock.sleep(500);
                tries++;
            }
        }
        return null;
    }

    static void logWebViewError(Context context, Throwable t) {
        // Each failed attempt is reported separately under "web_view".
        ma.b(context, "web_view", mb.aB, new mc(t));
    }
}
