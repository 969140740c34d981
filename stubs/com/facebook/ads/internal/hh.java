// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import java.util.Map;

public class hh {
    void a(String token, Map data) {
    }
    void e(String token, Map data) {
    }
    void l(String token, Map data) {
    }
    void m(String token, Map data) {
    }
}
