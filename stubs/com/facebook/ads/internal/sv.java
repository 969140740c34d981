// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.view.View;

public interface sv {
    View getView();
    int getVideoWidth();
    int getVideoHeight();
}
