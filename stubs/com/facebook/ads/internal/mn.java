// Stand-in for the ad SDK (an ad service, not rebuilt): only the members its fragments use, with
// empty or trivial bodies.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

public class mn extends View {
    qo u;
    int v;
    View o;
    gr b;
    gr c;
    boolean x;
    boolean w;
    b t;
    PopupMenu r;
    K k;
    mn(Context context, mg.a listener, mn.a style) {
        super(context);
    }
    boolean a() {
        return false;
    }
    void a(boolean enabled) {
    }
    void a(au config, boolean flag) {
    }
    void a(bd.F page, String token) {
    }
    void a(bd.F page, String token, int seconds) {
    }
    void b() {
    }
    void c() {
    }
    void e() {
    }
    void setProgress(float progress) {
    }
    void setCloseButtonStyle(mn.a style) {
    }
    void setToolbarListener(b listener) {
    }
    interface b {
        void a();
    }
    static class K {
        void a(String url, boolean flag, Object extra) {
        }
    }

    public enum a {
        CROSS, ARROWS;
    }
}
