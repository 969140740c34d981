/*
 * Shows the robot chips on the Playing screen, then plays the magic-collect sound.
 */
package com.valnovel.spiteandmalice;

import mimelin.SoundManager;

class PlayingStepTask implements Runnable {

    final Playing playing;
    PlayingStepTask(Playing playing) {
        this.playing = playing;
    }

    @Override
    public void run() {
        playing.showRobotChips();
        SoundManager.playMagicCollect();
    }
}
