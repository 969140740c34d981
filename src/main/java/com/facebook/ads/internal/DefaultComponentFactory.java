/*
 * Supplies the implementations behind ge. Each a(...) overload builds a new object around the
 * service, activity or placement it is given, while j() and k() each create one instance on first
 * use and return that same instance after that.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.ipc.AdsMessengerService;

public class DefaultComponentFactory implements ge {

    private static db storage;
    private static cv cache;

    @Override
    public cz a(AdsMessengerService adsMessengerService) {
        return new eb(adsMessengerService);
    }

    @Override
    public da a(AudienceNetworkActivity audienceNetworkActivity, da activityHandler) {
        return new ec(audienceNetworkActivity, activityHandler);
    }

    @Override
    public df a(Context context, String placementId, InterstitialAd interstitialAd) {
        return new ei(context, placementId, interstitialAd);
    }

    @Override
    public db j() {
        // The field is static, so the first instance created is shared by every factory object,
        // not just this one.
        if (storage == null) {
            storage = new ed();
        }
        return storage;
    }

    @Override
    public cv k() {
        if (cache == null) {
            cache = new dz();
        }
        return cache;
    }
}
