/*
 * Entries are SCREENSHOTS 1, PLAYABLE 2 and INFO 3; any other ordinal reads 0, the default case.
 */
package com.facebook.ads.internal;

// ordinal lookup table used by switches over RewardHost.ContentType
class ShowTypeMap {
    static final int[] contentTypeCases = new int[RewardHost.ContentType.values().length];

    static {
        // Each entry is guarded on its own, so a constant absent at run time leaves its slot at 0
        // without stopping the others.
        try {
            contentTypeCases[RewardHost.ContentType.SCREENSHOTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentTypeCases[RewardHost.ContentType.PLAYABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentTypeCases[RewardHost.ContentType.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
