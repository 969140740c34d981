/*
 * Tracks carousel video starts and pauses: with pauseOnHidden on, resumeWhenVisible follows the
 * last start or pause, and the first card's start triggers an active auto starter.
 */
package com.facebook.ads.internal;

import android.view.View;

class VisibilityAdapter implements AdVideoView.ViewCallback {
    final VideoPlayer player;

    VisibilityAdapter(VideoPlayer videoPlayer) {
        player = videoPlayer;
    }

    @Override
    public void onPlay(View view) {
        AdVideoView adVideoView = (AdVideoView) view;
        adVideoView.onPlaybackStarted();
        if (player.pauseOnHidden)
            player.resumeWhenVisible = true;

        // The index comes from the view tag that CarouselAdapter.bind sets.
        if (player.autoStarter.isActive() && ((Integer) adVideoView.getTag(-1593835536)).intValue() == 0)
            player.autoStarter.trigger();
    }

    @Override
    public void onPause(View view) {
        if (player.pauseOnHidden)
            player.resumeWhenVisible = false;
    }
}
