/*
 * Runnable that moves a hand card onto centre pile slot. It sets the centre view's image, appends
 * the name to that pile's log, and hands the log to playing.collectPile when the append brings it
 * to 12 entries. It then writes "-" into cards[0] and clears handViews[position]. If no non-blank
 * name remains in handCards, it posts message code 101 to Playing.callbackHandler. Since views are
 * changed directly, run has to execute on the UI thread.
 */
package com.valnovel.spiteandmalice;

import android.os.Message;

import mimelin.Logger;

/**
 * Works like RobotPlayHandCard, and also collects the center pile once it reaches exactly 12 cards.
 */
class RobotPlayHandCardCollect implements Runnable {

    final Playing playing;
    final String[] cards;
    final int slot;
    final int position;
    RobotPlayHandCardCollect(Playing playing,String[] cards, int slot, int position) {
        this.playing=playing;
        this.cards=cards;
        this.slot=slot;
        this.position=position;
    }

    @Override
    public void run() {
        // An unknown card name resolves to 0, which clears the centre view's background rather
        // than throwing.
        int drawableId = playing.getResources().getIdentifier(cards[0], "drawable", playing.getPackageName());
        playing.centerCardViews[slot].setBackgroundResource(drawableId);
        // A slot outside 0 to 3 matches no branch, so nothing is logged and nothing is collected.
        if (slot == 0) {
            playing.centerLog1.add(cards[0]);
            Logger.log(" ROBOT ", "firstcentercard 26 ::" + playing.centerLog1.toString());
            // The test is == 12, so a log that already holds more than 12 is never collected here.
            // The log call comes first, so the logged list shows all 12 names; for example, the
            // 12th add makes size 12 and triggers collectPile(centerLog1, 0, 1).
            if (playing.centerLog1.size() == 12) {
                playing.collectPile(playing.centerLog1, slot, 1);
            }
        } else if (slot == 1) {
            playing.centerLog2.add(cards[0]);
            Logger.log(" ROBOT ", "secondcentercard 26 ::" + playing.centerLog2.toString());
            if (playing.centerLog2.size() == 12) {
                playing.collectPile(playing.centerLog2, slot, 1);
            }
        } else if (slot == 2) {
            playing.centerLog3.add(cards[0]);
            Logger.log(" ROBOT ", "thirdcentercard 26 ::" + playing.centerLog3.toString());
            if (playing.centerLog3.size() == 12) {
                playing.collectPile(playing.centerLog3, slot, 1);
            }
        } else if (slot == 3) {
            playing.centerLog4.add(cards[0]);
            Logger.log(" ROBOT ", "forthcentercard 26 ::" + playing.centerLog4.toString());
            if (playing.centerLog4.size() == 12) {
                playing.collectPile(playing.centerLog4, slot, 1);
            }
        }
        // Blanking happens after any collection, whatever collectPile did, and is seen by whoever
        // holds the cards array.
        cards[0] = "-";
        playing.handViews[position].setBackgroundResource(0);

        // when every hand slot is empty, notify the handler
        int blankCount = 0;
        // An empty handCards passes the check too, because 0 blanks equals size 0.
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
