package com.valnovel.spiteandmalice;

import android.view.View;

import mimelin.SoundManager;

/**
 * Click listener that dismisses the exit dialog and restarts the timer
 * when seconds remain.
 *
 * @see Playing
 */
class DismissDialogClickListener implements View.OnClickListener {
    private final Playing game;

    DismissDialogClickListener(Playing game) {
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonClick();
        game.exitDialog.dismiss();
        // The timer restarts only while seconds remain; at zero it stays stopped.
        if (game.countdownSeconds > 0)
            game.startTimer();
    }
}
