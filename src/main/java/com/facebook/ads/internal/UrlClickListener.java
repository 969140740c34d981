/*
 * On click, passes the stored URL to the owner's k.a with true and a null third argument.
 */
package com.facebook.ads.internal;

import android.view.View;

class UrlClickListener implements View.OnClickListener {
    final mn b;
    final String a;
    UrlClickListener(final mn owner, final String url) {
        this.b = owner;
        this.a = url;
    }

    @Override
    public void onClick(final View view) {
        this.b.k.a(this.a, true, null);
    }
}
