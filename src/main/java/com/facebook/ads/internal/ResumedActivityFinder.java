/*
 * Finds an activity that is not paused by reading hidden ActivityThread state through reflection,
 * or returns null. It takes the current ActivityThread, reads its mActivities map and returns the
 * activity field of the first record whose paused flag is false.
 */
package com.facebook.ads.internal;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

class ResumedActivityFinder {
    // Looks up the first non-paused activity record of the current ActivityThread via reflection.
    static Activity find() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread")
                    .invoke(null);
            Field activities =
                    activityThreadClass.getDeclaredField("mActivities");
            activities.setAccessible(true);

            Map<Object, Object> activityRecords = (Map) activities.get(activityThread);
            if (activityRecords == null) {
                return null;
            }

            // Records are checked in the map's iteration order, so when several are unpaused that
            // order decides which activity is returned.
            for (Object activityRecord : activityRecords.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field paused = activityRecordClass.getDeclaredField("paused");
                paused.setAccessible(true);
                if (!paused.getBoolean(activityRecord)) {
                    Field fActivities = activityRecordClass.getDeclaredField("activity");
                    fActivities.setAccessible(true);
                    return (Activity) fActivities.get(activityRecord);
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
