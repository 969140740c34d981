/*
 * Reports how long the user was away. a(String) stores the tracking id, records the start time and
 * registers the vr as a lifecycle callback on the application. a(b) stores an outcome, and a()
 * reports the start time, the current time and that outcome through the hh, then unregisters the
 * callback. If a() runs before a(String), it reports a null id and a start time of 0.
 */
package com.facebook.ads.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class LeaveTimeTracker {
    private final hh a;

    private Application application;
    private long d;
    private String e;

    private b f;

    private vr c;

    LeaveTimeTracker(hh adEvents, Activity activity, int orientation) {
        this.d = 0L;
        this.e = null;
        this.f = null;

        this.a = adEvents;
        this.application = activity.getApplication();
        this.c = new vr(activity, this);
    }

    /**
     * Builds the report map with both times as decimal strings. The outcome key is added only when
     * outcome is not null, so a report sent before a(b) has no outcome.
     */
    private void a(String trackingId, long startTime, long endTime, b outcome) {
        final Map<String, String> leaveTimes = new HashMap<>();
        leaveTimes.put("leave_time", Long.toString(startTime));
        leaveTimes.put("back_time", Long.toString(endTime));
        if (outcome != null) {
            leaveTimes.put("outcome", outcome.name());
        }

        this.a.m(trackingId, leaveTimes);
    }

    @TargetApi(14)
    public void a() {
        this.a(this.e, this.d, System.currentTimeMillis(), this.f);
        // The null checks make unregistering happen at most once. Clearing both fields also means
        // any later a(String) takes the else branch and reports CANNOT_TRACK.
        if (this.application != null && this.c != null) {
            this.application.unregisterActivityLifecycleCallbacks(this.c);
            this.c = null;
            this.application = null;
        }
    }

    public void a(b outcome) {
        this.f = outcome;
    }

    @TargetApi(14)
    public void a(String trackingId) {
        this.e = trackingId;
        if (this.c != null && this.application != null) {
            this.d = System.currentTimeMillis();
            this.application.registerActivityLifecycleCallbacks(this.c);
        } else {
            // With no callback or application to register, it reports right away, with -1 for both
            // times and CANNOT_TRACK as the outcome.
            this.a(trackingId, -1L, -1L, b.CANNOT_TRACK);
        }
    }
}
