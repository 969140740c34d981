// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

public class VideoPlayer {
    boolean pauseOnHidden;
    boolean resumeWhenVisible;
    AutoStarter autoStarter;
    float volume;
    boolean shouldResume() {
        return false;
    }
    static void updateProgress(VideoPlayer player, int position, boolean complete) {
    }
    static void resume(VideoPlayer player) {
    }
    static void seek(VideoPlayer player, int position) {
    }
    static class AutoStarter {
        boolean isActive() {
            return false;
        }
        void trigger() {
        }
    }
}
