// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class vr implements Application.ActivityLifecycleCallbacks {
    vr(Activity activity, LeaveTimeTracker owner) {
    }
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
    @Override public void onActivityStarted(Activity activity) {
    }
    @Override public void onActivityResumed(Activity activity) {
    }
    @Override public void onActivityPaused(Activity activity) {
    }
    @Override public void onActivityStopped(Activity activity) {
    }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
    @Override public void onActivityDestroyed(Activity activity) {
    }
}
