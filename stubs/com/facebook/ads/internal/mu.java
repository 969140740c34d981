// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

public class mu extends View {
    mn b;
    boolean h;
    View i;
    vb j;
    mu(Context context) {
        super(context);
    }
    boolean d() {
        return false;
    }
    void b(ec activityHandler) {
    }
}
