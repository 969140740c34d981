package com.facebook.ads.internal;

import android.view.View;

/**
 * The owner's r must be set before any click, since show() is called on it without a check.
 */
class MenuClickListener implements View.OnClickListener {
    final mn a;

    MenuClickListener(final mn owner) {
        this.a = owner;
    }

    @Override
    public void onClick(final View view) {
        // Shows the menu and sets the flag that MenuDismissListener clears when the menu is
        // dismissed.
        this.a.r.show();
        this.a.w = true;
    }
}
