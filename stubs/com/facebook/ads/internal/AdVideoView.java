// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;
import java.util.Map;

public class AdVideoView extends View {
    Hub hub;
    boolean prepared;
    boolean visible;
    AdVideoView(Context context) {
        super(context);
    }
    static void updateViewState(AdVideoView view) {
    }
    qo getVideoView() {
        return null;
    }
    void setIsVideo(boolean isVideo) {
    }
    boolean isVideo() {
        return false;
    }
    void setVideoPlaceholderUrl(String url) {
    }
    void setVideoUrl(String url) {
    }
    void setImageUrl(String url) {
    }
    void setTitleAndBody(String title, String body) {
    }
    void setCallToAction(String callToAction, Map extras) {
    }
    void setExtraData(Map extras) {
    }
    void setOnAssetsLoadedListener(OnAssetsLoadedListener listener) {
    }
    void onPlaybackStarted() {
    }
    static class Hub {
        ViewCallback getViewCallback() {
            return null;
        }
        ProgressListener getProgressListener() {
            return null;
        }
        VolumeControl getVolumeControl() {
            return null;
        }
    }
    interface OnAssetsLoadedListener {
        void onAssetsLoaded();
    }
    interface ProgressListener {
        void onItemComplete(int position);
    }
    interface ViewCallback {
        void onPlay(View view);
        void onPause(View view);
    }
    interface VolumeControl {
        float getVolume();
        void setVolume(float volume);
    }
}
