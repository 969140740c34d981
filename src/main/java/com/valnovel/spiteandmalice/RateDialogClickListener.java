package com.valnovel.spiteandmalice;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import mimelin.PreferenceManager;
import mimelin.SoundManager;

/**
 * Click listener that notifies the Dashboard, opens the Google Play page when the
 * played counter and rate-us setting allow it, and exits the game.
 *
 * @see Playing
 */
class RateDialogClickListener implements View.OnClickListener {
    private final Playing game;

    RateDialogClickListener(Playing game) {
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonClick();
        Message msg = new Message();
        // Message code 106 goes to the Dashboard handler; arg1 and arg2 are both 1 when chipsWon
        // is set and both 0 otherwise.
        msg.what = 106;
        if (game.chipsWon) {
            msg.arg1 = 1;
            msg.arg2 = 1;
        } else {
            msg.arg1 = 0;
            msg.arg2 = 0;
        }
        // The Dashboard handler is static and may be null when no Dashboard exists; the message is
        // then dropped.
        if (Dashboard.handler != null)
            Dashboard.handler.sendMessage(msg);

        // The store page opens only after at least five plays and with the rate-us setting on; the
        // counter is reset so it does not open again at once.
        if (PreferenceManager.getPlayedCounter() >= 5 && PreferenceManager.isRateUsPopup()) {
            PreferenceManager.setPlayedCounter(0);
            Intent i = new Intent("android.intent.action.VIEW");
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valnovel.spiteandmalice"));
            game.startActivity(i);
        }
        // Dismiss may throw if the dialog is not showing; the exception is printed so the exit
        // continues.
        try {
            game.exitDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (game.handler != null) {
            // Pending posts are removed before the handler reference is dropped; the handler is
            // then nulled.
            game.handler.removeCallbacksAndMessages(null);
            game.handler = null;
        }
        // The timer is cancelled and nulled so it cannot tick after the Activity finishes.
        if (game.tickTimer != null) {
            game.tickTimer.cancel();
            game.tickTimer = null;
        }
        game.finish();
    }
}
