// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class bd {
    String a() {
        return null;
    }
    int b() {
        return 0;
    }
    F f() {
        return null;
    }
    Object g() {
        return null;
    }
    H h() {
        return null;
    }
    ao i() {
        return null;
    }
    J j() {
        return null;
    }
    K k() {
        return null;
    }
    boolean l() {
        return false;
    }
    static class F {
        Object b() {
            return null;
        }
    }
    static class H {
        String c() {
            return null;
        }
    }
    static class J {
        String a() {
            return null;
        }
        String b() {
            return null;
        }
        String c() {
            return null;
        }
        int d() {
            return 0;
        }
        Object h() {
            return null;
        }
        ba k() {
            return null;
        }
    }
    static class K {
        String a() {
            return null;
        }
    }
}
