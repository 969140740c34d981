/*
 * Gives up audio focus for the AudioFocusOverlay whenever a qy event arrives, passing back the
 * listener kept in the overlay's weak reference a.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.media.AudioManager;

class AudioFocusAbandonHandler extends qz {
     final AudioFocusOverlay host;
     AudioFocusAbandonHandler(AudioFocusOverlay view) { host= view;}

    @Override
    public void a(gp e) { abandonAudioFocus2((qy) e); }

    public void abandonAudioFocus2(qy event) {
        final AudioManager audioManager = (AudioManager) host.getContext().getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        // If the reference was never set or its listener was collected, null is passed instead of
        // throwing.
        audioManager.abandonAudioFocus(host.a == null ? null : host.a.get());
    }


}
