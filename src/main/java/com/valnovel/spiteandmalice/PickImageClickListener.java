/*
 * Closes the dialog and opens the gallery picker over external images for a result with request
 * code 1; any exception, such as no app handling the pick intent, is printed and ignored.
 */
package com.valnovel.spiteandmalice;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import mimelin.SoundManager;

class PickImageClickListener implements View.OnClickListener {
        private final Profile profile;
        private final Dialog dialog;

        PickImageClickListener(Profile profile, Dialog dialog) { this.profile = profile; this.dialog = dialog; }

        @Override
        public void onClick(View v) {
            try {
                SoundManager.playButtonClick();
                profile.gameHelper.dismissDialogSafely(dialog);
                Intent galleryPickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                profile.startActivityForResult(galleryPickIntent, 1);
            } catch (Exception ex) { ex.printStackTrace(); }
        }
    }
