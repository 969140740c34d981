/*
 * Full-screen view for a rewarded video ad. a(Intent, Bundle, ec) builds the overlays on the qo,
 * the qd end card and the mn toolbar, picks the video URL, lays out v and hands itself to the mg.a
 * listener. Handlers registered on C's event bus and the static helpers show the skip countdown,
 * stop playback on errors and switch to the end card through a(qy). b_(boolean) and b(boolean)
 * pause and resume playback. a() reports data through p and then clears C, E, F, D, B and I, which
 * is why many methods null-check them.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class RewardedVideoAdView extends RelativeLayout implements mg, oh.b {
    /**
     * Sizes scaled by lg.b and truncated to int; for example, with lg.b at 2.0, b is 24 and g is
     * 112.
     */
    private static final int b = (int) (lg.b * 12.0F);
    private static final int c = (int) (lg.b * 18.0F);
    private static final int d = (int) (lg.b * 64.0F);
    private static final int e = (int) (lg.b * 16.0F);
    private static final int f = (int) (lg.b * 72.0F);
    private static final int g = (int) (lg.b * 56.0F);
    private static final int h = (int) (lg.b * 28.0F);
    /**
     * Shared params, where -1 is MATCH_PARENT; several views reuse this one instance.
     */
    private static final LayoutParams i = new LayoutParams(-1, -1);
    qd E;
    ViewFader F;
    final hh p;
    final bd o;
    private final au y;
    private final RelativeLayout v;
    private final sm t;
    private final MuteButton w;
    private final sb x;
    private final sy.a r;
    final sy q;
    private final qp u;
    private qf L;
    private qt J;
    mn H;
    qo C;
    mg.a D;
    Context B;
    private WeakReference P;
    private PlayPauseOverlay G;
    private Toast I;
    final le s;

    private final ec.c j;
    private final qz k;
    private final rb l;
    private final rj m;
    private final rl n;
    final AtomicBoolean z;
    final Handler A;
    boolean M;
    private boolean N;
    private boolean O;
    vq Q;

    private Integer K;

    public RewardedVideoAdView(Context context, hh placementModel, qo videoView, mg.a listener, bd adData) {
        super(context);
        this.j = new vg(this);
        this.k = new vh(this);
        this.l = new vi(this);
        this.m = new vj(this);
        this.n = new vk(this);
        this.s = new le();
        this.z = new AtomicBoolean(false);
        this.A = new Handler();
        this.M = false;
        this.N = false;
        this.O = false;
        this.B = context;
        this.D = listener;
        this.C = videoView;
        this.p = placementModel;
        this.o = adData;
        this.y = this.o.i().a();
        this.v = new RelativeLayout(this.B);
        this.t = new sm(this.B);
        this.w = new MuteButton(this.B);
        this.x = new sb(this.o.j().h());
        this.r = new vm(this);
        this.q = new sy(this, 1, this.r);
        this.q.a(250);
        this.u = new qp(this.B, this.p, this.C, this.o.a());
        this.L = new qf(this.B, this.p, this.o, this.D, this.q, this.s);
        // The assert runs only when assertions are enabled; otherwise a null videoView throws
        // NullPointerException on the next line.
        assert this.C != null;

        this.C.setVideoProgressReportIntervalMs(this.o.b());
        if (gy.m(this.B)) {
            lg.a((View) this.C, Color.BLACK);
        }

        // Registers four handlers on C's event bus; a() unregisters the same four, so the two
        // lists must stay matched.
        this.C.getEventBus().a(this.k, this.l, this.m, this.n);
    }

    private void a(int seconds) {
        // Puts the count in place of the [secs] placeholder in the ad text (5 gives "5" there) and
        // places the toast top-centred, d pixels down.
        lg.a(this.I, this.o.h().c().replace("[secs]", String.valueOf(seconds)), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, d);
    }

    static void showSkipCountdown(RewardedVideoAdView view, int seconds) {
        view.a(seconds);
    }

    static void onVideoCompleted(RewardedVideoAdView view, qy completionEvent) {
        view.a(completionEvent);
    }

    // Stops playback after a video error and either shows the end screen or reports the error.
    static void onVideoError(RewardedVideoAdView view, String message) {
        // Position and duration are read before c() runs, and both stay 0 when C is null, in which
        // case the end card gets qy(0, 0).
        qo videoView = view.C;
        int position = 0;
        int duration;
        if (videoView != null) {
            position = view.C.getCurrentPositionInMillis();
            duration = view.C.getDuration();
        } else {
            duration = 0;
        }
        view.c();
        ma.b(view.B, "video", mb.az, new mc(message));
        // gy.ai decides whether an error still leads to the end card; if not, the listener gets
        // REWARDED_VIDEO_ERROR, provided D is still set.
        if (gy.ai(view.B)) {
            view.a(new qy(position, duration));
        } else if (view.D != null) {
            view.D.a(rw.REWARDED_VIDEO_ERROR.a());
        }
    }

    /**
     * Switches from playback to the end card. It cancels the toast, sets M, puts a coloured
     * overlay at index 0 of v, hides the video and the mute and progress views, updates the
     * toolbar and lays out the card for the kind qf returns. Last, it sends
     * REWARDED_VIDEO_COMPLETE with the completion event.
     */
    private void a(qy completionEvent) {
        this.L.c();
        this.e();
        this.M = true;
        if (this.B != null) {
            final FrameLayout overlay = new FrameLayout(this.B);
            overlay.setLayoutParams(i);
            lg.a((View) overlay, -1509949440);
            v.addView(overlay, 0);
        }

        lg.a(v);
        lg.a((View) v, Color.BLACK);
        if (C != null) {
            C.d();
            C.setVisibility(INVISIBLE);
        }

        if (H != null) {
            if (H.a()) {
                H.b();
                new Handler(Looper.getMainLooper()).postDelayed(new vo(this), 1000L);
            } else {
                H.a(true);
                H.setCloseButtonStyle(mn.a.CROSS);
            }
            H.c();
        }

        lg.a(C, w, t);
        final Pair<qf.a, View> endCard = L.b();
        final LayoutParams params;
        // SCREENSHOTS puts the card below a top margin of g and above E (rule 2 is ABOVE). INFO
        // hides E and insets the card by e on every side. PLAYABLE replaces everything in v with
        // the card.
        switch ((qf.a) endCard.first) {
            case SCREENSHOTS:
                if (E != null) {
                    E.setVisibility(VISIBLE);
                    E.b(true);
                }

                params = new LayoutParams(-1, -1);
                params.setMargins(0, g, 0, 0);
                params.addRule(2, E.getId());
                v.addView(endCard.second, params);
                s.a();
                break;
            case INFO:
                lg.a(new View[]{E});
                params = new LayoutParams(-1, -1);
                params.setMargins(e, e, e, e);
                v.addView(endCard.second, params);
                s.a();
                break;
            case PLAYABLE:
                // P holds the ec weakly. If it has been collected, mf.a is not called and K stays
                // null, so a() restores nothing.
                final ec activityHandler = (ec) P.get();
                if (activityHandler != null) {
                    this.K = activityHandler.i().getRequestedOrientation();
                    mf.a(activityHandler.i(), 1);
                }

                v.removeAllViews();
                lg.b(H);
                v.addView(endCard.second, i);
                ((qc) endCard.second).c();
                break;
        }

        if (D != null) {
            D.a(rw.REWARDED_VIDEO_COMPLETE.a(), completionEvent);
        }
    }

    /**
     * Builds the playing layout. The video fills v, E sits at the bottom (rule 12 is
     * ALIGN_PARENT_BOTTOM) and the mute button goes top-right (rules 10 and 11), pushed down by
     * the toolbar height g. t is added last along the bottom.
     */
    private void b(int orientation) {
        v.removeAllViews();
        v.addView(C, i);
        if (E != null) {
            lg.a((View) E);
            E.a(orientation);
            final LayoutParams params = new LayoutParams(-1, -2);
            params.addRule(12);
            E.setPadding(e, e, e, e);
            v.addView(E, params);
        }

        final LayoutParams params1 = new LayoutParams(h, h);
        params1.addRule(10);
        params1.addRule(11);
        params1.setMargins(b, b + g, b, c);
        v.addView(w, params1);
        this.f();
        final LayoutParams params2 = new LayoutParams(-1, -2);
        params2.addRule(12);
        v.addView(t, params2);
    }

    /**
     * True while E exists and its CTA button's a() is false; e() and b() both rely on it.
     */
    final boolean d() {
        return E != null && !E.getCTAButton().a();
    }

    final void e() {
        if (I != null) {
            I.cancel();
        }

        // O is set only in b(), so E.a runs here only after b() has been called at least once.
        if (O && d()) {
            E.a(o.h(), o.a());
        }

    }

    final void f() {
        w.setVisibility(z.get() ? VISIBLE : GONE);
    }

    /**
     * Teardown. It calls c(), unregisters the four handlers and sends q's data plus encoded touch
     * data from s through p when o.a() is non-empty. It then hands K back to mf.a and clears
     * references, after which the methods guarded by C, D or B do nothing.
     */
    public void a() {
        this.c();
        if (this.C != null) {
            this.C.getEventBus().b(this.k, this.l, this.m, this.n);
        }

        if (!TextUtils.isEmpty(this.o.a())) {
            final Map<String, String> extraInfo = new HashMap<>();
            this.q.a(extraInfo);
            extraInfo.put("touch", ks.a(this.s.e()));
            this.p.l(this.o.a(), extraInfo);
        }

        if (this.H != null) {
            this.H.setToolbarListener(null);
        }

        // K is set only on the PLAYABLE end-card path.
        if (this.K != null && this.P.get() != null) {
            mf.a(((ec) this.P.get()).i(), this.K);
        }

        this.u.a();
        this.C = null;
        this.E = null;
        this.F = null;
        this.D = null;
        this.B = null;
        this.I = null;
        this.t.a();
    }

    /**
     * Runs only while both C and D are set, so it does nothing after a().
     */
    public void a(Intent intent, Bundle bundle, ec activityHandler) {
        if (this.C != null && this.D != null) {
            this.P = new WeakReference<>(activityHandler);
            if (this.C != null) {
                this.C.d();
                this.C.b(new LoadingOverlay(this.B));
                this.C.b(this.w);
                this.C.b(this.t);
                this.C.b(this.x);
                this.G = new PlayPauseOverlay(this.B, true);
                View fullscreenDimmer = new View(this.B);
                fullscreenDimmer.setLayoutParams(i);
                lg.a(fullscreenDimmer, -1509949440);
                ViewFader fullscreenDimmerFader = new ViewFader(fullscreenDimmer, ViewFader.StartVisibility.FADE_OUT_ON_PLAY, true);

                this.C.addView(fullscreenDimmer);
                this.C.b(fullscreenDimmerFader);

                ViewFader replayButtonFader = new ViewFader(this.G, ViewFader.StartVisibility.FADE_OUT_ON_PLAY, true);
                this.C.b(this.G);
                this.C.b(replayButtonFader);

                qd endCard;
                // Both INFO flags come from L's kind at creation time, so E is fixed for that kind
                // from the start.
                endCard = new qd(this.B, f, this.y, this.p, this.D, this.L.a() == qf.a.INFO, this.L.a() == qf.a.INFO, this.q, this.s);

                this.E = endCard;
                this.E.a(this.o.g(), this.o.h(), this.o.a(), this.o.f().b(), this);
                this.F = new ViewFader(this.E, ViewFader.StartVisibility.FADE_OUT_ON_PLAY, true);
                this.C.b(this.F);

                mn.a closeButtonStyle = gy.F(this.B) ? mn.a.ARROWS : mn.a.CROSS;
                this.H = new mn(this.B, D, closeButtonStyle);
                this.H.a(this.o.f(), this.o.a(), this.o.j().d());
                if (this.o.j().d() <= 0) {
                    this.H.b();
                }

                if (this.L.a() != qf.a.INFO) {
                    this.H.c();
                }

                this.H.setToolbarListener(new vn(this));
                this.C.b(this.H);
            }

            activityHandler.a(this.j);
            if (this.C != null) {
                final String hdSource = this.o.j().c();
                final String sdSource = this.o.j().a();
                final String streamSource = this.o.j().b();
                // SD is the default. Streaming is chosen only when o.l() is true, the stream URL
                // is non-empty and differs from SD, and lc reports MOBILE_INTERNET. Otherwise HD
                // replaces SD when it is non-empty, and Q depends only on o.l(): with o.l() true
                // on a non-mobile connection, the HD URL plays while Q is CACHE_SD.
                String videoUri = sdSource;

                // Try to pick the correct video source based on network quality
                if (this.o.l() && !TextUtils.isEmpty(streamSource) && !streamSource.equals(sdSource) && lc.a(this.getContext()) == lc.a.MOBILE_INTERNET) {
                    this.Q = vq.STREAM;
                    videoUri = streamSource;
                } else {
                    if (!TextUtils.isEmpty(hdSource)) {
                        videoUri = hdSource;
                    }
                    this.Q = this.o.l() ? vq.CACHE_SD : vq.CACHE_HD;
                }

                C.setVideoURI(videoUri);
            }

            // The first layout uses the activity's current orientation. v is added before H, so
            // the toolbar draws on top of it.
            b(activityHandler.i().getResources().getConfiguration().orientation);
            addView(v, i);

            if (this.H != null) {
                lg.a((View) this.H);
                this.H.a(this.y, true);
                if (cm.a(getContext(), true)) {
                    this.H.a(this.o.f(), this.o.a());
                }
                final LayoutParams params = new LayoutParams(-1, g);
                this.addView(H, params);
            }

            this.setLayoutParams(i);
            // The listener receives this view only after the whole layout is in place.
            this.D.a(this);
        }
    }

    public void a(Bundle bundle) {

    }

    public void b() {
        this.O = true;
        // Sets O, then shows the countdown toast only when gy.Z allows it, d() holds, C exists and
        // no toast is showing (window visibility 0 is VISIBLE). The toast is created once and
        // reused.
        if (gy.Z(this.getContext()) && this.d() && this.C != null && (this.I == null || this.I.getView().getWindowVisibility() != 0)) {
            if (this.I == null) {
                this.I = Toast.makeText(this.getContext(), this.o.h().c(), Toast.LENGTH_LONG);
            }

            // Remaining seconds are truncated: with a duration of 30000 ms and a position of 12500
            // ms, 17500 / 1000 gives 17.
            this.a((C.getDuration() - C.getCurrentPositionInMillis()) / 1000);
            this.I.show();
        }
    }

    public void b(boolean byUser) {
        // Resumes with the start reason b_ saved, but only if C.n() is false, playback has not
        // completed and a reason was saved. A pause made by the user is undone only by a resume
        // from the user.
        if (C != null && !C.n() && C.getState() != sw.PLAYBACK_COMPLETED && J != null && (!N || byUser)) {
            C.a(J);
        }
    }

    public void b_(boolean byUser) {
        // Saves the start reason and who paused, for b(boolean) to check.
        if (C != null && !C.m()) {
            J = C.getVideoStartReason();
            N = byUser;
            C.a(false);
        }
    }

    /**
     * Called by a() and onVideoError before they report, so C and q are stopped first.
     */
    public void c() {
        if (C != null) {
            C.g();
            C.l();
        }

        if (q != null) {
            q.c();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (E != null) {
            E.a(newConfig.orientation);
        }

    }

    /**
     * s sees every touch before normal dispatch; what it records is the "touch" value a() sends.
     * The result is left unchanged, so children still receive the event.
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        s.a(ev, this, this);
        return super.onInterceptTouchEvent(ev);
    }
}
