// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import org.json.JSONObject;

public class AdUnitData extends AdConfigBase {
    static AdUnitData fromJson(JSONObject json) {
        return null;
    }
    void setChoosable(boolean choosable) {
    }
    CacheRequest getCacheRequest() {
        return null;
    }
    void setCacheUrl(String url) {
    }
    @Override public String getTypeName() {
        return null;
    }
}
