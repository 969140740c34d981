// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.app.Activity;
import com.facebook.ads.AudienceNetworkActivity;

public class ec implements da {
    ec(AudienceNetworkActivity activity, da activityHandler) {
    }
    void a(c listener) {
    }
    void b(c listener) {
    }
    Activity i() {
        return null;
    }
    void d() {
    }
    interface c {
    }
}
