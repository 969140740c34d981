// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class ua {
    ua(String sid, String postback) {
    }
    String a() {
        return null;
    }
    String b() {
        return null;
    }
}
