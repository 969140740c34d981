// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.widget.ImageView;

public class ImageLoader {
    ImageLoader(ImageView view) {
    }
    ImageLoader(ImageView view, int a, int b) {
    }
    void reset() {
    }
    void load(String url) {
    }
    ImageLoader setSize(int width, int height) {
        return null;
    }
    ImageLoader withCache(String cacheDir) {
        return null;
    }
}
