/*
 * Closes a dialog of the Profile screen on a click: it plays the button sound, then hands the
 * dialog to the profile's game helper to dismiss it.
 */
package com.valnovel.spiteandmalice;

import android.app.Dialog;
import android.view.View;

import mimelin.SoundManager;

class CancelDialogClickListener implements View.OnClickListener {
        private final Profile profile;
        private final Dialog dialog;

        CancelDialogClickListener(Profile profile, Dialog dialog) { this.profile = profile; this.dialog = dialog; }

        @Override
        public void onClick(View v) {
            SoundManager.playButtonClick();
            profile.gameHelper.dismissDialogSafely(dialog);
        }
    }
