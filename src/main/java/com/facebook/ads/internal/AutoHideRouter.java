/*
 * Coordinates a list of sn listeners for one player qo. a(qo) registers five handlers on the
 * player's event bus, and b(qo) first runs e(), which cancels queued Handler work and resets every
 * listener, then unregisters them and drops the player. a(boolean, boolean) shows or hides all
 * listeners together, and everyListenerIn reports whether they all share one state.
 */
package com.facebook.ads.internal;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class AutoHideRouter implements qu {
    /**
     * Auto-play flag from the constructor; b() clears it and cancels queued callbacks, but only
     * while it is still true.
     */
    boolean c;
    qo f;
    boolean d;
    boolean b;
    final Handler a;
    final List<sn> l;
    /**
     * Delay value, 2000 by default, replaced through a(int).
     */
    int e;
    private final rf g;
    private final qz h;
    private final rh i;
    private final rl j;
    private final rr k;

    public AutoHideRouter(final boolean autoPlay) {
        this.g = new PlaybackStartHandler(this);
        this.h = new PauseEventHandler(this);
        this.i = new ResumeHandler(this);
        this.j = new ReverseAnimationHandler(this);
        this.k = new TouchHandler(this);
        this.a = new Handler();
        this.l = new ArrayList<sn>();
        this.e = 2000;
        this.c = autoPlay;
    }

    /**
     * Returns false at the first listener in another state; an empty list yields true.
     */
    static boolean everyListenerIn(final AutoHideRouter router, final sn.a state) {
        for (sn listener : router.l) {
            if (listener.b() != state) {
                return false;
            }
        }

        return true;
    }

    /**
     * Drops all listeners without resetting them; e() would call a() on each first.
     */
    public void a() {
        this.l.clear();
    }

    public void a(final int delay) {
        this.e = delay;
    }

    @Override
    public void a(final qo player) {
        this.f = player;
        this.f.getEventBus().a(this.g, this.k, this.i, this.j, this.h);
    }

    public void a(final sn sn) {
        this.l.add(sn);
    }

    void a(final boolean show, final boolean animate) {
        for (sn sn : l) {
            sn.a(show, animate);
        }
    }

    public void b() {
        if (this.c) {
            this.a.removeCallbacksAndMessages(null);
            this.c = false;
        }
    }

    @Override
    public void b(final qo player) {
        this.e();
        player.getEventBus().b(this.h, this.k, this.i, this.j, this.g);
        this.f = null;
    }

    /**
     * Sets both flags and hides every listener at once, without animation.
     */
    public void c() {
        this.d = true;
        this.b = true;
        this.a(false, false);
    }

    public boolean d() {
        return this.c;
    }

    void e() {
        // Queued callbacks are cancelled before the listeners are reset, so none of them runs
        // after the reset.
        this.a.removeCallbacksAndMessages(null);

        for (final sn sn : this.l) {
            sn.a();
        }
    }
}
