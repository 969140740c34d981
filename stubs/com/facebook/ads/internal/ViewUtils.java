// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewUtils {
    static DisplayMetrics displayMetrics;
    static void prepare(View view) {
    }
    static void setBackground(View view, Drawable drawable) {
    }
}
