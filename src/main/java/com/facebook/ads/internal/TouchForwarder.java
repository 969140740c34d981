/*
 * Posts every touch on its view to the player's event bus as a TouchEvent, returning false so the
 * view still handles the touch itself.
 */
package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

class TouchForwarder implements View.OnTouchListener {
    final PlayerCore player;

    TouchForwarder(PlayerCore playerCore) {
        player = playerCore;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        player.eventBus.post(new TouchEvent(view, motionEvent));
        return false;
    }
}
