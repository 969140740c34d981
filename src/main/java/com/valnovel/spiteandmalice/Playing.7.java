package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Random;

/**
 * Activity for a game screen. Board state is held as lists of card names, with "-" marking an
 * empty slot, and mirrored onto ImageViews. Each card image is looked up as a drawable whose
 * resource name equals the card string.
 */
public class Playing extends Activity implements View.OnClickListener, View.OnTouchListener
{
    TextView statusText;
    Dialog exitDialog;
    int dragSource;
    LinearLayout board;
    /**
     * One view per hand slot. Indices 0..4 line up with the positions in handCards.
     */
    ImageView[] handViews = new ImageView[5];
    /**
     * Each pile shows at most three cards. Slot 0 is the bottom and slot 2 the top. Slots are
     * filled in order, so the first slot that is not VISIBLE is the next free one.
     */
    ImageView[] column1Cards = new ImageView[3];
    ImageView[] column2Cards = new ImageView[3];
    ImageView[] column3Cards = new ImageView[3];
    ImageView[] column4Cards = new ImageView[3];

    int[] pileBaseX;
    int[] leftMargins;

    int[] opponentScores3;

    public Handler handler;

    /**
     * Five entries, indices 0..4, read by position. A played card is replaced with "-" rather than
     * removed, so later positions never shift.
     */
    ArrayList handCards;
    ArrayList centerCardNames;

    ArrayList pendingCardsTwo;
    ArrayList pendingCardsThree;
    ArrayList pendingCardsFour;
    ArrayList pendingCardsFive;
    /**
     * foundationNames2, foundationNames3, foundationNames4 and buildNames1 hold the full card
     * history of piles 1 to 4 in that order, with the newest card last.
     */
    ArrayList foundationNames2;
    ArrayList foundationNames3;
    ArrayList foundationNames4;
    /**
     * buildNames1 backs the fourth pile (column4Cards). buildNames2 is only a per-call snapshot of
     * the four pile tops.
     */
    ArrayList buildNames1;
    ArrayList buildNames2;
    Rect boardBounds;
    int[] locationBuffer;

    ArrayList centerLog1;
    ArrayList centerLog2;
    ArrayList centerLog3;
    ArrayList centerLog4;


    /**
     * Makes one automatic move from the hand onto one of the four piles, and at most one card
     * moves per call.
     */
    public boolean autoPlay()
    {
        // Rebuilt on every call as a four-slot snapshot of the pile tops. Index 0..3 maps to pile
        // 1..4, and "-" means the pile is empty.
        buildNames2=new ArrayList();
        buildNames2.add(buildNames2.size(),"-");
        buildNames2.add(buildNames2.size(),"-");
        buildNames2.add(buildNames2.size(),"-");
        buildNames2.add(buildNames2.size(),"-");


        // Only a non-empty pile overwrites its "-". Reading size()-1 on an empty list would throw
        // IndexOutOfBoundsException.
        if(foundationNames2.size()!=0)
        {
            buildNames2.set(0,foundationNames2.get(foundationNames2.size()-1));

        }

        if(foundationNames3.size()!=0)
        {
            buildNames2.set(1,foundationNames3.get(foundationNames3.size()-1));

        }
        if(foundationNames4.size()!=0)
        {
            buildNames2.set(2,foundationNames4.get(foundationNames4.size()-1));

        }

        if(buildNames1.size()!=0)
        {
            buildNames2.set(3,buildNames1.get(buildNames1.size()-1));

        }


        // Defaults for when no card in hand qualifies. If every hand slot is "-", cardCurr stays
        // "-" and posHand stays 0, and that "-" is still what gets placed.
        String cardCurr = "-";
        // Starts at 0, so any card with a positive rank beats it. With ranks 3, 9 and 9 the first
        // 9 wins, because the comparison is strict and later ties do not replace it.
        int rankCurr = 0;
        int posHand = 0;

        // An empty pile gets the highest card in hand
        for (int rftStatus = 0; rftStatus < 4; rftStatus++)
        {

            if (((String) buildNames2.get(rftStatus)).equalsIgnoreCase("-"))
            {
                for (int j = 0; j < 5; j++)
                {

                    String handCard = (String) handCards.get(j);
                    if (!handCard.equalsIgnoreCase("-"))
                    {
                        // Rank is everything after the first two characters of the card name. The
                        // name must therefore be at least three characters long with a numeric
                        // tail, or parseInt throws NumberFormatException. For example, a name
                        // ending in "12" gives rank 12.
                        String cardCurrRank = String.valueOf(handCard.substring(2));

                        if(rankCurr < Integer.parseInt(cardCurrRank))
                        {
                            rankCurr= Integer.parseInt(cardCurrRank);
                            posHand=j;
                            cardCurr=handCard;
                        }

                    }
                }
                // An empty pile always receives its card in slot 0, since nothing is showing there
                // yet.
                if(rftStatus==0)
                {
                    {
                        // The animation starts before the model changes. The image swap is either
                        // done right away or deferred until the animation has had about one
                        // second.
                        animateCardMove(handViews[posHand], column1Cards[0]);
                        foundationNames2.add(foundationNames2.size(), cardCurr);
                        // Marks the hand slot as used only after its name has been copied into the
                        // pile list.
                        handCards.set(posHand, "-");
                        mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    1  :: "+ foundationNames2.toString());
                        if (handler != null)
                        {
                            // With the app not in the foreground no animation will be seen, so the
                            // final images are set immediately. In the foreground, the same end
                            // state is left to the delayed runnable.
                            if (!isAppInForeground())
                            {
                                int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                                column1Cards[0].setBackgroundResource(resId);
                                // Resource id 0 clears the background, which leaves the hand slot
                                // blank.
                                handViews[posHand].setBackgroundResource(0);
                                column1Cards[0].setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                // Runs on the handler's thread after 1000 ms. The runnable is
                                // handed the card name and the hand position, because by then
                                // handCards[posHand] is already "-".
                                handler.postDelayed(new ShowSingleCardA(this, cardCurr, posHand), 1000);
                            }
                        }
                    }

                    return false;
                }
                else if(rftStatus==1)
                {
                    {
                        animateCardMove(handViews[posHand], column2Cards[0]);
                        foundationNames3.add(foundationNames3.size(), cardCurr);
                        mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    2  :: "+ foundationNames2.toString());
                        handCards.set(posHand, "-");
                        if (handler != null)
                        {
                            if (!isAppInForeground())
                            {
                                int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                                column2Cards[0].setBackgroundResource(resId);
                                handViews[posHand].setBackgroundResource(0);
                                column2Cards[0].setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                handler.postDelayed(new ShowSingleCardC(this, cardCurr, posHand), 1000);
                            }
                        }
                    }

                    return false;
                }
                else if(rftStatus==2)
                {
                    {
                        animateCardMove(handViews[posHand], column3Cards[0]);
                        foundationNames4.add(foundationNames4.size(), cardCurr);
                        handCards.set(posHand, "-");
                        mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    3  :: "+ foundationNames2.toString());
                        if (handler != null)
                        {
                            if (!isAppInForeground())
                            {
                                int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                                column3Cards[0].setBackgroundResource(resId);
                                handViews[posHand].setBackgroundResource(0);
                                column3Cards[0].setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                handler.postDelayed(new ShowSingleCardD(this, cardCurr, posHand), 1000);
                            }
                        }
                    }

                    return false;

                }
                else if(rftStatus==3)
                {
                    {
                        animateCardMove(handViews[posHand], column4Cards[0]);
                        buildNames1.add(buildNames1.size(), cardCurr);
                        handCards.set(posHand, "-");
                        mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    4  :: "+ foundationNames2.toString());
                        if (handler != null)
                        {
                            if (!isAppInForeground())
                            {
                                int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                                column4Cards[0].setBackgroundResource(resId);
                                handViews[posHand].setBackgroundResource(0);
                                column4Cards[0].setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                handler.postDelayed(new ShowSingleCardE(this, cardCurr, posHand), 1000);
                            }
                        }
                    }

                    return false;
                }

            }

        }


        //step2

        for (int l = 0; l < 4; l++)
        {

            // The snapshot is taken before any move in this call, so it still shows the tops as
            // they were when the call began.
            String cardCurrrent = (String) buildNames2.get(l);

            // Empty piles were already handled by the first rule. Reaching here means that rule
            // found none, so every pile is non-empty.
            if (!cardCurrrent.equalsIgnoreCase("-"))
            {
                // Extract rank
                String cardCurrentRank = String.valueOf(cardCurrrent.substring(2));

                // Hand slots are scanned 0..4, and the first matching card is the one played.
                for(int i=0;i<5;i++)
                {
                    String handCard = (String) handCards.get(i);
                    if(!handCard.equalsIgnoreCase("-"))
                    {
                        String cardCurrRank = String.valueOf(handCard.substring(2));

                        // only the first pile takes a card of the same rank
                        if (Integer.parseInt(cardCurrentRank) == Integer.parseInt(cardCurrRank) && l == 0)
                        {
                            // choose card from hand and move it to column slot 1
                            // Check slot availability

                            if (column1Cards[0].getVisibility() != View.VISIBLE)
                            {
                                animateCardMove(handViews[i], column1Cards[0]);
                                foundationNames2.add(foundationNames2.size(), handCard);
                                mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    5  :: "+ foundationNames2.toString());
                                handCards.set(i, "-");
                                if (handler != null)
                                {
                                    if (!isAppInForeground())
                                    {
                                        int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                        column1Cards[0].setBackgroundResource(resId);
                                        handViews[i].setBackgroundResource(0);
                                        column1Cards[0].setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        handler.postDelayed(new ShowTwoCards(this, handCard, i), 1000);
                                    }
                                }
                                return false;

                            }
                            else if (column1Cards[1].getVisibility() != View.VISIBLE)
                            {
                                animateCardMove(handViews[i], column1Cards[1]);
                                foundationNames2.add(foundationNames2.size(), handCard);
                                handCards.set(i, "-");
                                mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    6  :: "+ foundationNames2.toString());
                                if (handler != null)
                                {
                                    if (!isAppInForeground())
                                    {
                                        int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                        column1Cards[1].setBackgroundResource(resId);
                                        handViews[i].setBackgroundResource(0);
                                        // Slots below the one just filled are also forced VISIBLE.
                                        // This keeps the rule that a visible slot has every lower
                                        // slot visible too.
                                        column1Cards[0].setVisibility(View.VISIBLE);
                                        column1Cards[1].setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        handler.postDelayed(new ShowThreeCards(this, handCard, i), 1000);
                                    }
                                }

                                return false;
                            }
                            else if (column1Cards[2].getVisibility() != View.VISIBLE)
                            {
                                animateCardMove(handViews[i], column1Cards[2]);
                                foundationNames2.add(foundationNames2.size(), handCard);
                                mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    7  :: "+ foundationNames2.toString());
                                handCards.set(i, "-");
                                if (handler != null)
                                {
                                    if (!isAppInForeground())
                                    {
                                        int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                        column1Cards[2].setBackgroundResource(resId);
                                        handViews[i].setBackgroundResource(0);
                                        column1Cards[0].setVisibility(View.VISIBLE);
                                        column1Cards[1].setVisibility(View.VISIBLE);
                                        column1Cards[2].setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        handler.postDelayed(new ShowPileSlotThreeTask(this, handCard, i), 1000);
                                    }
                                }
                                return false;

                            } else if (column1Cards[2].getVisibility() == View.VISIBLE)
                            {
                                animateCardMove(handViews[i], column1Cards[2]);
                                foundationNames2.add(foundationNames2.size(), handCard);
                                mimelin.Logger.log(" >>>>>> rftcards >>>>", " rftcards    8  :: "+ foundationNames2.toString());
                                handCards.set(i, "-");
                                if (handler != null)
                                {
                                    if (!isAppInForeground())
                                    {
                                        // Reads the list after the add above, so the new card is
                                        // the one at size()-1.
                                        int resId2 = getResources().getIdentifier((String) foundationNames2.get(foundationNames2.size() - 1), "drawable", getPackageName());
                                        column1Cards[2].setBackgroundResource(resId2);
                                        int resId = getResources().getIdentifier((String) foundationNames2.get(foundationNames2.size() - 2), "drawable", getPackageName());
                                        column1Cards[1].setBackgroundResource(resId);
                                        int resId3 = getResources().getIdentifier((String) foundationNames2.get(foundationNames2.size() - 3), "drawable", getPackageName());
                                        column1Cards[0].setBackgroundResource(resId3);

                                        handViews[i].setBackgroundResource(0);
                                        column1Cards[0].setVisibility(View.VISIBLE);
                                        column1Cards[1].setVisibility(View.VISIBLE);
                                        column1Cards[2].setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        // Only the hand position is passed, because the runnable
                                        // redraws from the pile list rather than from a single
                                        // card name.
                                        handler.postDelayed(new ShowPileTopThree(this, i), 1000);
                                    }
                                    // Returns only when handler is non-null. With no handler, the
                                    // loop goes on scanning after the model has already changed.
                                    return false;
                                }

                            } else if (l == 1) //choose card from hand and move it to column slot 2
                            {

                                // Check slot availability

                                if (column2Cards[0].getVisibility() != View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column2Cards[0]);
                                    foundationNames3.add(foundationNames3.size(), handCard);
                                    handCards.set(i, "-");
                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                            column2Cards[0].setBackgroundResource(resId);
                                            handViews[i].setBackgroundResource(0);
                                            column2Cards[0].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new BetaSingleCardTask(this, handCard, i), 1000);
                                        }

                                        foundationNames3.add(foundationNames3.size(), handCard);
                                        int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                        column2Cards[0].setBackgroundResource(resId);

                                        handViews[i].setBackgroundResource(0);
                                        handCards.set(i, "-");
                                        column2Cards[0].setVisibility(View.VISIBLE);
                                    }
                                    return false;

                                }
                                else if (column2Cards[1].getVisibility() != View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column2Cards[1]);
                                    foundationNames3.add(foundationNames3.size(), handCard);
                                    handCards.set(i, "-");
                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId2 = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                            column2Cards[1].setBackgroundResource(resId2);

                                            handViews[i].setBackgroundResource(0);
                                            column2Cards[0].setVisibility(View.VISIBLE);
                                            column2Cards[1].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new BetaTwoCardsTask(this, handCard, i), 1000);
                                        }
                                    }

                                    return false;
                                }
                                else if (column2Cards[2].getVisibility() != View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column2Cards[2]);
                                    foundationNames3.add(foundationNames3.size(), handCard);
                                    handCards.set(i, "-");
                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                            column2Cards[2].setBackgroundResource(resId);

                                            handViews[i].setBackgroundResource(0);
                                            column2Cards[0].setVisibility(View.VISIBLE);
                                            column2Cards[1].setVisibility(View.VISIBLE);
                                            column2Cards[2].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new BetaThreeCardsTask(this, handCard, i), 1000);
                                        }
                                    }
                                    return false;

                                } else if (column2Cards[2].getVisibility() == View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column2Cards[2]);
                                    foundationNames3.add(foundationNames3.size(), handCard);
                                    handCards.set(i, "-");
                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId2 = getResources().getIdentifier((String) foundationNames3.get(foundationNames3.size() - 1), "drawable", getPackageName());
                                            column2Cards[2].setBackgroundResource(resId2);
                                            int resId = getResources().getIdentifier((String) foundationNames3.get(foundationNames3.size() - 2), "drawable", getPackageName());
                                            column2Cards[1].setBackgroundResource(resId);
                                            int resId3 = getResources().getIdentifier((String) foundationNames3.get(foundationNames3.size() - 3), "drawable", getPackageName());
                                            column2Cards[0].setBackgroundResource(resId3);

                                            handViews[i].setBackgroundResource(0);
                                            column2Cards[0].setVisibility(View.VISIBLE);
                                            column2Cards[1].setVisibility(View.VISIBLE);
                                            column2Cards[2].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new BetaRecentCardsTask(this, i), 1000);
                                        }
                                    }

                                    return false;

                                }


                            } else if (l == 2) //choose card from hand and move it to column slot 3
                            {
                                // Check slot availability

                                if (column3Cards[0].getVisibility() != View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column3Cards[0]);
                                    foundationNames4.add(foundationNames4.size(), handCard);
                                    handCards.set(i, "-");
                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                            column3Cards[0].setBackgroundResource(resId);
                                            handViews[i].setBackgroundResource(0);
                                            column3Cards[0].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new GammaSingleCardTask(this, handCard, i), 1000);
                                        }
                                    }

                                    return false;

                                }
                                else if (column3Cards[1].getVisibility() != View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column3Cards[1]);
                                    foundationNames4.add(foundationNames4.size(), handCard);
                                    handCards.set(i, "-");

                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                            column3Cards[1].setBackgroundResource(resId);
                                            handViews[i].setBackgroundResource(0);
                                            column3Cards[0].setVisibility(View.VISIBLE);
                                            column3Cards[1].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new GammaTwoCardsTask(this, handCard, i), 1000);
                                        }
                                    }

                                    return false;

                                }
                                else if (column3Cards[2].getVisibility() != View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column3Cards[2]);
                                    foundationNames4.add(foundationNames4.size(), handCard);
                                    handCards.set(i, "-");

                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                            column3Cards[2].setBackgroundResource(resId);
                                            handViews[i].setBackgroundResource(0);
                                            column3Cards[0].setVisibility(View.VISIBLE);
                                            column3Cards[1].setVisibility(View.VISIBLE);
                                            column3Cards[2].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new GammaThreeCardsTask(this, handCard, i), 1000);
                                        }
                                    }

                                    return false;

                                } else if (column3Cards[2].getVisibility() == View.VISIBLE)
                                {
                                    animateCardMove(handViews[i], column3Cards[2]);
                                    foundationNames4.add(foundationNames4.size(), handCard);
                                    handCards.set(i, "-");
                                    if (handler != null)
                                    {
                                        if (!isAppInForeground())
                                        {
                                            int resId2 = getResources().getIdentifier((String) foundationNames4.get(foundationNames4.size() - 1), "drawable", getPackageName());
                                            column3Cards[2].setBackgroundResource(resId2);
                                            int resId = getResources().getIdentifier((String) foundationNames4.get(foundationNames4.size() - 2), "drawable", getPackageName());
                                            column3Cards[1].setBackgroundResource(resId);
                                            int resId3 = getResources().getIdentifier((String) foundationNames4.get(foundationNames4.size() - 3), "drawable", getPackageName());
                                            column3Cards[0].setBackgroundResource(resId3);

                                            handViews[i].setBackgroundResource(0);
                                            column3Cards[0].setVisibility(View.VISIBLE);
                                            column3Cards[1].setVisibility(View.VISIBLE);
                                            column3Cards[2].setVisibility(View.VISIBLE);
                                        }
                                        else
                                        {
                                            handler.postDelayed(new GammaRecentCardsTask(this, i), 1000);
                                        }
                                    }

                                    return false;

                                }

                            } else if (l == 3) //choose card from hand and move it to column slot 4
                            {

                                // Check slot availability

                                {

                                    if (column4Cards[0].getVisibility() != View.VISIBLE)
                                    {
                                        animateCardMove(handViews[i], column4Cards[0]);
                                        buildNames1.add(buildNames1.size(), handCard);
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if( !isAppInForeground())
                                            {
                                                int resId = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                                column4Cards[0].setBackgroundResource(resId);
                                                handViews[i].setBackgroundResource(0);
                                                column4Cards[0].setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                handler.postDelayed(new DeltaSingleCardTask(this, handCard, i), 1000);
                                            }
                                        }
                                        return false;

                                    }
                                    else if (column4Cards[1].getVisibility() != View.VISIBLE)
                                    {
                                        animateCardMove(handViews[i], column4Cards[1]);
                                        buildNames1.add(buildNames1.size(), handCard);
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if( !isAppInForeground())
                                            {
                                                int resId2 = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                                column4Cards[1].setBackgroundResource(resId2);

                                                handViews[i].setBackgroundResource(0);
                                                column4Cards[0].setVisibility(View.VISIBLE);
                                                column4Cards[1].setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                handler.postDelayed(new DeltaTwoCardsTask(this, handCard, i), 1000);
                                            }
                                        }
                                        // The single path in this method that returns true.
                                        return true;
                                    }
                                    else if (column4Cards[2].getVisibility() != View.VISIBLE)
                                    {
                                        animateCardMove(handViews[i], column4Cards[2]);
                                        buildNames1.add(buildNames1.size(), handCard);
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if( !isAppInForeground())
                                            {
                                                int resId2 = getResources().getIdentifier(handCard, "drawable", getPackageName());
                                                column4Cards[2].setBackgroundResource(resId2);

                                                handViews[i].setBackgroundResource(0);
                                                column4Cards[0].setVisibility(View.VISIBLE);
                                                column4Cards[1].setVisibility(View.VISIBLE);
                                                column4Cards[2].setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                handler.postDelayed(new DeltaThreeCardsTask(this, handCard, i), 1000);
                                            }
                                        }
                                        return false;
                                    }
                                    else if (column4Cards[2].getVisibility() == View.VISIBLE)

                                    {
                                        animateCardMove(handViews[i], column4Cards[2]);
                                        buildNames1.add(buildNames1.size(), handCard);
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if( !isAppInForeground())
                                            {
                                                int resId2 = getResources().getIdentifier((String) buildNames1.get(buildNames1.size() - 1), "drawable", getPackageName());
                                                column4Cards[2].setBackgroundResource(resId2);
                                                int resId = getResources().getIdentifier((String) buildNames1.get(buildNames1.size() - 2), "drawable", getPackageName());
                                                column4Cards[1].setBackgroundResource(resId);
                                                int resId3 = getResources().getIdentifier((String) buildNames1.get(buildNames1.size() - 3), "drawable", getPackageName());
                                                column4Cards[0].setBackgroundResource(resId3);

                                                handViews[i].setBackgroundResource(0);
                                                column4Cards[0].setVisibility(View.VISIBLE);
                                                column4Cards[1].setVisibility(View.VISIBLE);
                                                column4Cards[2].setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                handler.postDelayed(new DeltaRecentCardsTask(this, i), 1000);
                                            }
                                        }

                                        return false;
                                    }
                                }

                            }

                        }
                    }
                }
            }


            // A card one rank below a pile's top card goes onto that pile
            for (int r = 0; r < 4; r++)
            {

                String cardCurrrentb = (String) buildNames2.get(r);

                if (!cardCurrrentb.equalsIgnoreCase("-"))
                {
                    // Extract rank
                    String cardCurrentRankb = String.valueOf(cardCurrrentb.substring(2));

                    for (int i = 0; i < 5; i++)
                    {
                        String cardCurrtest = (String) handCards.get(i);
                        if (!cardCurrtest.equalsIgnoreCase("-"))
                        {
                            String cardCurrRank = String.valueOf(cardCurrtest.substring(2));
                            // Rank 1 on top asks for rank 0, which only a card named that way
                            // could match.
                            if (Integer.parseInt(cardCurrentRankb) -1== Integer.parseInt(cardCurrRank))
                            {
                                if (r == 0) // choose card from hand and move it to column slot 1
                                {

                                    // Check slot availability

                                    if (column1Cards[1].getVisibility() != View.VISIBLE) {
                                        animateCardMove(handViews[i], column1Cards[1]);
                                        foundationNames2.add(foundationNames2.size(),cardCurrtest );
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if (!isAppInForeground())
                                            {
                                                int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                column1Cards[1].setBackgroundResource(resId);
                                                handViews[i].setBackgroundResource(0);
                                                column1Cards[0].setVisibility(View.VISIBLE);
                                                column1Cards[1].setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                handler.postDelayed(new BetaTwoCardsAltTask(this, cardCurrtest, i), 1000);
                                            }
                                        }
                                        return false;

                                    } else if (column1Cards[2].getVisibility() != View.VISIBLE) {
                                        animateCardMove(handViews[i], column1Cards[2]);
                                        foundationNames2.add(foundationNames2.size(),cardCurrtest );
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if( !isAppInForeground())
                                            {
                                                int resId2 = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                column1Cards[2].setBackgroundResource(resId2);

                                                handViews[i].setBackgroundResource(0);

                                                column1Cards[0].setVisibility(View.VISIBLE);
                                                column1Cards[1].setVisibility(View.VISIBLE);
                                                column1Cards[2].setVisibility(View.VISIBLE);
                                            }
                                            else
                                            {
                                                handler.postDelayed(new BetaThreeCardsAltTask(this, cardCurrtest, i), 1000);
                                            }
                                        }

                                        return false;
                                    }
                                    else if (column1Cards[2].getVisibility() == View.VISIBLE) {
                                        animateCardMove(handViews[i], column1Cards[2]);
                                        foundationNames2.add(foundationNames2.size(),cardCurrtest );
                                        handCards.set(i, "-");
                                        if (handler != null)
                                        {
                                            if( !isAppInForeground())
                                            {

                                                int resId2 = getResources().getIdentifier((String) foundationNames2.get(foundationNames2.size() - 1), "drawable", getPackageName());
                                                column1Cards[2].setBackgroundResource(resId2);
                                                int resId = getResources().getIdentifier((String) foundationNames2.get(foundationNames2.size() - 2), "drawable", getPackageName());
                                                column1Cards[1].setBackgroundResource(resId);
                                                int resId3 = getResources().getIdentifier((String) foundationNames2.get(foundationNames2.size() - 3), "drawable", getPackageName());
                                                column1Cards[0].setBackgroundResource(resId3);
                                                handViews[i].setBackgroundResource(0);

                                                column1Cards[0].setVisibility(View.VISIBLE);
                                                column1Cards[1].setVisibility(View.VISIBLE);
                                                column1Cards[2].setVisibility(View.VISIBLE);

                                            }
                                            else
                                            {
                                                handler.postDelayed(new BetaRecentCardsAltTask(this, i), 1000);
                                            }
                                        }

                                        return false;
                                    }

                                } else if (r == 1) //choose card from hand and move it to column slot 2
                                {

                                    // Check slot availability

                                    {

                                        if (column2Cards[1].getVisibility() != View.VISIBLE) {
                                            animateCardMove(handViews[i], column2Cards[1]);
                                            foundationNames3.add(foundationNames3.size(),cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                    column2Cards[1].setBackgroundResource(resId);
                                                    handViews[i].setBackgroundResource(0);
                                                    column2Cards[0].setVisibility(View.VISIBLE);
                                                    column2Cards[1].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new GammaTwoCardsAltTask(this, cardCurrtest, i), 1000);
                                                }
                                            }
                                            return false;

                                        } else if (column2Cards[2].getVisibility() != View.VISIBLE) {
                                            animateCardMove(handViews[i], column2Cards[2]);
                                            foundationNames3.add(foundationNames3.size(),cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                    column2Cards[2].setBackgroundResource(resId);
                                                    handViews[i].setBackgroundResource(0);

                                                    column2Cards[0].setVisibility(View.VISIBLE);
                                                    column2Cards[1].setVisibility(View.VISIBLE);
                                                    column2Cards[2].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new GammaThreeCardsAltTask(this, cardCurrtest, i), 1000);
                                                }
                                            }
                                            return false;

                                        }

                                        else if (column2Cards[2].getVisibility() == View.VISIBLE) {
                                            animateCardMove(handViews[i], column2Cards[2]);
                                            foundationNames3.add(foundationNames3.size(),cardCurrtest );
                                            handCards.set(i, "-");

                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId2 = getResources().getIdentifier((String) foundationNames3.get(foundationNames3.size() - 1), "drawable", getPackageName());
                                                    column2Cards[2].setBackgroundResource(resId2);
                                                    int resId = getResources().getIdentifier((String) foundationNames3.get(foundationNames3.size() - 2), "drawable", getPackageName());
                                                    column2Cards[1].setBackgroundResource(resId);
                                                    int resId3 = getResources().getIdentifier((String) foundationNames3.get(foundationNames3.size() - 3), "drawable", getPackageName());
                                                    column2Cards[0].setBackgroundResource(resId3);

                                                    handViews[i].setBackgroundResource(0);
                                                    column2Cards[0].setVisibility(View.VISIBLE);
                                                    column2Cards[1].setVisibility(View.VISIBLE);
                                                    column2Cards[2].setVisibility(View.VISIBLE);

                                                }
                                                else
                                                {
                                                    handler.postDelayed(new GammaRecentCardsAltTask(this, i), 1000);
                                                }
                                            }

                                            return false;

                                        }

                                    }

                                } else if (r == 2) //choose card from hand and move it to column slot 3
                                {

                                    // Check slot availability

                                    {

                                        if (column3Cards[1].getVisibility() != View.VISIBLE) {
                                            animateCardMove(handViews[i], column3Cards[1]);
                                            foundationNames4.add(foundationNames4.size(), cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                    column3Cards[1].setBackgroundResource(resId);
                                                    handViews[i].setBackgroundResource(0);
                                                    column3Cards[0].setVisibility(View.VISIBLE);
                                                    column3Cards[1].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new DeltaTwoCardsAltTask(this, cardCurrtest, i), 1000);
                                                }
                                            }
                                            return false;

                                        } else if (column3Cards[2].getVisibility() != View.VISIBLE) {
                                            animateCardMove(handViews[i], column3Cards[2]);
                                            foundationNames4.add(foundationNames4.size(),cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                    column3Cards[2].setBackgroundResource(resId);
                                                    handViews[i].setBackgroundResource(0);

                                                    column3Cards[0].setVisibility(View.VISIBLE);
                                                    column3Cards[1].setVisibility(View.VISIBLE);
                                                    column3Cards[2].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new DeltaThreeCardsAltTask(this, cardCurrtest, i), 1000);
                                                }
                                            }
                                            return false;

                                        } else if (column3Cards[2].getVisibility() != View.VISIBLE) {
                                            animateCardMove(handViews[i], column3Cards[2]);
                                            foundationNames4.add(foundationNames4.size(),cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId2 = getResources().getIdentifier((String) foundationNames4.get(foundationNames4.size() - 1), "drawable", getPackageName());
                                                    column3Cards[2].setBackgroundResource(resId2);
                                                    int resId = getResources().getIdentifier((String) foundationNames4.get(foundationNames4.size() - 2), "drawable", getPackageName());
                                                    column3Cards[1].setBackgroundResource(resId);
                                                    int resId3 = getResources().getIdentifier((String) foundationNames4.get(foundationNames4.size() - 3), "drawable", getPackageName());
                                                    column3Cards[0].setBackgroundResource(resId3);

                                                    handViews[i].setBackgroundResource(0);

                                                    column3Cards[0].setVisibility(View.VISIBLE);
                                                    column3Cards[1].setVisibility(View.VISIBLE);
                                                    column3Cards[2].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new ShowTopCardOneTask(this, i), 1000);
                                                }
                                            }
                                            return false;

                                        }
                                    }
                                } else if (r == 3) //choose card from hand and move it to column slot 4
                                {

                                    // Check slot availability

                                    {

                                        if (column4Cards[1].getVisibility() != View.VISIBLE) {
                                            animateCardMove(handViews[i], column4Cards[1]);
                                            buildNames1.add(buildNames1.size(), cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                    column4Cards[1].setBackgroundResource(resId);
                                                    handViews[i].setBackgroundResource(0);
                                                    column4Cards[0].setVisibility(View.VISIBLE);
                                                    column4Cards[1].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new ShowTopCardTwoTask(this, cardCurrtest, i), 1000);
                                                }
                                            }
                                            return false;

                                        } else if (column4Cards[2].getVisibility() != View.VISIBLE) {
                                            animateCardMove(handViews[i], column4Cards[2]);
                                            buildNames1.add(buildNames1.size(),cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId = getResources().getIdentifier(cardCurrtest, "drawable", getPackageName());
                                                    column4Cards[2].setBackgroundResource(resId);
                                                    handViews[i].setBackgroundResource(0);

                                                    column4Cards[0].setVisibility(View.VISIBLE);
                                                    column4Cards[1].setVisibility(View.VISIBLE);
                                                    column4Cards[2].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new ShowTopCardThreeTask(this, cardCurrtest, i), 1000);
                                                }
                                            }
                                            return false;

                                        } else if (column4Cards[2].getVisibility() == View.VISIBLE) {
                                            animateCardMove(handViews[i], column4Cards[2]);
                                            buildNames1.add(buildNames1.size(),cardCurrtest );
                                            handCards.set(i, "-");
                                            if (handler != null)
                                            {
                                                if( !isAppInForeground())
                                                {
                                                    int resId2 = getResources().getIdentifier((String) buildNames1.get(buildNames1.size() - 1), "drawable", getPackageName());
                                                    column4Cards[2].setBackgroundResource(resId2);
                                                    int resId = getResources().getIdentifier((String) buildNames1.get(buildNames1.size() - 2), "drawable", getPackageName());
                                                    column4Cards[1].setBackgroundResource(resId);
                                                    int resId3 = getResources().getIdentifier((String) buildNames1.get(buildNames1.size() - 3), "drawable", getPackageName());
                                                    column4Cards[0].setBackgroundResource(resId3);

                                                    handViews[i].setBackgroundResource(0);

                                                    column4Cards[0].setVisibility(View.VISIBLE);
                                                    column4Cards[1].setVisibility(View.VISIBLE);
                                                    column4Cards[2].setVisibility(View.VISIBLE);
                                                }
                                                else
                                                {
                                                    handler.postDelayed(new ShowBottomCardsTaskB(this, i), 1000);
                                                }
                                            }

                                            return false;
                                        }

                                    }
                                }

                            }
                        }
                    }
                }

            }

            // Otherwise the highest card in hand goes onto a random pile
            int n4;
            int rows=4;

            // Reset because the first rule may have left these values set. Here the same
            // highest-card search runs again over the current hand.
            cardCurr = "-";
            rankCurr = 0;
            posHand = 0;
            for (int j = 0; j < 5; j++)
            {

                String handCard = (String) handCards.get(j);
                if (!handCard.equalsIgnoreCase("-"))
                {
                    String cardCurrRank = String.valueOf(handCard.substring(2));

                    if(rankCurr < Integer.parseInt(cardCurrRank))
                    {
                        rankCurr= Integer.parseInt(cardCurrRank);
                        posHand=j;
                        cardCurr=handCard;
                    }

                }
            }


            // A fresh Random gives a value in 0..3, one per pile, and each pile is about equally
            // likely.
            n4= new Random().nextInt(rows);
            if(n4==0)
            {
                // Logs the chosen pile index through the game's logger and leaves the board
                // unchanged.
                mimelin.Logger.log("  alex dev  >>>>>>  0000 ", "   row no  == 0                 >>>>>>   row no ::   "+n4);
                if (column1Cards[0].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column1Cards[0]);
                    foundationNames2.add(foundationNames2.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column1Cards[0].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column1Cards[0].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowOneCardRunnable(this, cardCurr, posHand), 1000);
                        }
                    }
                    return false;

                }
                else if (column1Cards[1].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column1Cards[1]);
                    foundationNames2.add(foundationNames2.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column1Cards[1].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column1Cards[0].setVisibility(View.VISIBLE);
                            column1Cards[1].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowTwoCardsRunnable(this, cardCurr, posHand), 1000);
                        }
                    }
                    return false;
                }
                else if (column1Cards[2].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column1Cards[2]);
                    foundationNames2.add(foundationNames2.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column1Cards[2].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column1Cards[0].setVisibility(View.VISIBLE);
                            column1Cards[1].setVisibility(View.VISIBLE);
                            column1Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowThreeCardsRunnable(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;
                }
                else if (column1Cards[2].getVisibility() == View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column1Cards[2]);
                    foundationNames2.add(foundationNames2.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId2 = getResources().getIdentifier((String) foundationNames2.get(foundationNames2.size() - 1), "drawable", getPackageName());
                            column1Cards[2].setBackgroundResource(resId2);
                            int resId = getResources().getIdentifier((String) foundationNames2.get(foundationNames2.size() - 2), "drawable", getPackageName());
                            column1Cards[1].setBackgroundResource(resId);
                            int resId3 = getResources().getIdentifier((String) foundationNames2.get(foundationNames2.size() - 3), "drawable", getPackageName());
                            column1Cards[0].setBackgroundResource(resId3);
                            handViews[posHand].setBackgroundResource(0);
                            column1Cards[0].setVisibility(View.VISIBLE);
                            column1Cards[1].setVisibility(View.VISIBLE);
                            column1Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowSecondPileOneTask(this, posHand), 1000);
                        }
                    }
                    return false;

                }

            }

            else  if(n4==1)
            {
                mimelin.Logger.log("  alex dev  >>>>>> 1111   ", "   row no  == 1                 >>>>>>   row no ::   "+n4);
                if (column2Cards[0].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column2Cards[0]);
                    foundationNames3.add(foundationNames3.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column2Cards[0].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column2Cards[0].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowSecondPileTwoTask(this, cardCurr, posHand), 1000);
                        }
                    }
                    return false;

                }
                else if (column2Cards[1].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column2Cards[1]);
                    foundationNames3.add(foundationNames3.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column2Cards[1].setBackgroundResource(resId);

                            handViews[posHand].setBackgroundResource(0);
                            column2Cards[0].setVisibility(View.VISIBLE);
                            column2Cards[1].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowSecondPileThreeTask(this, cardCurr, posHand), 1000);
                        }
                    }
                    return false;
                }
                else if (column2Cards[2].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column2Cards[2]);
                    foundationNames3.add(foundationNames3.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column2Cards[2].setBackgroundResource(resId);

                            handViews[posHand].setBackgroundResource(0);
                            column2Cards[0].setVisibility(View.VISIBLE);
                            column2Cards[1].setVisibility(View.VISIBLE);
                            column2Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowThirdPileOneTask(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;

                } else if (column2Cards[2].getVisibility() == View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column2Cards[2]);
                    foundationNames3.add(foundationNames3.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId2 = getResources().getIdentifier((String) foundationNames3.get(foundationNames3.size() - 1), "drawable", getPackageName());
                            column2Cards[2].setBackgroundResource(resId2);
                            int resId = getResources().getIdentifier((String) foundationNames3.get(foundationNames3.size() - 2), "drawable", getPackageName());
                            column2Cards[1].setBackgroundResource(resId);
                            int resId3 = getResources().getIdentifier((String) foundationNames3.get(foundationNames3.size() - 3), "drawable", getPackageName());
                            column2Cards[0].setBackgroundResource(resId3);

                            handViews[posHand].setBackgroundResource(0);
                            column2Cards[0].setVisibility(View.VISIBLE);
                            column2Cards[1].setVisibility(View.VISIBLE);
                            column2Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowThirdPileTwoTask(this, posHand), 1000);
                        }
                    }
                    return false;

                }


            }

            else  if(n4==2)
            {
                mimelin.Logger.log("  alex dev  >>>>>> 2222   ", "   row no  == 2                 >>>>>>   row no ::   "+n4);
                if (column3Cards[0].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column3Cards[0]);
                    foundationNames4.add(foundationNames4.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column3Cards[0].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column3Cards[0].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowBottomCardsTaskA(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;

                }
                else if (column3Cards[1].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column3Cards[1]);
                    foundationNames4.add(foundationNames4.size(),cardCurr);
                    handCards.set(posHand, "-");

                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column3Cards[1].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column3Cards[0].setVisibility(View.VISIBLE);
                            column3Cards[1].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new PlaceThirdPileSlotTwoTask(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;

                }
                else if (column3Cards[2].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column3Cards[2]);
                    foundationNames4.add(foundationNames4.size(),cardCurr);
                    handCards.set(posHand, "-");

                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column3Cards[2].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column3Cards[0].setVisibility(View.VISIBLE);
                            column3Cards[1].setVisibility(View.VISIBLE);
                            column3Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new PlaceThirdPileSlotThreeTask(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;

                } else if (column3Cards[2].getVisibility() == View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column3Cards[2]);
                    foundationNames4.add(foundationNames4.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId2 = getResources().getIdentifier((String) foundationNames4.get(foundationNames4.size() - 1), "drawable", getPackageName());
                            column3Cards[2].setBackgroundResource(resId2);
                            int resId = getResources().getIdentifier((String) foundationNames4.get(foundationNames4.size() - 2), "drawable", getPackageName());
                            column3Cards[1].setBackgroundResource(resId);
                            int resId3 = getResources().getIdentifier((String) foundationNames4.get(foundationNames4.size() - 3), "drawable", getPackageName());
                            column3Cards[0].setBackgroundResource(resId3);

                            handViews[posHand].setBackgroundResource(0);

                            column3Cards[0].setVisibility(View.VISIBLE);
                            column3Cards[1].setVisibility(View.VISIBLE);
                            column3Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new PlaceThirdPileTopThreeTask(this, posHand), 1000);
                        }
                    }

                    return false;

                }


            }
            else  if(n4==3)
            {
                mimelin.Logger.log("  alex dev  >>>>>> 3333   ", "   row no  == 3                 >>>>>>   row no ::   "+n4);
                if (column4Cards[0].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column4Cards[0]);
                    buildNames1.add(buildNames1.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column4Cards[0].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column4Cards[0].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new PlaceFourthPileSlotOneTask(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;

                }
                else if (column4Cards[1].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column4Cards[1]);
                    buildNames1.add(buildNames1.size(),cardCurr);
                    handCards.set(posHand, "-");
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column4Cards[1].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            column4Cards[0].setVisibility(View.VISIBLE);
                            column4Cards[1].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new ShowThreeCardsClearSlotRunnable(this, cardCurr, posHand), 1000);
                        }
                    }

                    return false;

                } else if (column4Cards[2].getVisibility() != View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column4Cards[2]);
                    // On this path the name is not appended to buildNames1 here. handCards is
                    // cleared only inside the immediate-draw branch, and in the deferred case that
                    // is left to the posted runnable.
                    if (handler != null)
                    {
                        if( !isAppInForeground())
                        {
                            int resId = getResources().getIdentifier(cardCurr, "drawable", getPackageName());
                            column4Cards[2].setBackgroundResource(resId);
                            handViews[posHand].setBackgroundResource(0);
                            handCards.set(posHand, "-");
                            column4Cards[0].setVisibility(View.VISIBLE);
                            column4Cards[1].setVisibility(View.VISIBLE);
                            column4Cards[2].setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            handler.postDelayed(new PushCardThreeRunnable(this, cardCurr, posHand), 1000);
                        }
                    }
                    return false;

                } else if (column4Cards[2].getVisibility() == View.VISIBLE)
                {
                    animateCardMove(handViews[posHand], column4Cards[2]);
                    if (handler != null) {
                        if (!isAppInForeground()) {

                            // The append happens only inside the immediate-draw branch. The three
                            // reads that follow need at least three entries in buildNames1.
                            buildNames1.add(buildNames1.size(), cardCurr);

                            int resId2 = getResources().getIdentifier((String) buildNames1.get(buildNames1.size() - 1), "drawable", getPackageName());
                            column4Cards[2].setBackgroundResource(resId2);
                            int resId = getResources().getIdentifier((String) buildNames1.get(buildNames1.size() - 2), "drawable", getPackageName());
                            column4Cards[1].setBackgroundResource(resId);
                            int resId3 = getResources().getIdentifier((String) buildNames1.get(buildNames1.size() - 3), "drawable", getPackageName());
                            column4Cards[0].setBackgroundResource(resId3);

                            handViews[posHand].setBackgroundResource(0);
                            handCards.set(posHand, "-");
                            column4Cards[0].setVisibility(View.VISIBLE);
                            column4Cards[1].setVisibility(View.VISIBLE);
                            column4Cards[2].setVisibility(View.VISIBLE);
                        } else {
                            // The card name and position are passed because the model was not
                            // updated before posting. The runnable must apply that update itself.
                            handler.postDelayed(new PushCardTopThreeRunnable(this, cardCurr, posHand), 1000);
                        }
                    }
                    return false;
                }
            }

        }

        // Reached only when the fallback branch for the chosen pile did not return, for example
        // when handler is null in a branch whose return sits inside the handler check.
        return false;

    }

}
