// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

public class lg {
    static float b;
    static void a(View view, int color) {
    }
    static void a(View view, Drawable drawable) {
    }
    static void a(View... views) {
    }
    static void a(Toast toast, String text, int gravity, int xOffset, int yOffset) {
    }
    static void b(View view) {
    }
    static void e(View view) {
    }
}
