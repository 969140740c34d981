// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

public class CaptionView extends View {
    CaptionView(Context context) {
        super(context);
    }
    void setAlignment(int gravity) {
    }
}
