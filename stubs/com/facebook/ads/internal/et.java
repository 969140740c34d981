// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import java.util.concurrent.Callable;

public class et implements Callable {
    et(Context context) {
    }
    @Override public Object call() {
        return null;
    }
}
