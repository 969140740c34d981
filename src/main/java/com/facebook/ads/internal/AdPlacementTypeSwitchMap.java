package com.facebook.ads.internal;

import com.facebook.ads.internal.protocol.AdPlacementType;

/**
 * Maps each AdPlacementType ordinal to a case number from 1 to 6. Ordinals not listed stay 0.
 */
class AdPlacementTypeSwitchMap {
    static final int[] $SwitchMap$com$facebook$ads$internal$protocol$AdPlacementType = new int[AdPlacementType.values().length];

    static {
        // Each entry is guarded: if a constant is missing at runtime, NoSuchFieldError is
        // swallowed and its slot stays 0.
        try {
            $SwitchMap$com$facebook$ads$internal$protocol$AdPlacementType[AdPlacementType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$ads$internal$protocol$AdPlacementType[AdPlacementType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$ads$internal$protocol$AdPlacementType[AdPlacementType.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$ads$internal$protocol$AdPlacementType[AdPlacementType.NATIVE_BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$ads$internal$protocol$AdPlacementType[AdPlacementType.INSTREAM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$ads$internal$protocol$AdPlacementType[AdPlacementType.REWARDED_VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
