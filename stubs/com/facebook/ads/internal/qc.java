// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

public class qc extends View {
    qc(Context context, Object adData, hh adEvents, mg.a listener, qc.c callback, boolean a, boolean b) {
        super(context);
    }
    oa getAdWebView() {
        return null;
    }
    void c() {
    }
    void d() {
    }
    void e() {
    }
    void f() {
    }

    public interface c {
    }
}
