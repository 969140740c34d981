// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.view.View;

public class PreviewVideoView extends View {
    PreviewVideoView(AdPage page, ViewSettings settings, PreviewHost.Callback callback) {
        super(page.getAdContext());
    }
    void bind(String a, String b, String c, boolean full, boolean silent) {
    }
}
