/*
 * Releases the AudioFocusOverlay's audio focus on each re event, using the listener that
 * AudioFocusRequestHandler stored in the overlay's weak reference a.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.media.AudioManager;

class AudioFocusAbandonOnReplayHandler extends rf {
     final AudioFocusOverlay host;
     AudioFocusAbandonOnReplayHandler(AudioFocusOverlay view) { host= view;}

    @Override
    public void a(gp e) { abandonAudioFocus3((re) e); }

    public void abandonAudioFocus3(re event) {
        final AudioManager audioManager = (AudioManager) host.getContext().getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        // An unset or cleared reference leads to null here rather than a NullPointerException.
        audioManager.abandonAudioFocus(host.a == null ? null : host.a.get());
    }


}
