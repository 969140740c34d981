package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import mimelin.Logger;
import java.util.ArrayList;

@SuppressWarnings(value = "unchecked")
public class Playing extends Activity implements View.OnClickListener, View.OnTouchListener {
    public static Handler callbackHandler;
    TextView statusText;
    ArrayList handCards;
    ArrayList cardNames;
    ArrayList centerCardNames;
    ArrayList centerLog1, centerLog2, centerLog3, centerLog4;
    public Handler h;
    ImageView cardImage;
    ImageView[] handViews = new ImageView[5];
    ImageView[] centerCardViews = new ImageView[4];
    ImageView[] handCards3 = new ImageView[6];
    boolean canBlind = true;

    /**
     * Scans the hand in order and plays at most one card onto the first centre pile that accepts
     * it, returning true if a card was placed and false if nothing fits or canBlind is false. The
     * first match wins, so lower hand positions and lower pile indexes take priority.
     */
    public boolean tryRobotMove() {
        Logger.log("hear1", isAppInForeground() ? "Game is one 11111" : "Game is one 22222");
        if (canBlind == true) {
            for (int cardCount = 0; cardCount < handCards.size(); cardCount++) {
                // The card is held in a one-element array so the delayed discard task receives the
                // same holder; setting tempCard[0] to "-" later is visible to that task as well.
                String tempCard[] = new String[1];
                tempCard[0] = (String) handCards.get(cardCount);
                // "-" marks an empty hand slot, so such slots are skipped.
                if (!tempCard[0].equalsIgnoreCase("-")) {
                    for (int j = 0; j < 4; j++) {
                        if (!tempCard[0].equalsIgnoreCase("-")) {
                            // Card names are expected to carry a one-character prefix and a
                            // separator, with the rank from index 2 on; a name shorter than two
                            // characters or with a non-numeric rank will throw in parseInt.
                            String cardLastDigit = tempCard[0].substring(2);
                            cardLastDigit = String.valueOf(cardLastDigit);
                            // A pile with no background image is treated as empty, so only an ace
                            // (or a king standing in for one) can start it.
                            if (centerCardViews[j].getBackground() == null) {
                                // A king is played as an ace on an empty pile
                                if (Integer.parseInt(cardLastDigit) == 13) {
                                    // The renamed card keeps its prefix, so a prefix-13 king
                                    // becomes prefix_1 and is logged and drawn as that ace.
                                    tempCard[0] = tempCard[0].substring(0, 1) + "_" + 1;
                                    cardLastDigit = String.valueOf(tempCard[0].substring(2));
                                }
                                if (Integer.parseInt(cardLastDigit) == 1) {
                                    Logger.log("robot_fivecard: 1 ", "" + handCards.toString());
                                    // The animation starts before the model is updated, so the
                                    // card's name and slot must already be known at this point.
                                    animateCardMove(handViews[cardCount], centerCardViews[j]);
                                    centerCardNames.set(j, tempCard[0]);
                                    // The hand slot is cleared right away, even when the view
                                    // update is deferred, so a later call in the same turn cannot
                                    // pick the same card again.
                                    handCards.set(cardCount, "-");
                                    if (h != null) {
                                        // When the app is in the background the pile image and log
                                        // are updated at once; in the foreground the same work is
                                        // handed to RobotCardDiscard after 1000 ms, leaving time
                                        // for the animation.
                                        if (!isAppInForeground()) {
                                            int source = getResources().getIdentifier(
                                                    tempCard[0], "drawable",
                                                    getPackageName());
                                            centerCardViews[j]
                                                    .setBackgroundResource(source);

                                            // Each pile has its own log list; j is always 0 to 3
                                            // here because the loop only covers four piles.
                                            if (j == 0) {
                                                centerLog1.add(tempCard[0]);
                                                Logger.log(" ROBOT ", "firstcentercard 25 ::" + centerLog1.toString());
                                            } else if (j == 1) {
                                                centerLog2.add(tempCard[0]);
                                                Logger.log(" ROBOT ", "secondcentercard 25 ::" + centerLog2.toString());
                                            } else if (j == 2) {
                                                centerLog3.add(tempCard[0]);
                                                Logger.log(" ROBOT ", "thirdcentercard 25 ::" + centerLog3.toString());
                                            } else if (j == 3) {
                                                centerLog4.add(tempCard[0]);
                                                Logger.log(" ROBOT ", "forthcentercard 25 ::" + centerLog4.toString());
                                            }
                                            tempCard[0] = "-";
                                            handViews[cardCount].setBackgroundResource(0);
                                            int counter = 0;
                                            // Every slot being "-" means the hand is empty, and
                                            // message 101 is sent to callbackHandler, which must
                                            // be set before this point.
                                            for (int d = 0; d < handCards.size(); d++) {
                                                if (((String) handCards.get(d)).equalsIgnoreCase("-")) {
                                                    counter++;
                                                }
                                            }
                                            if (counter == handCards.size()) {
                                                Message msg = new Message();
                                                msg.what = 101;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        } else {
                                            h.postDelayed(new RobotCardDiscard(this, tempCard, j, cardCount), 1000L);
                                        }
                                    }
                                    return true;
                                }
                            } else {
                                // A pile with a background but a "-" name is skipped, so a card
                                // can never land on it in this branch.
                                String cardnoInstack = (String) centerCardNames.get(j);
                                if (!cardnoInstack.equalsIgnoreCase("-")) {
                                    cardnoInstack = cardnoInstack.substring(2);
                                    cardnoInstack = String.valueOf(cardnoInstack);
                                    // A king stands in for the next card of the pile
                                    if (Integer.parseInt(cardLastDigit) == 13) {
                                        // A king takes the next rank of the pile: on a pile whose
                                        // top is 7 it is renamed prefix_8.
                                        tempCard[0] = tempCard[0].substring(0, 1) + "_" + (Integer.parseInt(cardnoInstack) + 1);
                                        cardLastDigit = String.valueOf(tempCard[0].substring(2));
                                    }
                                    // A card is accepted only if its rank is exactly one more than
                                    // the top card, e.g. a 5 goes on a 4.
                                    if (Integer.parseInt(cardLastDigit) == (Integer.parseInt(cardnoInstack) + 1)) {
                                        animateCardMove(handViews[cardCount], centerCardViews[j]);
                                        Logger.log("robot_fivecard: 2 ", "" + handCards.toString());
                                        centerCardNames.set(j, tempCard[0]);
                                        handCards.set(cardCount, "-");
                                        if (h != null) {
                                            if (!isAppInForeground()) {
                                                int source = getResources()
                                                        .getIdentifier(
                                                                tempCard[0],
                                                                "drawable",
                                                                getPackageName());
                                                centerCardViews[j]
                                                        .setBackgroundResource(source);

                                                if (j == 0) {
                                                    centerLog1.add(tempCard[0]);
                                                    Logger.log(" ROBOT ", "firstcentercard 26 ::" + centerLog1.toString());
                                                    // Reaching 12 cards completes the pile, and
                                                    // collectPile is then called for it; the king-as-ace
                                                    // start is counted as one of the 12 because it was
                                                    // logged above.
                                                    if (centerLog1.size() == 12) {
                                                        collectPile(centerLog1, j, 1);
                                                    }
                                                } else if (j == 1) {
                                                    centerLog2.add(tempCard[0]);
                                                    Logger.log(" ROBOT ", "secondcentercard 26 ::" + centerLog2.toString());
                                                    if (centerLog2.size() == 12) {
                                                        collectPile(centerLog2, j, 1);
                                                    }
                                                } else if (j == 2) {
                                                    centerLog3.add(tempCard[0]);
                                                    Logger.log(" ROBOT ", "thirdcentercard 26 ::" + centerLog3.toString());
                                                    if (centerLog3.size() == 12) {
                                                        collectPile(centerLog3, j, 1);
                                                    }
                                                } else if (j == 3) {
                                                    centerLog4.add(tempCard[0]);
                                                    Logger.log(" ROBOT ", "forthcentercard 26 ::" + centerLog4.toString());
                                                    if (centerLog4.size() == 12) {
                                                        collectPile(centerLog4, j, 1);
                                                    }
                                                }
                                                tempCard[0] = "-";
                                                handViews[cardCount]
                                                        .setBackgroundResource(0);

                                                int counter = 0;
                                                for (int d = 0; d < handCards.size(); d++) {
                                                    if (((String) handCards.get(d)).equalsIgnoreCase("-")) {
                                                        counter++;
                                                    }
                                                }
                                                if (counter == handCards.size()) {
                                                    Message msg = new Message();
                                                    msg.what = 101;
                                                    callbackHandler.sendMessage(msg);
                                                }
                                            } else {
                                                // The foreground path uses RobotCardDiscardCollect
                                                // instead of RobotCardDiscard, since a run can be
                                                // completed here.
                                                h.postDelayed(new RobotCardDiscardCollect(this, tempCard, j, cardCount), 1000L);
                                            }
                                        }
                                        // Returns after the first placed card whether or not h is
                                        // null; with a null h the model changes but no view update
                                        // is made or scheduled.
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

}
