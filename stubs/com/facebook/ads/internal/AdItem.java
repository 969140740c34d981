// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class AdItem {
    Media getMedia() {
        return null;
    }
    Text getText() {
        return null;
    }
    String getCallToAction() {
        return null;
    }
    static class Media {
        String getImageUrl() {
            return null;
        }
        String getVideoUrl() {
            return null;
        }
    }
    static class Text {
        String getTitle() {
            return null;
        }
        String getBody() {
            return null;
        }
    }
}
