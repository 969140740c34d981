/*
 * Runnable that plays a hand card onto one of the centre piles. run shows the card named in
 * cards[0] on centerCardViews[slot] and appends the name to the centre log that matches slot. It
 * then writes "-" into cards[0] and clears handViews[position]. Finally it sends message code 101
 * to Playing.callbackHandler if every entry in handCards is "-". Because it changes views, run has
 * to execute on the UI thread.
 */
package com.valnovel.spiteandmalice;

import android.os.Message;

import mimelin.Logger;

class RobotPlayHandCard implements Runnable {

    final Playing playing;
    final String[] cards;
    final int slot;
    final int position;
    RobotPlayHandCard(Playing playing, String[] cards, int slot, int position) {
        this.playing=playing;
        this.cards=cards;
        this.slot=slot;
        this.position=position;
    }

    @Override
    public void run() {
        // getIdentifier returns 0 when no drawable has this name, and setBackgroundResource(0)
        // then leaves the centre view with no background instead of failing.
        int drawableId = playing.getResources().getIdentifier(cards[0], "drawable", playing.getPackageName());
        playing.centerCardViews[slot].setBackgroundResource(drawableId);
        // A slot outside 0 to 3 matches no branch, so the card is shown but recorded in no log.
        if (slot == 0) {
            playing.centerLog1.add(cards[0]);
            Logger.log(" ROBOT ", "firstcentercard 25 ::" + playing.centerLog1.toString());
        } else if (slot == 1) {
            playing.centerLog2.add(cards[0]);
            Logger.log(" ROBOT ", "secondcentercard 25 ::" + playing.centerLog2.toString());
        } else if (slot == 2) {
            playing.centerLog3.add(cards[0]);
            Logger.log(" ROBOT ", "thirdcentercard 25 ::" + playing.centerLog3.toString());
        } else if (slot == 3) {
            playing.centerLog4.add(cards[0]);
            Logger.log(" ROBOT ", "forthcentercard 25 ::" + playing.centerLog4.toString());
        }
        // The blank marker goes into the array the caller passed, so the caller sees this card as
        // used once run returns.
        cards[0] = "-";
        playing.handViews[position].setBackgroundResource(0);

        // when every hand slot is empty, notify the handler
        int blankCount = 0;
        // An empty handCards also passes the check below, since 0 blanks equals size 0, so the
        // message is still sent; a null entry would throw NullPointerException at
        // equalsIgnoreCase.
        for (int j = 0; j < playing.handCards.size(); j++) {
            if (playing.handCards.get(j).equalsIgnoreCase("-")) {
                blankCount = blankCount + 1;
            }
        }
        if (blankCount == playing.handCards.size()) {
            Message msg = new Message();
            msg.what = 101;
            Playing.callbackHandler.sendMessage(msg);
        }
    }
}
