// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class mt {
    na y;
    mn b;
    ec w;
    le r;
    az c;
    sy p;
    hh adEvents;
    qo l;
    AtomicBoolean t;
    AtomicInteger u;
    gr z;
    boolean A;
    boolean D;
    boolean b() {
        return false;
    }
    boolean c() {
        return false;
    }
    void b(ec activityHandler) {
    }
    void e() {
    }
    void f() {
    }
    void a(Map data) {
    }
    mg.a getAudienceNetworkListener() {
        return null;
    }
}
