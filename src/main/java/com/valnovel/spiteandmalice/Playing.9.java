package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import mimelin.CircularImageView;
import mimelin.Logger;
import mimelin.PreferenceManager;
import mimelin.SoundManager;
import java.util.ArrayList;

/**
 * Game screen where the player drags cards from the hand, the draw pile and four discard columns
 * onto four shared center piles. A card name is a one-character prefix, an underscore and a rank,
 * so substring(2) gives the rank. For example, "h_5" has rank 5.
 */
public class Playing extends Activity implements View.OnClickListener, View.OnTouchListener {

    // Gets 101 once a hand card is put on a discard pile and 102 once the whole hand is played
    public static Handler callbackHandler;
    ImageView centerPile;
    TextView counterText;
    FrameLayout bottomSlotTwo;
    FrameLayout bottomSlotThree;
    FrameLayout bottomSlotFour;
    FrameLayout bottomSlotFive;
    ImageView animatingView;

    // Used for dragging the player's cards in their hand
    float handDragOffsetX;
    float handDragOffsetY;
    float offsetX2;
    float offsetY2;
    float offsetX3;
    float offsetY3;
    float offsetX4;
    float offsetY4;
    float offsetX5;
    float offsetY5;
    int handTouchState;
    int pile1TouchState;
    int pile2TouchState;
    int pile3TouchState;
    int pile4TouchState;

    /**
     * Home position of the draw pile card; the Y used is always centerPileY plus handHomeYOffset.
     */
    int centerPileX;
    int centerPileY;
    int handHomeYOffset;
    /**
     * Draw pile, with the playable card at the last index; when it empties after a play onto a
     * center pile, the player wins.
     */
    ArrayList drawPile;

    // Current player's hand, "-" marks a played card
    ArrayList handCards2;
    long chipBalance;
    long chipWin;
    int cardPlacedCount;
    /**
     * Name of the card on top of each of the four center piles, indexed like centerFrames. A king
     * is stored under the rank it stands for.
     */
    ArrayList centerCardNames;
    /**
     * Discard piles, one for each of column5Cards to column8Cards; the last element is the top
     * card and the only one that can be played.
     */
    ArrayList pendingCardsTwo;
    ArrayList pendingCardsThree;
    ArrayList pendingCardsFour;
    ArrayList pendingCardsFive;

    // 10 while the draw pile card is dragged, else 0
    int activeCardIndex;
    /**
     * Every card placed on each center pile. At 12 entries the pile is complete (ranks 1 to 12)
     * and is handed to collectPile.
     */
    ArrayList centerLog1;
    ArrayList centerLog2;
    ArrayList centerLog3;
    ArrayList centerLog4;
    Button actionButton;
    TextView messageText;
    ImageView cornerImage;
    CircularImageView playerAvatar;
    ImageView[] fiveCardViews = new ImageView[5];
    /**
     * Each column shows at most the top three cards of its discard pile: index 2 is the top, 0 the
     * lowest shown.
     */
    ImageView[] column5Cards = new ImageView[3];
    ImageView[] column6Cards = new ImageView[3];
    ImageView[] column7Cards = new ImageView[3];
    ImageView[] column8Cards = new ImageView[3];
    FrameLayout[] centerFrames = new FrameLayout[4];
    ImageView[] centerCardViews = new ImageView[4];
    /**
     * Cleared by a discard, which ends the turn; while false, onTouch handles no drags at all and
     * just returns true.
     */
    boolean canRaise = true;
    boolean cardPlaced = false;
    /**
     * handSizes, rankCounts, scoreCounts1 and scoreCounts2 give each hand card's home spot: X is
     * scoreCounts1[i] + rankCounts[i] and Y is scoreCounts2[i] + handSizes[i].
     */
    int[] handSizes = new int[5];
    int[] rankCounts = new int[5];
    int[] scoreCounts1 = new int[5];
    int[] scoreCounts2 = new int[5];
    /**
     * pileBaseX, leftMargins, opponentScores1 and opponentScores3 hold the home spots of the 12
     * discard column views, three per column, in column order.
     */
    int[] pileBaseX;
    int[] opponentScores1;
    int[] leftMargins;
    int[] opponentScores3;

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // While the turn animation runs, all cards are disabled and the touch is refused, so no
        // play can overlap the other side's move.
        if (animatingView.getAnimation() != null) {
            disableCards();
            Toast.makeText(getApplicationContext(), "Plz wait curuntly Not yur turn", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (canRaise) {
            for (int i = 0; i < fiveCardViews.length; i++) {
                // The draw pile matches on the first pass, when i is 0, so i indexes the hand only
                // for hand cards.
                if (view == fiveCardViews[i] || view == centerPile) {

                    // activeCardIndex decides later whether the drop removes from drawPile or from
                    // handCards2.
                    if (view == centerPile) {
                        activeCardIndex = 10;
                    } else {
                        activeCardIndex = 0;
                    }

                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            // A hand card that is still animating cannot be picked up; returning
                            // false also drops the rest of the gesture.
                            if (fiveCardViews[i].getAnimation() != null) {
                                return false;
                            }
                            // Save pointer offset so drag is smooth
                            handDragOffsetX = view.getX() - event.getRawX();
                            handDragOffsetY = view.getY() - event.getRawY();
                            handTouchState = MotionEvent.ACTION_DOWN;
                            // falls through
                        case MotionEvent.ACTION_MOVE:
                            if (fiveCardViews[i].getAnimation() != null) {
                                return false;
                            }
                            view.setY(event.getRawY() + handDragOffsetY);
                            view.setX(event.getRawX() + handDragOffsetX);
                            handTouchState = MotionEvent.ACTION_MOVE;
                            return true;
                        case MotionEvent.ACTION_UP:
                            if (fiveCardViews[i].getAnimation() != null) {
                                return false;
                            }
                            // Each center frame is tested in turn. A drop outside frame ff is
                            // checked against the discard slots; continue moves to the next frame,
                            // and a handled drop ends at the break below.
                            for (int ff = 0; ff < centerCardViews.length; ff++) {
                                if (!isPointInView(centerFrames[ff], (int) event.getRawX(), (int) event.getRawY())) {
                                    if (isPointInView(bottomSlotTwo, (int) event.getRawX(), (int) event.getRawY())) {
                                        // The draw pile card may only go to a center pile, never
                                        // onto a discard pile.
                                        if (activeCardIndex == 10) {
                                            // The draw pile card goes back to the draw pile
                                            view.setX(centerPileX);
                                            view.setY(centerPileY + handHomeYOffset);
                                            continue;
                                        }
                                        SoundManager.playHit();
                                        // The hand slot is marked "-" rather than removed, so hand
                                        // indexes stay lined up with fiveCardViews.
                                        String c = (String) handCards2.get(i);
                                        handCards2.set(i, "-");
                                        // Both branches append, so the new card becomes the top of
                                        // the discard pile.
                                        if (pendingCardsTwo.size() == 0) {
                                            pendingCardsTwo.add(0, c);
                                        } else {
                                            pendingCardsTwo.add(pendingCardsTwo.size(), c);
                                        }

                                        Message msg;
                                        int resID;
                                        // Visibility of the three views tracks how many cards the
                                        // pile holds. The first empty view takes the card, and
                                        // only the highest shown view stays enabled for dragging.
                                        if (column5Cards[0].getVisibility() == View.GONE) {
                                            Context context = column5Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column5Cards[0].setBackgroundResource(resID);

                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column5Cards[0].setVisibility(View.VISIBLE);
                                            column5Cards[0].setEnabled(true);

                                            // A discard ends the turn. canRaise turns off further
                                            // drags, and message 101 is posted below.
                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else if (column5Cards[1].getVisibility() == View.GONE) {
                                            Context context = column5Cards[1].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column5Cards[1].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column5Cards[1].setVisibility(View.VISIBLE);
                                            column5Cards[0].setEnabled(false);
                                            column5Cards[1].setEnabled(true);
                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else if (pendingCardsTwo.size() < 4) {
                                            Context context = column5Cards[2].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column5Cards[2].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column5Cards[2].setVisibility(View.VISIBLE);

                                            column5Cards[0].setEnabled(false);
                                            column5Cards[1].setEnabled(false);
                                            column5Cards[2].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else {
                                            // Only the top three cards of the pile are shown
                                            String d = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 1);

                                            Context context = column5Cards[2].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column5Cards[2].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column5Cards[2].setVisibility(View.VISIBLE);
                                            column5Cards[0].setEnabled(false);
                                            column5Cards[1].setEnabled(false);
                                            column5Cards[2].setEnabled(true);

                                            d = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 2);

                                            context = column5Cards[1].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column5Cards[1].setBackgroundResource(resID);

                                            d = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 3);

                                            context = column5Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column5Cards[0].setBackgroundResource(resID);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        }
                                        // Posted for every discard, whichever view took the card.
                                        msg.what = 101;
                                        callbackHandler.sendMessage(msg);
                                    } else if (isPointInView(bottomSlotThree, (int) event.getRawX(), (int) event.getRawY())) {
                                        if (activeCardIndex == 10) {
                                            view.setX(centerPileX);
                                            view.setY(centerPileY + handHomeYOffset);
                                            continue;
                                        }
                                        SoundManager.playHit();
                                        String c = (String) handCards2.get(i);
                                        handCards2.set(i, "-");
                                        if (pendingCardsThree.size() == 0) {
                                            pendingCardsThree.add(0, c);
                                        } else {
                                            pendingCardsThree.add(pendingCardsThree.size(), c);
                                        }

                                        Message msg;
                                        int resID;
                                        if (column6Cards[0].getVisibility() == View.GONE) {
                                            Context context = column6Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column6Cards[0].setBackgroundResource(resID);

                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column6Cards[0].setVisibility(View.VISIBLE);
                                            column6Cards[0].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else if (column6Cards[1].getVisibility() == View.GONE) {
                                            Context context = column6Cards[1].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column6Cards[1].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column6Cards[1].setVisibility(View.VISIBLE);
                                            column6Cards[0].setEnabled(false);
                                            column6Cards[1].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else if (pendingCardsThree.size() < 4) {
                                            Context context = column6Cards[2].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column6Cards[2].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column6Cards[2].setVisibility(View.VISIBLE);

                                            column6Cards[0].setEnabled(false);
                                            column6Cards[1].setEnabled(false);
                                            column6Cards[2].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else {
                                            String d = (String) pendingCardsThree.get(pendingCardsThree.size() - 1);

                                            Context context = column6Cards[2].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column6Cards[2].setBackgroundResource(resID);

                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column6Cards[2].setVisibility(View.VISIBLE);
                                            column6Cards[0].setEnabled(false);
                                            column6Cards[1].setEnabled(false);
                                            column6Cards[2].setEnabled(true);

                                            d = (String) pendingCardsThree.get(pendingCardsThree.size() - 2);

                                            context = column6Cards[1].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column6Cards[1].setBackgroundResource(resID);

                                            d = (String) pendingCardsThree.get(pendingCardsThree.size() - 3);

                                            context = column6Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column6Cards[0].setBackgroundResource(resID);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        }
                                        msg.what = 101;
                                        callbackHandler.sendMessage(msg);
                                    } else if (isPointInView(bottomSlotFour, (int) event.getRawX(), (int) event.getRawY())) {
                                        if (activeCardIndex == 10) {
                                            view.setX(centerPileX);
                                            view.setY(centerPileY + handHomeYOffset);
                                            continue;
                                        }
                                        SoundManager.playHit();
                                        String c = (String) handCards2.get(i);
                                        handCards2.set(i, "-");
                                        if (pendingCardsFour.size() == 0) {
                                            pendingCardsFour.add(0, c);
                                        } else {
                                            pendingCardsFour.add(pendingCardsFour.size(), c);
                                        }

                                        int resID;
                                        // In this column the 101 message for the first view is
                                        // sent inside its branch; the other branches send it after
                                        // the if chain.
                                        if (column7Cards[0].getVisibility() == View.GONE) {
                                            Context context = column7Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column7Cards[0].setBackgroundResource(resID);

                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column7Cards[0].setVisibility(View.VISIBLE);

                                            canRaise = false;
                                            cardPlaced = true;
                                            Message msg = new Message();
                                            msg.what = 101;
                                            callbackHandler.sendMessage(msg);
                                            column7Cards[0].setEnabled(true);
                                        } else {
                                            Message msg;
                                            if (column7Cards[1].getVisibility() == View.GONE) {
                                                Context context = column7Cards[1].getContext();
                                                resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                                column7Cards[1].setBackgroundResource(resID);
                                                fiveCardViews[i].setVisibility(View.GONE);
                                                column7Cards[1].setVisibility(View.VISIBLE);
                                                column7Cards[0].setEnabled(false);
                                                column7Cards[1].setEnabled(true);

                                                canRaise = false;
                                                cardPlaced = true;
                                                msg = new Message();
                                            } else if (pendingCardsFour.size() < 4) {
                                                Context context = column7Cards[2].getContext();
                                                resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                                column7Cards[2].setBackgroundResource(resID);
                                                fiveCardViews[i].setVisibility(View.GONE);
                                                column7Cards[2].setVisibility(View.VISIBLE);

                                                column7Cards[0].setEnabled(false);
                                                column7Cards[1].setEnabled(false);
                                                column7Cards[2].setEnabled(true);

                                                canRaise = false;
                                                cardPlaced = true;
                                                msg = new Message();
                                            } else {
                                                String d = (String) pendingCardsFour.get(pendingCardsFour.size() - 1);

                                                Context context = column7Cards[2].getContext();
                                                resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                                column7Cards[2].setBackgroundResource(resID);

                                                fiveCardViews[i].setVisibility(View.GONE);
                                                column7Cards[2].setVisibility(View.VISIBLE);
                                                column7Cards[0].setEnabled(false);
                                                column7Cards[1].setEnabled(false);
                                                column7Cards[2].setEnabled(true);

                                                d = (String) pendingCardsFour.get(pendingCardsFour.size() - 2);

                                                context = column7Cards[1].getContext();
                                                resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                                column7Cards[1].setBackgroundResource(resID);

                                                d = (String) pendingCardsFour.get(pendingCardsFour.size() - 3);

                                                context = column7Cards[0].getContext();
                                                resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                                column7Cards[0].setBackgroundResource(resID);

                                                canRaise = false;
                                                cardPlaced = true;
                                                msg = new Message();
                                            }
                                            msg.what = 101;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (isPointInView(bottomSlotFive, (int) event.getRawX(), (int) event.getRawY())) {
                                        if (activeCardIndex == 10) {
                                            view.setX(centerPileX);
                                            view.setY(centerPileY + handHomeYOffset);
                                            continue;
                                        }
                                        SoundManager.playHit();
                                        String c = (String) handCards2.get(i);
                                        handCards2.set(i, "-");
                                        if (pendingCardsFive.size() == 0) {
                                            pendingCardsFive.add(0, c);
                                        } else {
                                            pendingCardsFive.add(pendingCardsFive.size(), c);
                                        }

                                        Message msg;
                                        int resID;
                                        if (column8Cards[0].getVisibility() == View.GONE) {
                                            Context context = column8Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column8Cards[0].setBackgroundResource(resID);

                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column8Cards[0].setVisibility(View.VISIBLE);
                                            column8Cards[0].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else if (column8Cards[1].getVisibility() == View.GONE) {
                                            Context context = column8Cards[1].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column8Cards[1].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column8Cards[1].setVisibility(View.VISIBLE);
                                            column8Cards[0].setEnabled(false);
                                            column8Cards[1].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else if (pendingCardsFive.size() < 4) {
                                            Context context = column8Cards[2].getContext();
                                            resID = context.getResources().getIdentifier(c, "drawable", context.getPackageName());
                                            column8Cards[2].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column8Cards[2].setVisibility(View.VISIBLE);

                                            column8Cards[0].setEnabled(false);
                                            column8Cards[1].setEnabled(false);
                                            column8Cards[2].setEnabled(true);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        } else {
                                            String d = (String) pendingCardsFive.get(pendingCardsFive.size() - 1);

                                            Context context = column8Cards[2].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column8Cards[2].setBackgroundResource(resID);
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            column8Cards[2].setVisibility(View.VISIBLE);

                                            column8Cards[0].setEnabled(false);
                                            column8Cards[1].setEnabled(false);
                                            column8Cards[2].setEnabled(true);

                                            d = (String) pendingCardsFive.get(pendingCardsFive.size() - 2);

                                            context = column8Cards[1].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column8Cards[1].setBackgroundResource(resID);

                                            d = (String) pendingCardsFive.get(pendingCardsFive.size() - 3);

                                            context = column8Cards[0].getContext();
                                            resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                            column8Cards[0].setBackgroundResource(resID);

                                            canRaise = false;
                                            cardPlaced = true;
                                            msg = new Message();
                                        }
                                        msg.what = 101;
                                        callbackHandler.sendMessage(msg);
                                    } else {
                                        // Dropped on no pile: the card goes back where it came from
                                        if (activeCardIndex != 10) {
                                            // Hand card home spot.
                                            view.setX(scoreCounts1[i] + rankCounts[i]);
                                            view.setY(scoreCounts2[i] + handSizes[i]);
                                        } else {
                                            // Draw pile home spot.
                                            view.setX(centerPileX);
                                            view.setY(centerPileY + handHomeYOffset);
                                        }
                                        continue;
                                    }
                                } else {
                                    // The draw pile card can be played onto a center pile. It goes
                                    // back to the pile's spot afterwards either way, and the
                                    // handler returns at once.
                                    if (activeCardIndex == 10) {
                                        // No background means this center pile is empty, so only a
                                        // rank 1 card, or a king acting as one, can start it.
                                        if (centerCardViews[ff].getBackground() == null) {
                                            if (!drawPile.isEmpty()) {
                                                // The top of the draw pile is the last element.
                                                String twoff = (String) drawPile.get(drawPile.size() - 1);
                                                String vg = String.valueOf(twoff.substring(2));
                                                // A king stands for the card the pile needs
                                                if (Integer.parseInt(vg) == 13) {
                                                    twoff = twoff.substring(0, 1) + "_" + "1";
                                                    vg = String.valueOf(twoff.substring(2));
                                                }
                                                if (Integer.parseInt(vg) == 1) {
                                                    SoundManager.playHit();
                                                    // Removed only after the rank check passes, so a
                                                    // refused drop leaves the pile unchanged.
                                                    drawPile.remove(drawPile.size() - 1);
                                                    centerCardNames.set(ff, twoff);

                                                    if (ff == 0) {
                                                        centerLog1.add(twoff);
                                                        Logger.log(" USER ", "firstcentercard  1 ::" + centerLog1.toString());
                                                    } else if (ff == 1) {
                                                        centerLog2.add(twoff);
                                                        Logger.log(" USER ", "secondcentercard 1 ::" + centerLog2.toString());
                                                    } else if (ff == 2) {
                                                        centerLog3.add(twoff);
                                                        Logger.log(" USER ", "thirdcentercard 1 ::" + centerLog3.toString());
                                                    } else if (ff == 3) {
                                                        centerLog4.add(twoff);
                                                        Logger.log(" USER ", "forthcentercard 1 ::" + centerLog4.toString());
                                                    }

                                                    Context context = centerCardViews[ff].getContext();
                                                    centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));

                                                    // Show the next draw pile card, or clear the pile
                                                    // when it has just run out.
                                                    if (drawPile.size() > 0) {
                                                        String aa = (String) drawPile.get(drawPile.size() - 1);
                                                        Context pileContext = centerPile.getContext();
                                                        centerPile.setBackgroundResource(pileContext.getResources().getIdentifier(aa, "drawable", pileContext.getPackageName()));
                                                    } else {
                                                        // The draw pile has run out, so the player has won.
                                                        // The win is added to the stored chips and the
                                                        // result screen is opened.
                                                        centerPile.setBackgroundResource(0);

                                                        System.out.println("YA Hooooooo User Win The Game.1.......");
                                                        stopRightPulse();
                                                        PreferenceManager.setChips(PreferenceManager.getChips() + chipWin);
                                                        // Set to 1 so the decrement just below leaves 0 on
                                                        // screen.
                                                        counterText.setText("1");
                                                        Intent intent = new Intent(this, Leval.class);
                                                        // GameisOn is true only when the app is not in the
                                                        // foreground at the moment of the win.
                                                        if (!isAppForeground()) {
                                                            intent.putExtra("GameisOn", true);
                                                            Logger.log("Playing Activity", "=========  4444 true");
                                                        } else {
                                                            intent.putExtra("GameisOn", false);
                                                            Logger.log("Playing Activity", "=========  4444 false");
                                                        }

                                                        intent.putExtra("title", "You Won");
                                                        intent.putExtra("chips", "" + chipBalance);
                                                        startActivity(intent);
                                                        overridePendingTransition(R.anim.open_from_right, 0);
                                                    }
                                                    // counterText holds the remaining draw pile count as
                                                    // a plain integer. If its text is not a number,
                                                    // parseInt throws.
                                                    int one = Integer.parseInt(counterText.getText().toString());
                                                    int dsf = one - 1;
                                                    counterText.setText("" + dsf);
                                                }
                                            }
                                        } else if (!drawPile.isEmpty()) {
                                            String twoff = (String) drawPile.get(drawPile.size() - 1);
                                            String vg = String.valueOf(twoff.substring(2));
                                            // Rank of the card now on top of center pile ff.
                                            String vg1 = String.valueOf(((String) centerCardNames.get(ff)).substring(2));
                                            if (Integer.parseInt(vg) == 13) {
                                                // A king becomes the next rank of this pile, keeping
                                                // its own prefix. For example, on top "h_5", king
                                                // "s_13" becomes "s_6".
                                                twoff = twoff.substring(0, 1) + "_" + (Integer.parseInt(vg1) + 1);
                                                vg = String.valueOf(twoff.substring(2));
                                            }
                                            // Center piles only take the rank one above their top
                                            // card.
                                            if (Integer.parseInt(vg) == Integer.parseInt(vg1) + 1) {
                                                SoundManager.playHit();
                                                drawPile.remove(drawPile.size() - 1);
                                                centerCardNames.set(ff, twoff);
                                                Context context = centerCardViews[ff].getContext();
                                                centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));

                                                // A full center pile is collected
                                                if (ff == 0) {
                                                    centerLog1.add(twoff);
                                                    Logger.log(" USER ", "firstcentercard  2 ::" + centerLog1.toString());
                                                    if (centerLog1.size() == 12) {
                                                        collectPile(centerLog1, ff, 0);
                                                    }
                                                } else if (ff == 1) {
                                                    centerLog2.add(twoff);
                                                    Logger.log(" USER ", "secondcentercard  2 ::" + centerLog2.toString());
                                                    if (centerLog2.size() == 12) {
                                                        collectPile(centerLog2, ff, 0);
                                                    }
                                                } else if (ff == 2) {
                                                    centerLog3.add(twoff);
                                                    Logger.log(" USER ", "thirdcentercard  2 ::" + centerLog3.toString());
                                                    if (centerLog3.size() == 12) {
                                                        collectPile(centerLog3, ff, 0);
                                                    }
                                                } else if (ff == 3) {
                                                    centerLog4.add(twoff);
                                                    Logger.log(" USER ", "forthcentercard  2 ::" + centerLog4.toString());
                                                    if (centerLog4.size() == 12) {
                                                        collectPile(centerLog4, ff, 0);
                                                    }
                                                }

                                                if (drawPile.size() > 0) {
                                                    String aa = (String) drawPile.get(drawPile.size() - 1);
                                                    Context pileContext = centerPile.getContext();
                                                    centerPile.setBackgroundResource(pileContext.getResources().getIdentifier(aa, "drawable", pileContext.getPackageName()));
                                                } else {
                                                    centerPile.setBackgroundResource(0);
                                                    System.out.println("YA Hooooooo User Win The Game.2.......");
                                                    stopRightPulse();
                                                    PreferenceManager.setChips(PreferenceManager.getChips() + chipWin);
                                                    counterText.setText("1");
                                                    Intent intent = new Intent(this, Leval.class);
                                                    if (!isAppForeground()) {
                                                        intent.putExtra("GameisOn", true);
                                                        Logger.log("Playing Activity", "=========  5555 true");
                                                    } else {
                                                        intent.putExtra("GameisOn", false);
                                                        Logger.log("Playing Activity", "=========  5555 false");
                                                    }

                                                    intent.putExtra("title", "You Won");
                                                    intent.putExtra("chips", "" + chipBalance);
                                                    startActivity(intent);
                                                    overridePendingTransition(R.anim.open_from_right, 0);
                                                }
                                                int asdd = Integer.parseInt(counterText.getText().toString());
                                                int dsf = asdd - 1;
                                                counterText.setText("" + dsf);
                                            }
                                        }

                                        view.setX(centerPileX);
                                        view.setY(centerPileY + handHomeYOffset);

                                        return true;
                                    }
                                    // A hand card dropped on an empty center pile: the same start
                                    // rules as for the draw pile card.
                                    if (centerCardViews[ff].getBackground() == null) {
                                        String twoff = (String) handCards2.get(i);
                                        String vg = String.valueOf(twoff.substring(2));
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + "1";
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == 1) {
                                            SoundManager.playHit();
                                            // The "-" marker both removes the card and counts
                                            // toward the empty-hand test below.
                                            handCards2.set(i, "-");
                                            centerCardNames.set(ff, twoff);

                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard  3 ::" + centerLog1.toString());
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 3 ::" + centerLog2.toString());
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard  3 ::" + centerLog3.toString());
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard  3 ::" + centerLog4.toString());
                                            }

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            fiveCardViews[i].setVisibility(View.GONE);
                                            // The view is hidden but still moved home, so it is in
                                            // place when it is shown again.
                                            view.setX(scoreCounts1[i] + rankCounts[i]);
                                            view.setY(scoreCounts2[i] + handSizes[i]);

                                            // When every slot is "-", the hand is used up and
                                            // message 102 is posted.
                                            int d = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    d++;
                                                }
                                            }
                                            if (d == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    } else {
                                        // A hand card dropped on a center pile that already has
                                        // cards: it must be one rank above the top. A king is
                                        // renamed to that rank first.
                                        String twoff = (String) handCards2.get(i);
                                        String vg = String.valueOf(twoff.substring(2));
                                        String vg1 = String.valueOf(((String) centerCardNames.get(ff)).substring(2));
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + (Integer.parseInt(vg1) + 1);
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == Integer.parseInt(vg1) + 1) {
                                            SoundManager.playHit();

                                            centerCardNames.set(ff, twoff);
                                            handCards2.set(i, "-");

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));

                                            fiveCardViews[i].setVisibility(View.GONE);
                                            view.setX(scoreCounts1[i] + rankCounts[i]);
                                            view.setY(scoreCounts2[i] + handSizes[i]);
                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard  4 ::" + centerLog1.toString());
                                                if (centerLog1.size() == 12) {
                                                    collectPile(centerLog1, ff, 0);
                                                }
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard  4 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12) {
                                                    collectPile(centerLog2, ff, 0);
                                                }
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard  4 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12) {
                                                    collectPile(centerLog3, ff, 0);
                                                }
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard  4 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12) {
                                                    collectPile(centerLog4, ff, 0);
                                                }
                                            }

                                            int d = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    d++;
                                                }
                                            }
                                            if (d == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    }
                                }
                                // A handled drop always sends the hand card home and resets
                                // activeCardIndex; break stops the frame loop, so a card is placed
                                // at most once.
                                view.setX(scoreCounts1[i] + rankCounts[i]);
                                view.setY(scoreCounts2[i] + handSizes[i]);
                                activeCardIndex = 0;
                                break;
                            }
                            return true;
                        default:
                            view.invalidate();
                            break;
                    }
                }
            }
            // Only the top view of a discard column is enabled, so only the last element of the
            // matching pending list is played.
            for (int i = 0; i < column5Cards.length; i++) {
                if (view == column5Cards[i]) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            offsetX2 = view.getX() - event.getRawX();
                            offsetY2 = view.getY() - event.getRawY();
                            pile1TouchState = MotionEvent.ACTION_DOWN;
                            // falls through
                        case MotionEvent.ACTION_MOVE:
                            view.setY(event.getRawY() + offsetY2);
                            view.setX(event.getRawX() + offsetX2);
                            pile1TouchState = MotionEvent.ACTION_MOVE;
                            return true;
                        case MotionEvent.ACTION_UP:
                            for (int ff = 0; ff < centerCardViews.length; ff++) {
                                if (isPointInView(centerFrames[ff], (int) event.getRawX(), (int) event.getRawY())) {
                                    // Read only on a drop inside a center frame. The top discard
                                    // card is checked against the pile before anything is removed.
                                    String twoff = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 1);
                                    String vg = String.valueOf(twoff.substring(2));

                                    if (centerCardViews[ff].getBackground() == null) {
                                        // Same start rule as the hand: a rank 1 card, or a king
                                        // standing in as one.
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + "1";
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);

                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard  5 ::" + centerLog1.toString());
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard  5 ::" + centerLog2.toString());
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard  5 ::" + centerLog3.toString());
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard  5 ::" + centerLog4.toString());
                                            }
                                            // The card leaves the discard pile only once the play
                                            // is accepted.
                                            pendingCardsTwo.remove(pendingCardsTwo.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));

                                            // Playing from a discard pile does not touch the hand.
                                            // This check still posts 102 whenever all hand slots
                                            // are "-".
                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    } else {
                                        // Rank of the center pile's top card; a king played here
                                        // takes that rank plus one.
                                        String vg1 = String.valueOf(((String) centerCardNames.get(ff)).substring(2));
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + (Integer.parseInt(vg1) + 1);
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == Integer.parseInt(vg1) + 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);
                                            pendingCardsTwo.remove(pendingCardsTwo.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));

                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard  6 ::" + centerLog1.toString());
                                                if (centerLog1.size() == 12) {
                                                    collectPile(centerLog1, ff, 0);
                                                }
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 6 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12) {
                                                    collectPile(centerLog2, ff, 0);
                                                }
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard 6 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12) {
                                                    collectPile(centerLog3, ff, 0);
                                                }
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard 6 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12) {
                                                    collectPile(centerLog4, ff, 0);
                                                }
                                            }

                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    }
                                    // The column views are redrawn from the pile after every drop
                                    // on a center frame, whether or not the card was accepted, so
                                    // they always show the last three entries.
                                    int resID;
                                    // Three or more left: views 2, 1 and 0 show the last three
                                    // entries.
                                    if (pendingCardsTwo.size() >= 3) {
                                        //top card
                                        twoff = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 1);
                                        Context contex = column5Cards[2].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column5Cards[2].setBackgroundResource(resID);
                                        column5Cards[2].setVisibility(View.VISIBLE);

                                        //Middle card
                                        twoff = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 2);
                                        contex = column5Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column5Cards[1].setBackgroundResource(resID);
                                        column5Cards[1].setVisibility(View.VISIBLE);

                                        //bottom card
                                        twoff = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 3);
                                        contex = column5Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column5Cards[0].setBackgroundResource(resID);
                                        column5Cards[0].setVisibility(View.VISIBLE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsTwo.size() == 2) {
                                        //top card
                                        twoff = (String) pendingCardsTwo.get(pendingCardsTwo.size() - 1);
                                        Context contex = column5Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column5Cards[1].setBackgroundResource(resID);

                                        //bottom card
                                        twoff = (String) pendingCardsTwo.get(0);
                                        contex = column5Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column5Cards[0].setBackgroundResource(resID);

                                        column5Cards[2].setVisibility(View.GONE);
                                        column5Cards[1].setVisibility(View.VISIBLE);
                                        column5Cards[0].setVisibility(View.VISIBLE);
                                        column5Cards[1].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsTwo.size() == 1) {
                                        //top card
                                        String d = (String) pendingCardsTwo.get(0);
                                        Context context = column5Cards[0].getContext();
                                        resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                        column5Cards[0].setBackgroundResource(resID);
                                        column5Cards[2].setVisibility(View.GONE);
                                        column5Cards[1].setVisibility(View.GONE);
                                        column5Cards[0].setVisibility(View.VISIBLE);
                                        column5Cards[0].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else {
                                        column5Cards[2].setVisibility(View.GONE);
                                        column5Cards[1].setVisibility(View.GONE);
                                        column5Cards[0].setVisibility(View.GONE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            // Animate back to current location
                            view.setX(pileBaseX[i] + leftMargins[i]);
                            view.setY(opponentScores1[i] + opponentScores3[i]);
                            // falls through
                        default:
                            view.invalidate();
                            break;
                    }
                }
            }
            // Second discard column: the same rules as column5Cards, using pendingCardsThree.
            for (int i = 0; i < column6Cards.length; i++) {
                if (view == column6Cards[i]) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            offsetX3 = view.getX() - event.getRawX();
                            offsetY3 = view.getY() - event.getRawY();
                            pile2TouchState = MotionEvent.ACTION_DOWN;
                            // falls through
                        case MotionEvent.ACTION_MOVE:
                            view.setY(event.getRawY() + offsetY3);
                            view.setX(event.getRawX() + offsetX3);
                            pile2TouchState = MotionEvent.ACTION_MOVE;
                            return true;
                        case MotionEvent.ACTION_UP:
                            for (int ff = 0; ff < centerCardViews.length; ff++) {
                                if (isPointInView(centerFrames[ff], (int) event.getRawX(), (int) event.getRawY())) {
                                    String twoff = (String) pendingCardsThree.get(pendingCardsThree.size() - 1);
                                    String vg = String.valueOf(twoff.substring(2));
                                    if (centerCardViews[ff].getBackground() == null) {
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + "1";
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);

                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard  7 ::" + centerLog1.toString());
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 7 ::" + centerLog2.toString());
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard 7 ::" + centerLog3.toString());
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard 7 ::" + centerLog4.toString());
                                            }
                                            pendingCardsThree.remove(pendingCardsThree.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    } else {
                                        String vg1 = String.valueOf(((String) centerCardNames.get(ff)).substring(2));
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + (Integer.parseInt(vg1) + 1);
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == Integer.parseInt(vg1) + 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);
                                            pendingCardsThree.remove(pendingCardsThree.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard 8 ::" + centerLog1.toString());
                                                if (centerLog1.size() == 12) {
                                                    collectPile(centerLog1, ff, 0);
                                                }
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 8 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12) {
                                                    collectPile(centerLog2, ff, 0);
                                                }
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard 8 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12) {
                                                    collectPile(centerLog3, ff, 0);
                                                }
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard 8 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12) {
                                                    collectPile(centerLog4, ff, 0);
                                                }
                                            }

                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    }

                                    int resID;
                                    if (pendingCardsThree.size() >= 3) {
                                        //top card
                                        twoff = (String) pendingCardsThree.get(pendingCardsThree.size() - 1);
                                        Context contex = column6Cards[2].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column6Cards[2].setBackgroundResource(resID);
                                        column6Cards[2].setVisibility(View.VISIBLE);

                                        //Middle card
                                        twoff = (String) pendingCardsThree.get(pendingCardsThree.size() - 2);
                                        contex = column6Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column6Cards[1].setBackgroundResource(resID);
                                        column6Cards[1].setVisibility(View.VISIBLE);

                                        //bottom card
                                        twoff = (String) pendingCardsThree.get(pendingCardsThree.size() - 3);
                                        contex = column6Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column6Cards[0].setBackgroundResource(resID);
                                        column6Cards[0].setVisibility(View.VISIBLE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsThree.size() == 2) {
                                        //top card
                                        twoff = (String) pendingCardsThree.get(pendingCardsThree.size() - 1);
                                        Context contex = column6Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column6Cards[1].setBackgroundResource(resID);

                                        //bottom card
                                        twoff = (String) pendingCardsThree.get(0);
                                        contex = column6Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column6Cards[0].setBackgroundResource(resID);

                                        column6Cards[2].setVisibility(View.GONE);
                                        column6Cards[1].setVisibility(View.VISIBLE);
                                        column6Cards[0].setVisibility(View.VISIBLE);
                                        column6Cards[1].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsThree.size() == 1) {
                                        //top card
                                        String d = (String) pendingCardsThree.get(0);
                                        Context context = column6Cards[0].getContext();
                                        resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                        column6Cards[0].setBackgroundResource(resID);
                                        column6Cards[2].setVisibility(View.GONE);
                                        column6Cards[1].setVisibility(View.GONE);
                                        column6Cards[0].setVisibility(View.VISIBLE);
                                        column6Cards[0].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else {
                                        column6Cards[2].setVisibility(View.GONE);
                                        column6Cards[1].setVisibility(View.GONE);
                                        column6Cards[0].setVisibility(View.GONE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            // Animate back to current location
                            view.setX(pileBaseX[i + 3] + leftMargins[i + 3]);
                            view.setY(opponentScores1[i + 3] + opponentScores3[i + 3]);
                            // falls through
                        default:
                            view.invalidate();
                            break;
                    }
                }
            }
            // Third discard column: the same rules, using pendingCardsFour.
            for (int i = 0; i < column7Cards.length; i++) {
                if (view == column7Cards[i]) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            offsetX4 = view.getX() - event.getRawX();
                            offsetY4 = view.getY() - event.getRawY();
                            pile3TouchState = MotionEvent.ACTION_DOWN;
                            // falls through
                        case MotionEvent.ACTION_MOVE:
                            view.setY(event.getRawY() + offsetY4);
                            view.setX(event.getRawX() + offsetX4);
                            pile3TouchState = MotionEvent.ACTION_MOVE;
                            return true;
                        case MotionEvent.ACTION_UP:
                            for (int ff = 0; ff < centerCardViews.length; ff++) {
                                if (isPointInView(centerFrames[ff], (int) event.getRawX(), (int) event.getRawY())) {
                                    String twoff = (String) pendingCardsFour.get(pendingCardsFour.size() - 1);
                                    String vg = String.valueOf(twoff.substring(2));
                                    if (centerCardViews[ff].getBackground() == null) {
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + "1";
                                            vg = String.valueOf(twoff.substring(2));
                                        }

                                        if (Integer.parseInt(vg) == 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);

                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard 9 ::" + centerLog1.toString());
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 9 ::" + centerLog2.toString());
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard 9 ::" + centerLog3.toString());
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard 9 ::" + centerLog4.toString());
                                            }
                                            pendingCardsFour.remove(pendingCardsFour.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    } else {
                                        String vg1 = String.valueOf(((String) centerCardNames.get(ff)).substring(2));
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + (Integer.parseInt(vg1) + 1);
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == Integer.parseInt(vg1) + 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);
                                            pendingCardsFour.remove(pendingCardsFour.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard 10 ::" + centerLog1.toString());
                                                if (centerLog1.size() == 12) {
                                                    collectPile(centerLog1, ff, 0);
                                                }
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 10 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12) {
                                                    collectPile(centerLog2, ff, 0);
                                                }
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard 10 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12) {
                                                    collectPile(centerLog3, ff, 0);
                                                }
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard 10 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12) {
                                                    collectPile(centerLog4, ff, 0);
                                                }
                                            }

                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    }

                                    int resID;
                                    if (pendingCardsFour.size() >= 3) {
                                        //top card
                                        twoff = (String) pendingCardsFour.get(pendingCardsFour.size() - 1);
                                        Context contex = column7Cards[2].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column7Cards[2].setBackgroundResource(resID);
                                        column7Cards[2].setVisibility(View.VISIBLE);

                                        //Middle card
                                        twoff = (String) pendingCardsFour.get(pendingCardsFour.size() - 2);
                                        contex = column7Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column7Cards[1].setBackgroundResource(resID);
                                        column7Cards[1].setVisibility(View.VISIBLE);

                                        //bottom card
                                        twoff = (String) pendingCardsFour.get(pendingCardsFour.size() - 3);
                                        contex = column7Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column7Cards[0].setBackgroundResource(resID);
                                        column7Cards[0].setVisibility(View.VISIBLE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsFour.size() == 2) {
                                        //top card
                                        twoff = (String) pendingCardsFour.get(pendingCardsFour.size() - 1);
                                        Context contex = column7Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column7Cards[1].setBackgroundResource(resID);

                                        //bottom card
                                        twoff = (String) pendingCardsFour.get(0);
                                        contex = column7Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column7Cards[0].setBackgroundResource(resID);

                                        column7Cards[2].setVisibility(View.GONE);
                                        column7Cards[1].setVisibility(View.VISIBLE);
                                        column7Cards[0].setVisibility(View.VISIBLE);
                                        column7Cards[1].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsFour.size() == 1) {
                                        //top card
                                        String d = (String) pendingCardsFour.get(0);
                                        Context context = column7Cards[0].getContext();
                                        resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                        column7Cards[0].setBackgroundResource(resID);
                                        column7Cards[2].setVisibility(View.GONE);
                                        column7Cards[1].setVisibility(View.GONE);
                                        column7Cards[0].setVisibility(View.VISIBLE);
                                        column7Cards[0].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else {
                                        column7Cards[2].setVisibility(View.GONE);
                                        column7Cards[1].setVisibility(View.GONE);
                                        column7Cards[0].setVisibility(View.GONE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            // Animate back to current location
                            view.setX(pileBaseX[i + 6] + leftMargins[i + 6]);
                            view.setY(opponentScores1[i + 6] + opponentScores3[i + 6]);
                            // falls through
                        default:
                            view.invalidate();
                            break;
                    }
                }
            }
            // Fourth discard column: the same rules, using pendingCardsFive.
            for (int i = 0; i < column8Cards.length; i++) {
                if (view == column8Cards[i]) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            offsetX5 = view.getX() - event.getRawX();
                            offsetY5 = view.getY() - event.getRawY();
                            pile4TouchState = MotionEvent.ACTION_DOWN;
                            // falls through
                        case MotionEvent.ACTION_MOVE:
                            view.setY(event.getRawY() + offsetY5);
                            view.setX(event.getRawX() + offsetX5);
                            pile4TouchState = MotionEvent.ACTION_MOVE;
                            return true;
                        case MotionEvent.ACTION_UP:
                            for (int ff = 0; ff < centerCardViews.length; ff++) {
                                if (isPointInView(centerFrames[ff], (int) event.getRawX(), (int) event.getRawY())) {
                                    String twoff = (String) pendingCardsFive.get(pendingCardsFive.size() - 1);
                                    String vg = String.valueOf(twoff.substring(2));

                                    if (centerCardViews[ff].getBackground() == null) {
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + "1";
                                            vg = String.valueOf(twoff.substring(2));
                                        }

                                        if (Integer.parseInt(vg) == 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);

                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard  11 ::" + centerLog1.toString());
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 11 ::" + centerLog2.toString());
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard  11 ::" + centerLog3.toString());
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard  11 ::" + centerLog4.toString());
                                            }
                                            pendingCardsFive.remove(pendingCardsFive.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    } else {
                                        String vg1 = String.valueOf(((String) centerCardNames.get(ff)).substring(2));
                                        if (Integer.parseInt(vg) == 13) {
                                            twoff = twoff.substring(0, 1) + "_" + (Integer.parseInt(vg1) + 1);
                                            vg = String.valueOf(twoff.substring(2));
                                        }
                                        if (Integer.parseInt(vg) == Integer.parseInt(vg1) + 1) {
                                            SoundManager.playHit();
                                            centerCardNames.set(ff, twoff);
                                            pendingCardsFive.remove(pendingCardsFive.size() - 1);

                                            Context context = centerCardViews[ff].getContext();
                                            centerCardViews[ff].setBackgroundResource(context.getResources().getIdentifier(twoff, "drawable", context.getPackageName()));
                                            if (ff == 0) {
                                                centerLog1.add(twoff);
                                                Logger.log(" USER ", "firstcentercard 12 ::" + centerLog1.toString());
                                                if (centerLog1.size() == 12) {
                                                    collectPile(centerLog1, ff, 0);
                                                }
                                            } else if (ff == 1) {
                                                centerLog2.add(twoff);
                                                Logger.log(" USER ", "secondcentercard 12 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12) {
                                                    collectPile(centerLog2, ff, 0);
                                                }
                                            } else if (ff == 2) {
                                                centerLog3.add(twoff);
                                                Logger.log(" USER ", "thirdcentercard 12 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12) {
                                                    collectPile(centerLog3, ff, 0);
                                                }
                                            } else if (ff == 3) {
                                                centerLog4.add(twoff);
                                                Logger.log(" USER ", "forthcentercard 12 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12) {
                                                    collectPile(centerLog4, ff, 0);
                                                }
                                            }

                                            int dddd = 0;
                                            for (int s = 0; s < handCards2.size(); s++) {
                                                if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                    dddd++;
                                                }
                                            }
                                            if (dddd == handCards2.size()) {
                                                Message msg = new Message();
                                                msg.what = 102;
                                                callbackHandler.sendMessage(msg);
                                            }
                                        }
                                    }

                                    int resID;
                                    if (pendingCardsFive.size() >= 3) {
                                        //top card
                                        twoff = (String) pendingCardsFive.get(pendingCardsFive.size() - 1);
                                        Context contex = column8Cards[2].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column8Cards[2].setBackgroundResource(resID);
                                        column8Cards[2].setVisibility(View.VISIBLE);

                                        //Middle card
                                        twoff = (String) pendingCardsFive.get(pendingCardsFive.size() - 2);
                                        contex = column8Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column8Cards[1].setBackgroundResource(resID);
                                        column8Cards[1].setVisibility(View.VISIBLE);

                                        //bottom card
                                        twoff = (String) pendingCardsFive.get(pendingCardsFive.size() - 3);
                                        contex = column8Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column8Cards[0].setBackgroundResource(resID);
                                        column8Cards[0].setVisibility(View.VISIBLE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsFive.size() == 2) {
                                        //top card
                                        twoff = (String) pendingCardsFive.get(pendingCardsFive.size() - 1);
                                        Context contex = column8Cards[1].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column8Cards[1].setBackgroundResource(resID);

                                        //bottom card
                                        twoff = (String) pendingCardsFive.get(0);
                                        contex = column8Cards[0].getContext();
                                        resID = contex.getResources().getIdentifier(twoff, "drawable", contex.getPackageName());
                                        column8Cards[0].setBackgroundResource(resID);

                                        column8Cards[2].setVisibility(View.GONE);
                                        column8Cards[1].setVisibility(View.VISIBLE);
                                        column8Cards[0].setVisibility(View.VISIBLE);
                                        column8Cards[1].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else if (pendingCardsFive.size() == 1) {
                                        //top card
                                        String d = (String) pendingCardsFive.get(0);
                                        Context context = column8Cards[0].getContext();
                                        resID = context.getResources().getIdentifier(d, "drawable", context.getPackageName());
                                        column8Cards[0].setBackgroundResource(resID);
                                        column8Cards[2].setVisibility(View.GONE);
                                        column8Cards[1].setVisibility(View.GONE);
                                        column8Cards[0].setVisibility(View.VISIBLE);
                                        column8Cards[0].setEnabled(true);
                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    } else {
                                        column8Cards[2].setVisibility(View.GONE);
                                        column8Cards[1].setVisibility(View.GONE);
                                        column8Cards[0].setVisibility(View.GONE);

                                        int dddd = 0;
                                        for (int s = 0; s < handCards2.size(); s++) {
                                            if (((String) handCards2.get(s)).equalsIgnoreCase("-")) {
                                                dddd++;
                                            }
                                        }
                                        if (dddd == handCards2.size()) {
                                            Message msg = new Message();
                                            msg.what = 102;
                                            callbackHandler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            // Animate back to current location
                            view.setX(pileBaseX[i + 9] + leftMargins[i + 9]);
                            view.setY(opponentScores1[i + 9] + opponentScores3[i + 9]);
                            // falls through
                        default:
                            view.invalidate();
                            break;
                    }
                }
            }
        }

        // Touches on views not matched above, and all touches while canRaise is false, are still
        // consumed.
        return true;
    }
}
