/*
 * Reacts to volume change events from the player's event stream by asking the player controller to
 * handle the new volume.
 */
package com.facebook.ads.internal;

class CompleteListener extends VolumeListenerBase {
    final PlayerController host;

    CompleteListener(PlayerController playerController) {
        host = playerController;
    }

    @Override
    public void onEvent(Event event) {
        onVolumeChanged((VolumeChangeEvent) event);
    }

    public void onVolumeChanged(VolumeChangeEvent changeEvent) {
        host.handleVolumeChange();
    }
}
