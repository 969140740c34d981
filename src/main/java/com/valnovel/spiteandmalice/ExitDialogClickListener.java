package com.valnovel.spiteandmalice;

import android.view.View;

import mimelin.SoundManager;

/**
 * Click listener that dismisses the out-of-chips dialog
 * and finishes the Playing Activity.
 *
 * @see Playing
 */
class ExitDialogClickListener implements View.OnClickListener {
    private final Playing game;

    ExitDialogClickListener(Playing game) {
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // A failure in the sound or in dismiss is printed and ignored, so finish always runs.
        try {
            SoundManager.playButtonClick();
            game.dialogoutofChips.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        game.finish();
    }
}
