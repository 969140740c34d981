package com.facebook.ads.internal;

import android.widget.PopupMenu;

class rx implements PopupMenu.OnDismissListener {
    final mn a;

    rx(final mn owner) {
        this.a = owner;
    }

    @Override
    public void onDismiss(final PopupMenu menu) {
        // Clears the menu-open flag that the se click handler sets.
        this.a.w = false;
    }
}
