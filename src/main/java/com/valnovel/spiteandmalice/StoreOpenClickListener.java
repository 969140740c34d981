package com.valnovel.spiteandmalice;

import android.content.Intent;
import android.view.View;

import mimelin.SoundManager;

/**
 * Click listener for the "Open Store" button in the out-of-chips dialog.
 * Opens the store activity and finishes the Playing Activity.
 *
 * @see Playing
 */
class StoreOpenClickListener implements View.OnClickListener {
    private final Playing game;

    StoreOpenClickListener(Playing game) {
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonClick();
        // The store is started before finish so the user lands in the store and not back on the
        // previous screen.
        Intent s = new Intent(game, Store.class);
        game.startActivity(s);
        game.finish();
        // The dialog is dismissed after finish was requested; finish does not end the Activity at
        // once, so this still runs.
        game.dialogoutofChips.dismiss();
    }
}
