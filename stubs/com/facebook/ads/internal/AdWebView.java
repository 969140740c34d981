// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

public class AdWebView extends View {
    AdWebView(Context context) {
        super(context);
    }
    ViewabilityTracker getViewabilityChecker() {
        return null;
    }
    TouchDataSource getTouchDataRecorder() {
        return null;
    }
    static abstract class Callback {
        public abstract void onError(int code, String message);
        public abstract void onPageLoaded();
    }
}
