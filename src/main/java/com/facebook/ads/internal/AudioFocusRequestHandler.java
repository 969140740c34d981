/*
 * On each rg event, requests long-term music-stream audio focus for the AudioFocusOverlay. The
 * AudioFocusChangeRelay is created on demand and held only through the overlay's weak reference a,
 * which both abandon handlers later pass to abandonAudioFocus.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

class AudioFocusRequestHandler extends rh {
     final AudioFocusOverlay host;
     AudioFocusRequestHandler(AudioFocusOverlay view) { host= view;}

    @Override
    public void a(gp e) { requestAudioFocus2((rg) e); }

    public void requestAudioFocus2(rg event) {
        // Rebuilds the relay when the reference is unset or its listener has been collected, so
        // the request below is not made with a null listener.
        if ((host.a == null) || (host.a.get() == null)) {
                host.a = new WeakReference<>(new AudioFocusChangeRelay(this));

        }
        final AudioManager audioManager = (AudioManager) host.getContext().getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(
            host.a.get(),
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN);
    }


}
