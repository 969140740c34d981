// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import com.facebook.ads.InterstitialAd;

public class ei implements df {
    ei(Context context, String placementId, InterstitialAd ad) {
    }
}
