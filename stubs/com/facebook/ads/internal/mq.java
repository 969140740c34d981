// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import java.util.Map;

public class mq {
    le f;
    sy e;
    az c;
    hh adEvents;
    na h;
    void a(Map data) {
    }
    mg.a getAudienceNetworkListener() {
        return null;
    }
    boolean b() {
        return false;
    }
    boolean d() {
        return false;
    }
    void b(ec activityHandler) {
    }
}
