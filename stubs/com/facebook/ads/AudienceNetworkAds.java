// Stand-in for the ad SDK (an ad service, not rebuilt): there is nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
