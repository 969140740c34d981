/*
 * Ends the robot's turn and alerts the user. When the app is not in the foreground it shows a
 * notification. Otherwise it plays the turn sound and vibrates for 500 ms if vibration is enabled.
 */
package com.valnovel.spiteandmalice;

import android.os.Message;

import mimelin.Logger;
import mimelin.PreferenceManager;
import mimelin.SoundManager;

class RobotTurnFinishRunner implements Runnable {
    final TurnCheckRunner parent;
    RobotTurnFinishRunner(TurnCheckRunner parent) { this.parent = parent; }

    @Override
    public void run() {
        if (!parent.game.isAppInForeground()) {
            parent.game.showTurnNotification("Its your turn, please take your turn..");
        } else {
            SoundManager.playUserTurnAgain();
            if (PreferenceManager.isVibrate()) {
                parent.game.vibrate(500);
            }
        }
        Logger.log("roboturn finish  4444  >> ", " Pass turn call >>>>>>>>>>>");
        // Message code 102 goes to the static callbackHandler of Playing in both the foreground
        // and the background case.
        Message message = new Message();
        message.what = 102;
        Playing.callbackHandler.sendMessage(message);
    }
}
