/*
 * Runs the deal-to-hand loop for both players as a Handler.Callback: code 101 fills the robot's
 * hand (handCards with cardNames) and code 102 fills the user's hand (handCards2 with
 * cardNamesFive), one empty slot per message. Each pass sends the same code again until no slot
 * holds "-". The retry tasks in this package only resend those codes to Playing.callbackHandler,
 * so control alternates between them and this handler. While the app is not in the foreground the
 * next message is sent at once; otherwise it follows a short delay. Codes 103 to 105 forward to
 * the exit-dialog, reset and finish calls on Playing.
 */
package com.valnovel.spiteandmalice;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import mimelin.Logger;

/**
 * Holds only the Playing it acts on, and every branch reads and writes that object's lists, views
 * and handlers directly. Android views may only be changed on the thread that created them, so the
 * Handler this callback is attached to needs to run there.
 */
class PlayingMessageHandler implements Handler.Callback {
    final Playing playing;

    PlayingMessageHandler(Playing which) {
        this.playing = which;
    }

    @Override
    public boolean handleMessage(Message message)

    {

        // Dispatches on message.what; any code not listed reaches default and does nothing.
        switch (message.what) {

            case 101:
                // refill the robot's empty hand slots, one card per message

                ArrayList<Integer> empty = new ArrayList<Integer>();

                // Collects the indexes of slots marked "-" in ascending order, so empty.get(0) is
                // always the lowest empty slot. For example, a hand with slots 0, 2 and 3 empty
                // gives [0, 2, 3]; slot 0 is filled now, the next 101 sees [2, 3], then [3], then
                // [] and the loop ends. handCards needs at least five entries.
                for (int i = 0; i < 5; i++) {
                    if (playing.handCards.get(i).equalsIgnoreCase("-"))
                        empty.add(i);
                }
                // The size checks are separate ifs, but empty is not recomputed after a card is
                // placed, so only the check matching the count taken above runs per message. Every
                // check places one card the same way and differs only in which retry task it
                // posts.
                if (empty.size() == 5) {
                    // When the draw pile is exhausted it is rebuilt from the whole cardNameList,
                    // and its on-screen count is reset to 52, so the get(0) and remove(0) below
                    // have a card to take.
                    if (playing.drawPile.size() == 0) {
                        playing.drawPile = new ArrayList<String>(Arrays.asList(playing.cardNameList));
                        Collections.shuffle(playing.drawPile);
                        playing.drawPileCountText.setText("52");
                    }

                    // The pile is shuffled before every draw, so the card taken from index 0 is
                    // random even when the pile was not just rebuilt.
                    Collections.shuffle(playing.drawPile);
                    // handCards and cardNames are kept in step at the same index. The slot stops
                    // being "-" here, which lets the next pass move to the following slot and
                    // eventually end the loop.
                    playing.handCards.set(empty.get(0), playing.drawPile.get(0));
                    playing.cardNames.set(empty.get(0), playing.drawPile.get(0));
                    playing.drawPile.remove(0);
                   // Starts the on-screen reveal for the slot just filled.
                   playing.revealCard(5, empty.get(0), empty.get(0));
                    // With no handler the loop stops after this card. In the background the next
                    // 101 is sent straight away, so the hand fills without waiting on animations;
                    // in the foreground it waits 100 ms, giving each dealt card time to show.
                    if (playing.handler != null) {
                        if (!playing.isAppInForeground()) {
                            Message msg = new Message();
                            msg.what = 101;
                            Playing.callbackHandler.sendMessage(msg);
                        } else {
                            playing.handler.postDelayed(new RobotDealRetryTaskOne(this), 100);
                        }
                    }
                }
                // Four empty slots: the same single draw, requeued through RobotDealRetryTaskTwo.
                if (empty.size() == 4) {
                    if (playing.drawPile.size() == 0) {
                        playing.drawPile = new ArrayList<String>(Arrays.asList(playing.cardNameList));
                        Collections.shuffle(playing.drawPile);
                        playing.drawPileCountText.setText("52");
                    }
                    Collections.shuffle(playing.drawPile);
                    playing.handCards.set(empty.get(0), playing.drawPile.get(0));
                    playing.cardNames.set(empty.get(0), playing.drawPile.get(0));
                    playing.drawPile.remove(0);
                   playing.revealCard(5, empty.get(0), empty.get(0));
                    if (playing.handler != null) {
                        if (!playing.isAppInForeground()) {
                            Message msg = new Message();
                            msg.what = 101;
                            Playing.callbackHandler.sendMessage(msg);
                        } else {
                            playing.handler.postDelayed(new RobotDealRetryTaskTwo(this), 100);
                        }
                    }
                }
                // Three empty slots: the same draw, requeued through RobotDealRetryTaskThree.
                if (empty.size() == 3) {
                    if (playing.drawPile.size() == 0) {
                        playing.drawPile = new ArrayList<String>(Arrays.asList(playing.cardNameList));
                        Collections.shuffle(playing.drawPile);
                        playing.drawPileCountText.setText("52");
                    }
                    Collections.shuffle(playing.drawPile);
                    playing.handCards.set(empty.get(0), playing.drawPile.get(0));
                    playing.cardNames.set(empty.get(0), playing.drawPile.get(0));
                    playing.drawPile.remove(0);
                    playing.revealCard(5, empty.get(0), empty.get(0));
                    if (playing.handler != null) {
                        if (!playing.isAppInForeground()) {
                            Message msg = new Message();
                            msg.what = 101;
                            Playing.callbackHandler.sendMessage(msg);
                        } else {
                            playing.handler.postDelayed(new RobotDealRetryTaskThree(this), 100);
                        }
                    }
                }
                // Two empty slots: the same draw, requeued through RobotDealRetryTaskFour.
                if (empty.size() == 2) {
                    if (playing.drawPile.size() == 0) {
                        playing.drawPile = new ArrayList<String>(Arrays.asList(playing.cardNameList));
                        Collections.shuffle(playing.drawPile);
                        playing.drawPileCountText.setText("52");
                    }
                    Collections.shuffle(playing.drawPile);
                    playing.handCards.set(empty.get(0), playing.drawPile.get(0));
                    playing.cardNames.set(empty.get(0), playing.drawPile.get(0));
                    playing.drawPile.remove(0);
                    playing.revealCard(5, empty.get(0), empty.get(0));
                    if (playing.handler != null) {
                        if (!playing.isAppInForeground()) {
                            Message msg = new Message();
                            msg.what = 101;
                            Playing.callbackHandler.sendMessage(msg);
                        } else {
                            playing.handler.postDelayed(new RobotDealRetryTaskFour(this), 100);
                        }
                    }
                }
                // Last empty slot: after this card the next 101 finds no "-" and reaches the
                // finishing branch.
                if (empty.size() == 1) {
                    if (playing.drawPile.size() == 0) {
                        playing.drawPile = new ArrayList<String>(Arrays.asList(playing.cardNameList));
                        Collections.shuffle(playing.drawPile);
                        playing.drawPileCountText.setText("52");
                    }
                    Collections.shuffle(playing.drawPile);
                    playing.handCards.set(empty.get(0), playing.drawPile.get(0));
                    playing.cardNames.set(empty.get(0), playing.drawPile.get(0));
                    playing.drawPile.remove(0);
                    Logger.log("robot ", ">>>>>>>>>>>>>>>>>>>>>>>   animation 12   ::  " + empty.get(0));
                   playing.revealCard(5, empty.get(0), empty.get(0));
                    if (playing.handler != null) {
                        if (!playing.isAppInForeground()) {
                            Message msg = new Message();
                            msg.what = 101;
                            Playing.callbackHandler.sendMessage(msg);
                        } else {
                            playing.handler.postDelayed(new RobotDealRetryTaskFive(this), 100);
                        }
                    }
                }
                // The robot's hand is full: the game-over check runs and the pulse moves from the
                // right side to the left, the reverse of the switch made when the user's last card
                // is dealt.
                if (empty.size() == 0) {
                    playing.checkGameOver();
                    playing.startLeftPulse();
                    playing.stopRightPulse();

                }

                break;

            // The same one-card-per-message loop for the user's hand. Cards stay disabled from
            // here until the hand is full and enableCards runs.
            case 102:
                // refill the user's empty hand slots, one card per message
                playing.disableCards();
                // Same scan over slots 0 to 4 of handCards2, lowest empty index first.
                ArrayList<Integer> empty1 = new ArrayList<Integer>();

                for (int i = 0; i < 5; i++) {
                    if (playing.handCards2.get(i).equalsIgnoreCase("-"))
                        empty1.add(i);
                }
                Logger.log("printing size ", "Animation CAlled  size in user ::" + playing.handCards2.toString());
                Logger.log("Anim Sizee ", "Animation CAlled size in user " + "Animsize of user" + empty1.size());
                // Five empty slots: draw into the lowest one and requeue 102, here through
                // UserDealRetryTaskTwo. Every user retry task sends the same code, so the task
                // chosen does not change the result.
                if (empty1.size() == 5) {
                    if (playing.drawPile.size() == 0) {
                        playing.drawPile = new ArrayList<String>(Arrays.asList(playing.cardNameList));
                        Collections.shuffle(playing.drawPile);
                        playing.drawPileCountText.setText("52");
                    }

                    Collections.shuffle(playing.drawPile);
                    playing.handCards2.set(empty1.get(0), playing.drawPile.get(0));
                    playing.cardNamesFive.set(empty1.get(0), playing.drawPile.get(0));
                    playing.drawPile.remove(0);
                    // Animates the new card into its slot; cardNamesFive mirrors handCards2 at the
                    // same index.
                    playing.animateDealCard(5, empty1.get(0), empty1.get(0));
                    // Same scheduling as the robot branch: an immediate resend in the background,
                    // a 100 ms delay otherwise, and nothing if there is no handler.
                    if (playing.handler != null) {
                        if (!playing.isAppInForeground()) {
                            Logger.log("anim", "Animation CAlled 5555 ");
                            Message msg = new Message();
                            msg.what = 102;
                            Playing.callbackHandler.sendMessage(msg);
                        } else {
                            Logger.log("anim", "Animation CAlled 6666 ");
                            playing.handler.postDelayed(new UserDealRetryTaskTwo(this), 100);
                        }
                    }
                }
                // Four empty slots: the same draw, requeued through UserDealRetryTaskThree.
                if (empty1.size() == 4) {
                    if (playing.drawPile.size() == 0) {
                        playing.drawPile = new ArrayList<String>(Arrays.asList(playing.cardNameList));
                        Collections.shuffle(playing.drawPile);
                        playing.drawPileCountText.setText("52");
                    }
                    Collections.shuffle(playing.drawPile);
                    playing.handCards2.set(empty1.get(0), playing.drawPile.get(0));
                    playing.cardNamesFive.set(empty1.get(0), playing.drawPile.get(0));
                    playing.drawPile.remove(0);
                    playing.animateDealCard(5, empty1.get(0), empty1.get(0));
                    if (playing.handler != null) {
                        if (!playing.isAppInForeground()) {
                            Logger.log("anim", "Animation CAlled 7777 ");
                            Message msg = new Message();
                            msg.what = 102;
                            Playing.callbackHandler.sendMessage(msg);
                        } else {
                            Logger.log("anim", "Animation CAlled 8888 ");
                            playing.handler.postDelayed(new UserDealRetryTaskThree(this), 100);
                        }
                    }
                }
                if (empty1.size() == 3) {
                    if (playing.drawPile.size() == 0) {
                        playing.drawPile = new ArrayList<String>(Arrays.asList(playing.cardNameList));
                        Collections.shuffle(playing.drawPile);
                        playing.drawPileCountText.setText("52");
                    }
                    Collections.shuffle(playing.drawPile);
                    playing.disableCards();
                    playing.handCards2.set(empty1.get(0), playing.drawPile.get(0));
                    playing.cardNamesFive.set(empty1.get(0), playing.drawPile.get(0));
                    playing.drawPile.remove(0);
                    playing.animateDealCard(5, empty1.get(0), empty1.get(0));
                    if (playing.handler != null) {
                        if (!playing.isAppInForeground()) {
                            Logger.log("anim", "Animation CAlled 9999 ");
                            Message msg = new Message();
                            msg.what = 102;
                            Playing.callbackHandler.sendMessage(msg);
                        } else {
                            Logger.log("anim", "Animation CAlled 1010 ");
                            playing.handler.postDelayed(new UserDealRetryTaskFour(this), 100);
                        }
                    }
                }
                if (empty1.size() == 2) {
                    if (playing.drawPile.size() == 0) {
                        playing.drawPile = new ArrayList<String>(Arrays.asList(playing.cardNameList));
                        Collections.shuffle(playing.drawPile);
                        playing.drawPileCountText.setText("52");
                    }
                    Collections.shuffle(playing.drawPile);
                    playing.handCards2.set(empty1.get(0), playing.drawPile.get(0));
                    playing.cardNamesFive.set(empty1.get(0), playing.drawPile.get(0));
                    playing.drawPile.remove(0);
                    playing.animateDealCard(5, empty1.get(0), empty1.get(0));
                    if (playing.handler != null) {
                        if (!playing.isAppInForeground()) {
                            Logger.log("anim", "Animation CAlled 2020 ");
                            Message msg = new Message();
                            msg.what = 102;
                            Playing.callbackHandler.sendMessage(msg);
                        } else {
                            Logger.log("anim", "Animation CAlled 3030 ");
                            playing.handler.postDelayed(new UserDealRetryTaskFive(this), 100);
                        }
                    }
                }
                // Last empty slot for the user: once it is filled, the pulse moves to the right
                // side and off the left, and the next 102 is delayed 130 ms instead of 100.
                if (empty1.size() == 1) {
                    if (playing.drawPile.size() == 0) {
                        playing.drawPile = new ArrayList<String>(Arrays.asList(playing.cardNameList));
                        Collections.shuffle(playing.drawPile);
                        playing.drawPileCountText.setText("52");
                    }
                    Collections.shuffle(playing.drawPile);
                    playing.handCards2.set(empty1.get(0), playing.drawPile.get(0));
                    playing.cardNamesFive.set(empty1.get(0), playing.drawPile.get(0));
                    playing.drawPile.remove(0);
                    playing.animateDealCard(5, empty1.get(0), empty1.get(0));
                    playing.startRightPulse();
                    playing.stopLeftPulse();
                    if (playing.handler != null) {
                        if (!playing.isAppInForeground()) {
                            Logger.log("anim", "Animation CAlled 4040 ");
                            Message msg = new Message();
                            msg.what = 102;
                            Playing.callbackHandler.sendMessage(msg);
                        } else {
                            Logger.log("anim", "Animation CAlled 5050 ");
                            playing.handler.postDelayed(new UserDealRetryTaskOne(this), 130);
                        }
                    }
                }
                // The hand is full: each of the five views gets the drawable whose name equals its
                // card string and is made visible, so the final hand is drawn directly.
                // getIdentifier returns 0 for an unknown name, and setBackgroundResource(0) leaves
                // that view with no background. fiveCardViews needs five entries.
                if (empty1.size() == 0) {
                    // All of this is skipped when there is no handler, and the cards then stay
                    // disabled.
                    if (playing.handler != null) {
                        for (int i = 0; i < 5; i++) {
                            String cardno = playing.handCards2.get(i);
                            Context context = playing.fiveCardViews[i].getContext();
                            int id = context.getResources().getIdentifier(
                                    cardno, "drawable", context.getPackageName());
                            playing.fiveCardViews[i].setBackgroundResource(id);
                            playing.fiveCardViews[i].setVisibility(View.VISIBLE);

                        }

                        // Input is re-enabled at once in the background, or after 160 ms through
                        // UserDealDoneTask in the foreground.
                        if (!playing.isAppInForeground()) {
                            Logger.log("anim", "Animation CAlled 6060 ");
                            playing.enableCards();
                        } else {
                            Logger.log("anim", "Animation CAlled 7070 ");
                            playing.handler.postDelayed(new UserDealDoneTask(this), 160);
                        }
                    }

                }
                break;
            // Codes 103 to 105 each forward to a single Playing method.
            case 103:
                playing.showExitDialog();
                break;
            case 104:
                playing.resetGame();
                break;
            case 105:
                playing.finish();
                break;

            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well, per the
        // Handler.Callback contract.
        return false;
    }
}
