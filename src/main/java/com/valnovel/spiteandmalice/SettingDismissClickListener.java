package com.valnovel.spiteandmalice;

import android.view.View;

import mimelin.SoundManager;

/**
 * Click listener for the Settings dialog's dismiss button.
 * Plays a button click sound and closes the dialog.
 *
 * @see Setting
 */
class SettingDismissClickListener implements View.OnClickListener {
    private final Setting setting;

    SettingDismissClickListener(Setting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playButtonClick();
        // The Setting's dialog field must be set before this click, or a NullPointerException is
        // thrown.
        setting.dialog.dismiss();
    }
}
