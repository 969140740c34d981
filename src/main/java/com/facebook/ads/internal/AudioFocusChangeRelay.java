/*
 * Receives the audio focus changes for the focus request made by AudioFocusRequestHandler and
 * posts each one to the main looper as an AudioFocusChangeRunnable.
 */
package com.facebook.ads.internal;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

class AudioFocusChangeRelay implements AudioManager.OnAudioFocusChangeListener {
     /**
      * The runnable follows this link to reach the overlay and its video view.
      */
     final AudioFocusRequestHandler owner;
     AudioFocusChangeRelay(AudioFocusRequestHandler handler) { owner = handler;}

    @Override
    public void onAudioFocusChange(final int focusChange) {
        // handled on the main thread
        new Handler(Looper.getMainLooper()).post(new AudioFocusChangeRunnable(this, focusChange));
    }


}
