/*
 * Overlay that registers three handlers on its video view's event bus in a() and removes them in
 * reverse order in b(), skipping both when no video view is set. When it is removed from the
 * window it abandons audio focus, passing the listener held in a or null.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

public class AudioFocusOverlay extends qv {
  /**
   * Starts null, in which case abandonAudioFocus receives a null listener.
   */
  WeakReference<AudioManager.OnAudioFocusChangeListener> a = null;
  private final qz b = new AudioFocusAbandonHandler(this);
  private final rf c = new AudioFocusAbandonOnReplayHandler(this);
  private final rh d = new AudioFocusRequestHandler(this);

  public AudioFocusOverlay(final Context context) {
    super(context);
  }

  @Override
  protected void a() {
    super.a();
    if (this.getVideoView() != null) {
      this.getVideoView().getEventBus().a(this.d, this.b, this.c);
    }

  }

  @Override
  protected void b() {
    if (this.getVideoView() != null) {
      this.getVideoView().getEventBus().b(this.c, this.b, this.d);
    }

    super.b();
  }

  @Override
  protected void onDetachedFromWindow() {
    ((AudioManager) this.getContext().getApplicationContext().getSystemService("audio")).abandonAudioFocus(this.a == null ? null : (AudioManager.OnAudioFocusChangeListener) this.a.get());
    super.onDetachedFromWindow();
  }
}
