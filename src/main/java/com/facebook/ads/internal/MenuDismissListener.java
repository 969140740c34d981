package com.facebook.ads.internal;

import android.widget.PopupMenu;

/**
 * Dismiss listener that resets the owner's w flag whenever the popup menu closes.
 */
class MenuDismissListener implements PopupMenu.OnDismissListener {
    final mn a;

    MenuDismissListener(final mn owner) {
        this.a = owner;
    }

    @Override
    public void onDismiss(final PopupMenu menu) {
        // Clears the menu-open flag that the MenuClickListener click handler sets.
        this.a.w = false;
    }
}
