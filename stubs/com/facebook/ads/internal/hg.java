// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import java.util.concurrent.ThreadPoolExecutor;

public class hg {
    boolean l;
    ThreadPoolExecutor c;
    Runnable j;
    int m;
    long n;
    void c() {
    }
}
