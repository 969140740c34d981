// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import org.json.JSONObject;

public class tm {
    static JSONObject a;
    static JSONObject b;
}
