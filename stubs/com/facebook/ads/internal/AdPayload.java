// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import java.util.List;
import java.util.HashMap;
import java.util.ArrayList;
import org.json.JSONObject;

public class AdPayload extends AdConfigBase {
    AdPayload(AdTranslations translations, HashMap uiColors, AdConfig adConfig, ArrayList adUnits) {
    }
    static void putValue(JSONObject json, HashMap map, String key) {
    }
    List getAdUnits() {
        return null;
    }
    @Override public String getTypeName() {
        return null;
    }
}
