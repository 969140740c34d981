/*
 * Puts a fresh code 101 message on Playing.callbackHandler, continuing the robot's
 * one-slot-per-message hand refill once the delay ends.
 */
package com.valnovel.spiteandmalice;

import android.os.Message;

class RobotDealRetryTaskOne implements Runnable {
    final PlayingMessageHandler messageHandler;

    RobotDealRetryTaskOne(PlayingMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }
    @Override
    public void run() {
        Message msg = new Message();
        msg.what=101;
        Playing.callbackHandler.sendMessage(msg);
    }
}
