/*
 * When a carousel item's video completes, records progress for that index, then resumes the player
 * or seeks it to that index, depending on shouldResume.
 */
package com.facebook.ads.internal;

class PlaybackAdapter implements AdVideoView.ProgressListener {
    final VideoPlayer player;

    PlaybackAdapter(VideoPlayer videoPlayer) {
        player = videoPlayer;
    }

    @Override
    public void onItemComplete(int i) {
        VideoPlayer.updateProgress(player, i, true);
        if (player.shouldResume())
            VideoPlayer.resume(player);
        else
            VideoPlayer.seek(player, i);
    }
}
