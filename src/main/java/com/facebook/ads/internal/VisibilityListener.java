/*
 * Stores each visibility change on the controller and then recomputes its state, so updateState
 * sees the new value.
 */
package com.facebook.ads.internal;

class VisibilityListener implements BooleanListener {
    final VisibilityController player;

    VisibilityListener(VisibilityController visibilityController) {
        player = visibilityController;
    }

    @Override
    public void onChanged(boolean z) {
        player.visible = z;
        player.updateState();
    }
}
