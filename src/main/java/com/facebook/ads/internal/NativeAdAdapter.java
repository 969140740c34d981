/*
 * Adapter whose placement type is always NATIVE. getClientToken returns field e unchanged, and
 * onDestroy has no body.
 */
package com.facebook.ads.internal;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.HashMap;

public class NativeAdAdapter implements AdAdapter {

    private String e;
    private HashMap b = new HashMap();
    private int c = 200;
    private static final String a = NativeAdAdapter.class.getSimpleName();
    private int d = -1;

    public NativeAdAdapter() {

    }

    public void onDestroy() {

    }

    public String getClientToken() {
        return this.e;
    }

    public AdPlacementType getPlacementType() {
        return AdPlacementType.NATIVE;
    }
}
