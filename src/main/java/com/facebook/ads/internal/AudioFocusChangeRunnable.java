package com.facebook.ads.internal;

/**
 * Applies one audio focus change on the main thread, calling a(false) on the overlay's video view
 * when focus is lost.
 */
class AudioFocusChangeRunnable implements Runnable {
    final AudioFocusChangeRelay outer;
     final int focusChange;
     AudioFocusChangeRunnable(AudioFocusChangeRelay relay, int focusChange1) { outer = relay; this.focusChange=focusChange1;}

    @Override
    public void run() {
        if (outer.owner.host.getVideoView() == null) {
            return;
        }
        // AudioManager focus-loss codes are negative, so gains are ignored; e.g. AUDIOFOCUS_LOSS
        // (-1) acts, AUDIOFOCUS_GAIN (1) does not.
        if (focusChange <= 0) {
            outer.owner.host.getVideoView().a(false);
        }
    }


}
