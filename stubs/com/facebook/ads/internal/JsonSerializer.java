// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import java.util.Map;

public class JsonSerializer {
    static String toJson(Map map) {
        return null;
    }
    static String serialize(Map map) {
        return null;
    }
}
