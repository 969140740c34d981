/*
 * On click, calls t.a() on the owner only when t is set and the owner's x flag is true.
 */
package com.facebook.ads.internal;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final mn a;

    CloseClickListener(final mn owner) {
        this.a = owner;
    }

    @Override
    public void onClick(final View view) {
        if (this.a.t != null && this.a.x) {
            this.a.t.a();
        }
    }
}
