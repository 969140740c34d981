// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import java.util.Map;

public class TrackingSender {
    void logImpression(String url, Map params) {
    }
    void logClick(String token, Map params) {
    }
    void send(String type, Map params) {
    }
}
