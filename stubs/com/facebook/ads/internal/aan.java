// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.view.View;

public class aan implements View.OnClickListener {
    aan(PlayPauseOverlay owner) {
    }
    @Override public void onClick(View view) {
    }
}
