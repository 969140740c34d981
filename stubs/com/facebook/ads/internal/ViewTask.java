// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public abstract class ViewTask implements Runnable {
    ViewTask(Object target) {
    }
    Object getTarget() {
        return null;
    }
}
