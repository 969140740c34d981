/*
 * Dismisses a Profile dialog on a click, with the button sound, then asks for the close_from_right
 * exit transition with R.anim.none as the enter animation.
 */
package com.valnovel.spiteandmalice;

import android.app.Dialog;
import android.view.View;

import mimelin.SoundManager;

class CloseDialogClickListener implements View.OnClickListener {
        private final Profile profile;
        private final Dialog dialog;

        CloseDialogClickListener(Profile profile, Dialog dialog) { this.profile = profile; this.dialog = dialog; }

        @Override
        public void onClick(View v) {
            SoundManager.playButtonClick();
            profile.gameHelper.dismissDialogSafely(dialog);
            profile.overridePendingTransition(R.anim.none, R.anim.close_from_right);
        }
    }
