/*
 * Replays any click on its view as a click on the host's clickTarget, so both share one handling
 * path.
 */
package com.facebook.ads.internal;

import android.view.View;

class ClickForwarder implements View.OnClickListener {
    final ClickableAdHost host;

    ClickForwarder(ClickableAdHost clickableAdHost) {
        host = clickableAdHost;
    }

    @Override
    public void onClick(View view) {
        host.clickTarget.performClick();
    }
}
