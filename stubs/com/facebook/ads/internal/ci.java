// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public abstract class ci {
    ci(double minViewablePercentage, double minViewableSeconds, double impressionDelayMs, boolean viewableFocus) {
    }
    protected abstract void a(boolean hasFocus, boolean success, cj result);
}
