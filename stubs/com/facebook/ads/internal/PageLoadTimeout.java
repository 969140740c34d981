// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class PageLoadTimeout implements Runnable {
    PageLoadTimeout(WebViewPrecacheClient client) {
    }
    @Override public void run() {
    }
}
