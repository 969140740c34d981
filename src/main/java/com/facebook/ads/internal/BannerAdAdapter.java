/*
 * Ad adapter that always reports the BANNER placement type and returns the token held in d.
 * onDestroy destroys the held oa instance and clears it together with b.
 */
package com.facebook.ads.internal;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;

public class BannerAdAdapter implements AdAdapter {
    private static final String a = "BannerAdAdapter";
    private oa.b b;
    private oa c;
    private String d;
    public BannerAdAdapter() {
    }

    @Override
    public String getClientToken() {
        return this.d;
    }

    @Override
    public final AdPlacementType getPlacementType() {
        return AdPlacementType.BANNER;
    }


    @Override
    public void onDestroy() {
        // The null check makes any later onDestroy call do nothing.
        if (this.c != null) {
            this.c.destroy();
            this.c = null;
            this.b = null;
        }
    }
}
