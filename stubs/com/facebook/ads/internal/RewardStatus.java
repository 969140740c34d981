// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public enum RewardStatus {
    REWARD_SERVER_FAILED, REWARD_SERVER_SUCCESS;
    String getValue() {
        return null;
    }
}
