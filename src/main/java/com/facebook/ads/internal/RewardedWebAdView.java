/*
 * Hosts a rewarded ad rendered in a qc. a(Intent, Bundle, ec) registers a handler on the ec, saves
 * the activity's requested orientation and passes a value based on the ba's f() to mf.a. It then
 * adds the qc and starts it. a() removes the handler, passes the saved orientation back, reports
 * data and tears down the qc. Callbacks from the qc drive impression setup, clicks, completion,
 * end and errors toward the mg.a listener, and focus changes pause or resume the qc.
 */
package com.facebook.ads.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@TargetApi(16)
public class RewardedWebAdView extends RelativeLayout implements mg, qc.c {
    private final bd b;
    private final hh a;
    private final ba c;
    private final ao d;

    private ec g;

    private Context f;
    mg.a h;
    private Executor i;
    private boolean k;
    private qc l;
    private af n;

    private final ec.c j;

    // Set once the rewarded video has completed.
    boolean m;
    // Orientation requested by the activity before this view changed it.
    private int e;

    public RewardedWebAdView(Context context, hh adProperties, mg.a listener, bd adDataModel) {
        super(context);
        this.i = kx.b;
        this.j = new vc(this);

        this.f = context;
        this.h = listener;
        this.a = adProperties;
        this.b = adDataModel;
        this.c = this.b.j().k();
        this.d = this.b.i();
    }

    /**
     * Builds a new oh on each call, tied to REWARDED_VIDEO_AD_CLICK and to the web view's sy and
     * le; the click and the completion each get their own instance.
     */
    private oh a(final oa webView) {
        return new oh(this.f, true, false, rw.REWARDED_VIDEO_AD_CLICK
                .a(), this.d.a(), this.a, this.h,
                webView.getViewabilityChecker(), webView.getTouchDataRecorder());
    }

    // Reports the impression to the listener.
    static void reportImpression(RewardedWebAdView view) {
        if (view.h != null) {
            view.h.a(rw.REWARDED_VIDEO_IMPRESSION.a());
        }
    }

    /**
     * g is set only by a(Intent, Bundle, ec), so the orientation is passed back only if that call
     * ran.
     */
    public void a() {
        if (this.g != null) {
            this.g.b(this.j);
            mf.a(this.g.i(), this.e);
        }

        if (this.l != null) {
            oa adWebViewInternal = this.l.getAdWebView();
            // Data is sent only when the web view exists and b.a() is non-empty; f() tears down
            // the qc in either case.
            if (adWebViewInternal != null && !TextUtils.isEmpty(this.b.a())) {
                Map<String, String> extraData = new HashMap<>();
                adWebViewInternal.getViewabilityChecker().a(extraData);
                extraData.put("touch", ks.a(adWebViewInternal.getTouchDataRecorder().e()));
                this.a.l(this.b.a(), extraData);
            }

            this.l.f();
        }

        this.h = null;
        this.g = null;
        this.f = null;
    }

    public void a(Intent intent, Bundle bundle, ec activityHandler) {
        // Does nothing once a() has cleared h and f.
        if (this.h != null && this.f != null) {
            this.g = activityHandler;
            this.g.a(this.j);
            Activity activity = this.g.i();
            // Saved before it is changed, so a() can pass it back.
            this.e = activity.getRequestedOrientation();
            // PORTRAIT, LANDSCAPE and UNSPECIFIED map to 1, 0 and -1, the platform's orientation
            // constants; any other value leaves the orientation unchanged.
            switch (this.c.f()) {
                case PORTRAIT:
                    mf.a(activity, 1);
                    break;
                case LANDSCAPE:
                    mf.a(activity, 0);
                    break;
                case UNSPECIFIED:
                    mf.a(activity, -1);
            }

            final qc adWebView = this.l = new qc(this.f, bb.a(this.b), this.a, this.h, this, true, false);
            this.addView(adWebView);
            this.h.a(this);
            // c() runs only after the view is attached and the listener has been given this view.
            adWebView.c();
        }
    }

    public void a(Bundle bundle) {
    }

    /**
     * The af is created on the first call with the sy and le passed then; later calls only call
     * a() on it again.
     */
    public void a(sy viewabilityChecker, le touchDataRecorder) {
        if (this.n == null) {
            ImpressionCallback callback = new ImpressionCallback(this);
            this.n = new af(this.getContext(), this.a, viewabilityChecker, touchDataRecorder, callback);
            this.n.a(this.b);
        }

        this.n.a();
    }

    /**
     * k records that a click happened, so b() can also report through an oh. The click's action is
     * enabled only when z is false. l must already be set.
     */
    public void a(boolean z) {
        this.k = true;
        oa adWebViewInternal = this.l.getAdWebView();
        if (adWebViewInternal == null) {
            return;
        }

        oh clickOverlay = this.a(adWebViewInternal);
        clickOverlay.a(this.b.h(), this.b.a(), new HashMap<String, String>());
        clickOverlay.setActionEnabled(!z);
        clickOverlay.performClick();
    }

    public void b() {
        this.m = true;
        String webViewUrl = this.b.k().a();
        // The request needs both the context and a non-empty URL.
        if (this.f != null && !TextUtils.isEmpty(webViewUrl)) {
            HashMap<String, String> metadata = new HashMap<>();
            lu webView = new lu(this.f, metadata);
            // The listener is held through a WeakReference, so the pending request does not keep
            // it alive.
            webView.a(new vf(new WeakReference<>(this.h)));
            webView.executeOnExecutor(this.i, webViewUrl);
        }

        if (this.h != null) {
            this.h.a(rw.REWARDED_VIDEO_COMPLETE.a(), new qy(0, 0));
        }

        // l is used without a null check, so b() depends on a(Intent, Bundle, ec) having created
        // it.
        final oa adWebViewInternal = this.l.getAdWebView();
        if (this.k && adWebViewInternal != null) {
            final oh clickOverlay = this.a(adWebViewInternal);
            clickOverlay.b(this.b.h(), this.b.a(), new HashMap<String, String>());
        }
    }

    public void b(boolean z) {
        this.l.d();
    }

    public void b_() {
    }

    public void b_(boolean z) {
        this.l.e();
    }

    public void c() {
        if (this.h != null) {
            this.h.a(rw.REWARDED_VIDEO_END_ACTIVITY.a());
        }

    }

    public void d() {
        if (this.h != null) {
            this.h.a(rw.REWARDED_VIDEO_ERROR.a());
        }

    }

    /**
     * Gaining focus resumes the qc through b(false), and losing it pauses it through b_(false).
     * Nothing happens while the web view is missing, and l must already exist.
     */
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (this.l.getAdWebView() == null) {
            return;
        }

        if (z) {
            this.b(false);
        } else {
            this.b_(false);
        }
    }
}
