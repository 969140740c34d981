// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.ipc.AdsMessengerService;

public interface ge {
    cz a(AdsMessengerService service);
    da a(AudienceNetworkActivity activity, da activityHandler);
    df a(Context context, String placementId, InterstitialAd ad);
    db j();
    cv k();
}
