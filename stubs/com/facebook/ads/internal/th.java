// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import java.util.Map;

public class th {
    th(String url, String method) {
    }
    static String a(Map params) {
        return null;
    }
    ti a() {
        return null;
    }
}
