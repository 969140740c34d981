/*
 * Maps each AdPlacementType constant, by its ordinal, to a fixed case number from 1 to 6, so code
 * can branch on a plain int instead of the enum. The table is filled once, when the class is first
 * loaded.
 */
package com.facebook.ads.internal;

import com.facebook.ads.internal.protocol.AdPlacementType;

class AdPlacementTypeSwitchMap {
    /**
     * Sized from values() so every ordinal has a slot; any constant not listed below keeps the
     * default 0.
     */
    static final int[] placementTypeCases = new int[AdPlacementType.values().length];

    static {
        // Each entry has its own try, so a constant missing at runtime throws NoSuchFieldError,
        // which is swallowed, and only that one entry is skipped.
        try {
            placementTypeCases[AdPlacementType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            placementTypeCases[AdPlacementType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            placementTypeCases[AdPlacementType.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            placementTypeCases[AdPlacementType.NATIVE_BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            placementTypeCases[AdPlacementType.INSTREAM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            placementTypeCases[AdPlacementType.REWARDED_VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
