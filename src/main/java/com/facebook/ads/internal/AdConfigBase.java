/*
 * Turns an ad response JSON object into an AdConfigBase. With no wrapper, the object is read as
 * one AdUnitData. Otherwise it is split into translations, layout colors, timing settings and a
 * list of choosable ad units, and these are bundled into an AdPayload. Every config also carries a
 * status code and a primary and secondary text that callers set after parsing.
 */
package com.facebook.ads.internal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdConfigBase implements Serializable {

    /**
     * Stays 200 unless setStatusCode is called.
     */
    private int statusCode = 200;
    private String primaryText;
    private String secondaryText;

    public abstract String getTypeName();

    public static AdConfigBase parseFromJson(boolean hasWrapper, JSONObject json) {
        JSONObject translationsJson;

        // The unwrapped form is the ad unit itself, so no translations, colors or choosable list
        // are read.
        if (!hasWrapper) {
            return AdUnitData.fromJson(json);
        }

        translationsJson = json.optJSONObject("translations");
        // Without a translations object, the no-argument AdTranslations is used; keys absent from
        // a present object come through as optString's default.
        AdTranslations translations = translationsJson == null ? new AdTranslations() :
                new AdTranslations(translationsJson.optString("timer_text"),
                        translationsJson.optString("title_text")
                );

        JSONObject layoutJson = json.optJSONObject("layout");
        // Only the three color keys below are offered to AdPayload.putValue; with no layout object
        // the map stays empty.
        HashMap uiColors = new HashMap();
        if (layoutJson != null) {
            AdPayload.putValue(layoutJson, uiColors, "background_color");
            AdPayload.putValue(layoutJson, uiColors, "timer_text_color");
            AdPayload.putValue(layoutJson, uiColors, "title_text_color");
        }

        // A missing ad_config object gives the defaults below.
        JSONObject adConfigJson = json.optJSONObject("ad_config");
        if (adConfigJson == null) {
            adConfigJson = new JSONObject();
        }
        // optInt and optBoolean also fall back when a key cannot be coerced: a 6000 ms countdown,
        // a 600 ms pulse, ad index 0 and no rating.
        AdConfig adConfig = new AdConfig(
                adConfigJson.optInt("countdown_time_ms", 6000),
                adConfigJson.optInt("pulse_animation_duration_ms", 600),
                adConfigJson.optInt("default_ad_index"),
                adConfigJson.optBoolean("should_show_rating", false)
        );

        JSONArray choosableAds = json.optJSONArray("choosable_ads");

        ArrayList adUnits = new ArrayList();
        if (choosableAds != null) {
            for (int i = 0; i < choosableAds.length(); i++) {
                // Entries are parsed in array order and each is flagged choosable; with no
                // choosable_ads array the payload gets an empty list.
                AdUnitData ad = AdUnitData.fromJson(choosableAds.optJSONObject(i));
                ad.setChoosable(true);
                adUnits.add(ad);
            }
        }

        return new AdPayload(translations, uiColors, adConfig, adUnits);
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }


    public int getStatusCode() {
        return statusCode;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

}
