// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class qo extends FrameLayout {
    qo(Context context) {
        super(context);
    }
    gq getEventBus() {
        return null;
    }
    void setVideoProgressReportIntervalMs(int ms) {
    }
    void setVideoURI(String uri) {
    }
    int getCurrentPositionInMillis() {
        return 0;
    }
    int getDuration() {
        return 0;
    }
    float getVolume() {
        return 0;
    }
    sw getState() {
        return null;
    }
    qt getVideoStartReason() {
        return null;
    }
    void a(qt reason) {
    }
    void a(boolean userTriggered) {
    }
    void b(Object plugin) {
    }
    void d() {
    }
    void g() {
    }
    int k() {
        return 0;
    }
    void l() {
    }
    boolean m() {
        return false;
    }
    boolean n() {
        return false;
    }
}
