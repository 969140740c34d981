/*
 * Closes the chooser dialog and starts the camera for a result, asking it to write the photo to
 * the profile's temporary file when external storage is mounted.
 */
package com.valnovel.spiteandmalice;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import mimelin.SoundManager;

class CaptureImageClickListener implements View.OnClickListener {
        private final Profile profile;
        private final Dialog dialog;

        CaptureImageClickListener(Profile profile, Dialog dialog) { this.profile = profile; this.dialog = dialog; }

        @Override
        public void onClick(View v) {
            // Any exception, such as the ActivityNotFoundException thrown when no app handles the
            // capture intent, is printed and dropped.
            try {
                SoundManager.playButtonClick();
                profile.gameHelper.dismissDialogSafely(dialog);
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                String status = Environment.getExternalStorageState();
                Uri outputUri = null;
                // The output Uri is set only when the storage state is "mounted"; in any other
                // state the "output" extra is put as null.
                if ("mounted".equals(status)) {
                    outputUri = Uri.fromFile(profile.tempPhotoFile);
                }
                cameraIntent.putExtra("output", outputUri);
                cameraIntent.putExtra("return-data", true);
                // Request code 2 differs from the 1 used by the gallery pick, so the two results
                // can be told apart.
                profile.startActivityForResult(cameraIntent, 2);
            } catch (Exception ex) { ex.printStackTrace(); }
        }
    }
