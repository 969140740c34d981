/*
 * Posts code 102 to Playing.callbackHandler when run; it is queued after the last user card with a
 * 130 ms delay.
 */
package com.valnovel.spiteandmalice;

import android.os.Message;

class UserDealRetryTaskOne implements Runnable {

    final PlayingMessageHandler messageHandler;
    
    UserDealRetryTaskOne(PlayingMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }
    @Override
    public void run() {
        Message msg = new Message();
        msg.what=102;
        Playing.callbackHandler.sendMessage(msg);
    }
}
