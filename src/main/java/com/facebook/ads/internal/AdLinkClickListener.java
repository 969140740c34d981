/*
 * Handles a click by choosing a URL, parsing it to a Uri and passing it, with the owner's context
 * and the stored token b, to lw.a.
 */
package com.facebook.ads.internal;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class AdLinkClickListener implements View.OnClickListener {
    final mn c;
    final az a;
    final String b;
    AdLinkClickListener(final mn owner, final az ad, final String token) {
        this.c = owner;
        this.a = ad;
        this.b = token;
    }

    @Override
    public void onClick(final View view) {
        String url;
        // cm.m wins whenever it returns non-empty text; a.c() is read only as the fallback.
        if (!TextUtils.isEmpty(cm.m(this.c.getContext()))) {
            url = cm.m(this.c.getContext());
        } else {
            url = this.a.c();
        }

        // TextUtils.isEmpty treats null as empty, so when both sources give nothing the click does
        // nothing.
        if (!TextUtils.isEmpty(url)) {
            lw.a(new lw(), this.c.getContext(), Uri.parse(url), this.b);
        }
    }
}
