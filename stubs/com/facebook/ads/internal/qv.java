// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class qv extends RelativeLayout {
    public qv(Context context) {
        super(context);
    }
    public qv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    protected void a() {
    }
    protected void b() {
    }
    qo getVideoView() {
        return null;
    }
}
