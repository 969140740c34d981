// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class hi {
    Object g;
    H h;
    E e;
    static class H {
        void a(String type, String response) {
        }
    }
    static class E {
        void a() {
        }
        void b() {
        }
    }
}
