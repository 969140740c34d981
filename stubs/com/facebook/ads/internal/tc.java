// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class tc {
    String a() {
        return null;
    }
    boolean b() {
        return false;
    }
    int d() {
        return 0;
    }
    double e() {
        return 0;
    }
    SignalLogger f() {
        return null;
    }
    boolean p() {
        return false;
    }
    boolean q() {
        return false;
    }
    boolean r() {
        return false;
    }
    boolean s() {
        return false;
    }
    boolean t() {
        return false;
    }
    boolean u() {
        return false;
    }
    boolean v() {
        return false;
    }
    boolean w() {
        return false;
    }
    boolean x() {
        return false;
    }
    boolean y() {
        return false;
    }
    boolean z() {
        return false;
    }
    boolean A() {
        return false;
    }
    boolean C() {
        return false;
    }
    boolean G() {
        return false;
    }
    Object B() {
        return null;
    }
    Object D() {
        return null;
    }
    Object E() {
        return null;
    }
    Object F() {
        return null;
    }
    Object H() {
        return null;
    }
    static class SignalLogger {
        void a(String placementId, String requestType, String adNetworkConfigId, String sessionId, String source, String payload, String response) {
        }
    }
}
