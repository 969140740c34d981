// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public interface mg {
    public interface a {
        void a(String event);
        void a(String event, gp data);
        void a(mg view);
    }
}
