/*
 * On each volume change event, copies the volume now set on the underlying video view into the
 * hub's volume control, keeping the two in step.
 */
package com.facebook.ads.internal;

class VolumeChangeListener extends VolumeListenerBase {
    final AdVideoView playerView;

    VolumeChangeListener(AdVideoView adVideoView) {
        playerView = adVideoView;
    }

    @Override
    public void onEvent(Event event) {
        onVolumeChanged((VolumeChangeEvent) event);
    }

    public void onVolumeChanged(VolumeChangeEvent changeEvent) {
        playerView.hub.getVolumeControl().setVolume(playerView.getVideoView().getVolume());
    }
}
