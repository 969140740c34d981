// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class SeekEvent extends Event {
    SeekEvent(int x, int y) {
    }
    int getX() {
        return 0;
    }
    int getY() {
        return 0;
    }
}
