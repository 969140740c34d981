// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import java.util.Map;

public class AdViewBase {
    AdViewBase(Context context, AdEventListener listener, ViewabilityTracker tracker) {
    }
    protected void addTouchData(Map map) {
    }
}
