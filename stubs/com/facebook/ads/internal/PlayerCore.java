// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.os.Handler;

public class PlayerCore {
    static Event PLAYBACK_INITIATED;
    static Event PREPARED_EVENT;
    static Event ERROR_EVENT;
    static Event STARTED_EVENT;
    static Event IDLE_EVENT;
    EventBus eventBus;
    boolean finished;
    Handler handler;
    long positionIntervalMs;
    EventBus getEventBus() {
        return null;
    }
    int getCurrentPositionInMillis() {
        return 0;
    }
    void startTicker() {
    }
}
