// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;
import java.util.Map;

public class oh extends View {
    oh(Context context, boolean a, boolean b, String clickEvent, au config, hh adEvents, mg.a listener, sy viewabilityChecker, le touchDataRecorder) {
        super(context);
    }
    void a(bd.H texts, String token, Map extraData) {
    }
    void b(bd.H texts, String token, Map extraData) {
    }
    void setActionEnabled(boolean enabled) {
    }

    public interface b {
    }
}
