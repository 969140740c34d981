/*
 * Resends code 102 to Playing.callbackHandler, continuing the user's one-card-per-message hand
 * refill after the posting delay.
 */
package com.valnovel.spiteandmalice;

import android.os.Message;

class UserDealRetryTaskFour implements Runnable {
   
    final PlayingMessageHandler messageHandler;

    UserDealRetryTaskFour(PlayingMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }
    @Override
        public void run() {
			Message msg = new Message();
			msg.what=102;
			Playing.callbackHandler.sendMessage(msg);
			}
		}
