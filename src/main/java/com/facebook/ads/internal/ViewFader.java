/*
 * Controls the alpha and visibility of one view while it is attached to a player qo. a(View,
 * StartVisibility) sets the start state. Attaching registers four handlers on the player's event
 * bus, and detaching restores full alpha and VISIBLE before unregistering them in reverse order.
 * Fades run for 500 ms through the view's animate() API, and setting the state directly cancels
 * queued Handler work first.
 */
package com.facebook.ads.internal;

import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Handler;
import android.view.View;

@TargetApi(12)
public class ViewFader implements qu {
    View d;
    StartVisibility e;
    /**
     * Starts true; b() clears it before fading the view in.
     */
    boolean g;
    final Handler handler;
    final boolean b;
    final boolean c;
    qo f;
    private final rf h;
    private final rh i;
    private final qz j;
    private final rr k;

    public ViewFader(final View view, final StartVisibility visibility, final boolean fadeOnPlay) {
        // The three-argument form passes false for the fourth flag.
        this(view, visibility, fadeOnPlay, false);
    }

    public ViewFader(final View view, final StartVisibility visibility, final boolean fadeOnPlay, final boolean fadeOnEnd) {
        this.h = new ReplayVideoShowHandler(this);
        this.i = new FadeOutHandler(this);
        this.j = new aaa(this);
        this.k = new aab(this);
        this.g = true;
        this.handler = new Handler();
        this.b = fadeOnPlay;
        this.c = fadeOnEnd;
        this.a(view, visibility);
    }

    static void fadeOut(final ViewFader fader) {
        // Fades to alpha 0 over 500 ms and hands completion to an aae listener.
        fader.d.animate().alpha(0.0F).setDuration(500L).setListener(new aae(fader));
    }

    /**
     * Queued handler work and the view animation are cleared first, so a pending step cannot
     * override the state set here.
     */
    void a(final int alpha, final int visibility) {
        this.handler.removeCallbacksAndMessages(null);
        this.d.clearAnimation();
        this.d.setAlpha(alpha);
        this.d.setVisibility(visibility);
    }

    /**
     * The view is made visible before fading to alpha 1 so the fade can be seen; the listener may
     * be null.
     */
    void a(final AnimatorListenerAdapter listener) {
        this.d.setVisibility(View.VISIBLE);
        this.d.animate().alpha(1.0F).setDuration(500L).setListener(listener);
    }

    public void a(final View view, final StartVisibility visibility) {
        this.e = visibility;
        this.d = view;
        this.d.clearAnimation();
        // Only INVSIBLE starts hidden at alpha 0; VISIBLE and FADE_OUT_ON_PLAY both start shown at
        // full alpha.
        if (visibility == StartVisibility.INVSIBLE) {
            this.d.setAlpha(0.0F);
            this.d.setVisibility(View.GONE);
        } else {
            this.d.setAlpha(1.0F);
            this.d.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void a(final qo player) {
        this.f = player;
        this.f.getEventBus().a(this.h, this.i, this.k, this.j);
    }

    public boolean a() {
        return this.g;
    }

    public void b() {
        this.g = false;
        this.a((AnimatorListenerAdapter)null);
    }

    @Override
    public void b(final qo player) {
        // The view is restored to opaque and VISIBLE before unregistering, so a detach never
        // leaves it hidden.
        this.a(1, View.VISIBLE);
        player.getEventBus().b(this.j, this.k, this.i, this.h);
        this.f = null;
    }

    /**
     * Starting visibility modes for ViewFader. The INVSIBLE spelling is used as written by
     * ViewFader.
     */
    public enum StartVisibility {
        VISIBLE,

        INVSIBLE,

        FADE_OUT_ON_PLAY
    }
}
