/*
 * Sends a new message with code 101 to Playing.callbackHandler, so the robot's refill pass runs
 * again for its next empty slot.
 */
package com.valnovel.spiteandmalice;

import android.os.Message;

class RobotDealRetryTaskFive implements Runnable {

    final PlayingMessageHandler messageHandler;
    RobotDealRetryTaskFive(PlayingMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }
    @Override
    public void run() {
        Message msg = new Message();
        msg.what=101;
        Playing.callbackHandler.sendMessage(msg);
    }
}
