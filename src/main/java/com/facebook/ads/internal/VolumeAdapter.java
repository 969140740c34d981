/*
 * Exposes the player's volume field as a video view volume control, reading and writing it
 * directly with no range checks.
 */
package com.facebook.ads.internal;

class VolumeAdapter implements AdVideoView.VolumeControl {
    final VideoPlayer player;

    VolumeAdapter(VideoPlayer videoPlayer) {
        player = videoPlayer;
    }

    @Override
    public float getVolume() {
        return player.volume;
    }

    @Override
    public void setVolume(float f) {
        player.volume = f;
    }
}
