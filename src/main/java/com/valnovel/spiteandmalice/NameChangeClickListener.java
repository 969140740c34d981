/*
 * Applies the name typed in the Profile name dialog: the dialog is dismissed with the close
 * transition on every path, a new non-blank name is saved trimmed and shown, and a blank entry
 * brings up an error alert instead.
 */
package com.valnovel.spiteandmalice;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import mimelin.PreferenceManager;
import mimelin.SoundManager;

class NameChangeClickListener implements View.OnClickListener {
        private final Profile profile;
        private final EditText nameInput;
        private final Dialog dialog;

        NameChangeClickListener(Profile profile, EditText nameInput, Dialog dialog) {
            this.profile = profile; this.nameInput = nameInput; this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SoundManager.playButtonClick();
            String name = nameInput.getText().toString();
            // The name counts as unchanged if it matches the stored username as typed or after
            // trimming, so "abc " with "abc" stored saves nothing.
            if (name.equals(PreferenceManager.getUsername()) || name.trim().equals(PreferenceManager.getUsername())) {
                profile.gameHelper.dismissDialogSafely(dialog);
                profile.overridePendingTransition(R.anim.none, R.anim.close_from_right);
            } else {
                profile.gameHelper.dismissDialogSafely(dialog);
                profile.overridePendingTransition(R.anim.none, R.anim.close_from_right);
                // Input of only spaces trims to empty and takes the error branch, leaving the
                // stored name as it was.
                if (!name.trim().equals("")) {
                    PreferenceManager.setUsername(name.trim());
                    // The label is read back from PreferenceManager, so it shows the trimmed value
                    // that was stored.
                    profile.userNameText.setText("" + PreferenceManager.getUsername());
                } else {
                    profile.showAlertDialog("Error!", "You Can't leave Empty Name", "Ok");
                    profile.overridePendingTransition(R.anim.open_from_right, 0);
                }
            }
        }
    }
