/*
 * Re-enables the user's cards through the handler's Playing once the final deal delay has passed.
 */
package com.valnovel.spiteandmalice;

class UserDealDoneTask implements Runnable {
    final PlayingMessageHandler messageHandler;

    UserDealDoneTask(PlayingMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }
    @Override
    public void run() {
        this.messageHandler.playing.enableCards();
    }
}
