// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;

public class qp {
    gr a, b, c, d, e, f, g, h, i, j, k;
    qo l;
    int m;
    boolean n;
    qp(Context context, hh adEvents, qo videoView, String token) {
    }
    void a() {
    }
    void a(int position) {
    }
    void a(int from, int to) {
    }
    void a(int position, boolean a, boolean b) {
    }
    void b(int position) {
    }
    void f() {
    }
    void g() {
    }
    void h() {
    }
    int j() {
        return 0;
    }
}
