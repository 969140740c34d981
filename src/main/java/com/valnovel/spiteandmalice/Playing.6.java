package com.valnovel.spiteandmalice;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import mimelin.Logger;
import java.util.ArrayList;

public class Playing extends Activity implements View.OnClickListener, View.OnTouchListener {
    
    public Handler handler;
    ImageView cornerImageS;
    TextView statusText;
    ImageView[] column1Cards = new ImageView[3];
    ImageView[] column2Cards = new ImageView[3];
    ImageView[] column3Cards = new ImageView[3];
    ImageView[] column4Cards = new ImageView[3];
    ImageView[] centerCardViews = new ImageView[4];
    ImageView[] altHandCards = new ImageView[6];
    ImageView[] chipViews = new ImageView[10];
    ArrayList centerCardNames;
    ArrayList foundationNames2;
    ArrayList foundationNames3;
    ArrayList foundationNames4;
    ArrayList buildNames1;
    int handHomeYOffset;
    Button actionButton;
    boolean canDeal = true;
    boolean canPlay = true;
    boolean canRaise = true;
    boolean cardPlaced = false;
    boolean canBlind = true;
    int[][] cardValues;
    ArrayList centerLog1, centerLog2, centerLog3, centerLog4;

    /**
     * Robot turn step that moves at most one card onto one of the four center piles and returns
     * true once it has. The sources are tried in a fixed order: foundationNames2 (drawn in
     * column1Cards), then foundationNames3 (column2Cards), then foundationNames4 (column3Cards),
     * then buildNames1 (column4Cards). For each source only the last list entry, its top card, is
     * considered. It returns false with nothing changed when canBlind is false or when no top card
     * fits any center pile.
     */
    public boolean playRobotCard2() {
        // Kept as a one-element array so the same reference can be handed to the posted runnables.
        // The value is the card name being played, and it is set to "-" once the inline path has
        // drawn the card.
        final String[] bluffinggame = new String[1];
        // Returning false here leaves every pile and view untouched.
        if (!canBlind)
            return false;
        // Every successful move returns from inside the loop, so one call moves at most one card.
        // A pass that finds no move changes only the local card name, so each later pass sees the
        // same piles.
        for (int i2s = 0; i2s < 4; i2s++) {
            // An empty source is skipped, so get(size() - 1) below never runs on an empty list.
            if (foundationNames2.size() != 0) {
                //array has been loaded into the deck holder
                bluffinggame[0] = (String) foundationNames2.get(foundationNames2.size() - 1);

                // The center piles are scanned from index 0 to 3, and the card goes to the first
                // one it fits. A lower-index pile therefore wins when several would accept it.
                for (int i3s = 0; i3s < 4; i3s++) {
                    // "-" marks a cleared slot. This check stops it from reaching substring(2) and
                    // parseInt.
                    if (!bluffinggame[0].equalsIgnoreCase("-")) {
                        // Card names are read as one leading character, one separator, and the
                        // rank from index 2 onward. For example, "h_12" gives "12". A suffix that
                        // is not numeric makes parseInt below throw NumberFormatException.
                        String bluffinggame2 = bluffinggame[0].substring(2);
                        // A center view with no background counts as an empty pile, so only a
                        // rank-1 card, or a 13 rewritten to 1, may start it.
                        Drawable checkCard = centerCardViews[i3s].getBackground();
                        if (checkCard == null) {

                            // A 13 is played as a wild card. On an empty pile it is renamed to
                            // rank 1 with the same leading character, so "d_13" becomes "d_1". The
                            // renamed string is what gets stored, logged and drawn.
                            if (Integer.parseInt(bluffinggame2) == 13) {
                                String fgf = bluffinggame[0];
                                fgf = fgf.substring(0, 1);
                                fgf = fgf + "_1";
                                bluffinggame[0] = fgf;
                                // The rank is re-read so the check below sees 1 rather than 13.
                                bluffinggame2 = bluffinggame[0].substring(2);
                            }

                            // Only a rank-1 card may open an empty center pile. Any other rank
                            // falls through to the next pile index.
                            if (Integer.parseInt(bluffinggame2) == 1) {
                                // robot clicks the column card for processing
                                if (foundationNames2.size() >= 3) {

                                    //instantiate animate card move
                                    final ImageView animatestart = column1Cards[2];
                                    final ImageView animateend = centerCardViews[i3s];
                                    animateCardMove(animatestart, animateend);
                                } else if (foundationNames2.size() == 2) {
                                    final ImageView animatestart = column1Cards[1];
                                    final ImageView animateend = centerCardViews[i3s];
                                    animateCardMove(animatestart, animateend);
                                } else if (foundationNames2.size() == 1) {
                                    final ImageView animatestart = column1Cards[0];
                                    final ImageView animateend = centerCardViews[i3s];
                                    animateCardMove(animatestart, animateend);
                                }

                                // The model is updated before any drawing, and whether or not a
                                // handler exists. Later code must read the source with this card
                                // already gone.
                                foundationNames2.remove(foundationNames2.size() - 1);
                                // centerCardNames keeps the current top name of each center pile
                                // by index. The renamed 13, if any, is what is stored.
                                centerCardNames.set(i3s, bluffinggame[0]);
                                // instantiate action to handler
                                if (handler != null) {
                                    //check to see if app is active when running
                                    if (!isAppInForeground()) {
                                        //take care of everything without a handler post

                                        int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                        centerCardViews[i3s].setBackgroundResource(s);
                                        // Each center pile index has its own log list. Index 0
                                        // maps to centerLog1 and index 3 maps to centerLog4.
                                        if (i3s == 0) {
                                            centerLog1.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "firstcentercard 15 ::" + centerLog1.toString());
                                        } else if (i3s == 1) {
                                            centerLog2.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "secondcentercard 15 ::" + centerLog2.toString());
                                        } else if (i3s == 2) {
                                            centerLog3.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "thirdcentercard 15 ::" + centerLog3.toString());
                                        } else if (i3s == 3) {
                                            centerLog4.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "forthcentercard 15 ::" + centerLog4.toString());
                                        }


                                        // take the old "temp" cardview from the src view
                                        bluffinggame[0] = "-";
                                        // The column is redrawn from the remaining entries, with
                                        // the newest card in slot 2. For example, if five entries
                                        // remain, slots 2, 1 and 0 show the entries at indices 4,
                                        // 3 and 2.
                                        if (foundationNames2.size() >= 3) {
                                            String val1 = (String) foundationNames2.get(foundationNames2.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column1Cards[2].setBackgroundResource(destc);
                                            String val2 = (String) foundationNames2.get(foundationNames2.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column1Cards[1].setBackgroundResource(destc);
                                            String val3 = (String) foundationNames2.get(foundationNames2.size() - 3);
                                            destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                            column1Cards[0].setBackgroundResource(destc);
                                        } else if (foundationNames2.size() == 2) {
                                            column1Cards[2].setVisibility(View.INVISIBLE);
                                            String val1 = (String) foundationNames2.get(foundationNames2.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column1Cards[1].setBackgroundResource(destc);
                                            String val2 = (String) foundationNames2.get(foundationNames2.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column1Cards[0].setBackgroundResource(destc);
                                        } else if (foundationNames2.size() == 1) {
                                            column1Cards[2].setVisibility(View.INVISIBLE);
                                            column1Cards[1].setVisibility(View.INVISIBLE);
                                            String val1 = (String) foundationNames2.get(foundationNames2.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column1Cards[0].setBackgroundResource(destc);
                                        } else {
                                            column1Cards[2].setVisibility(View.INVISIBLE);
                                            column1Cards[1].setVisibility(View.INVISIBLE);
                                            column1Cards[0].setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        // This posted runnable receives the same array and pile
                                        // index. It does the drawing and logging that the inline
                                        // branch above does directly.
                                        RobotPlayCardPileView thread = new RobotPlayCardPileView(this, bluffinggame, i3s);
                                        handler.postDelayed(thread, 1000L);
                                    }
                                }
                                // Returned even when handler is null. In that case the lists have
                                // changed but no view or log has been updated.
                                return true;
                            }
                        } else {

                            // The pile already has a background, so its top card name is read to
                            // find the next rank it accepts.
                            String findingc5 = (String) centerCardNames.get(i3s);
                            // A "-" top entry means no named card, so this pile is skipped for
                            // this source.
                            if (!findingc5.equalsIgnoreCase("-")) {
                                String findingc6 = findingc5.substring(2);


                                // On an occupied pile, a 13 takes the rank one above the pile's
                                // top card, with its own leading character. For example, a top of
                                // "s_5" turns "d_13" into "d_6". Because the rewrite always
                                // matches, a 13 always lands on the first pile reached that is
                                // empty or has a named top card.
                                if (Integer.parseInt(bluffinggame2) == 13) {

                                    String fgf = bluffinggame[0];
                                    fgf = fgf.substring(0, 1);
                                    fgf = fgf + "_" + (Integer.parseInt(findingc6) + 1);
                                    // The rewritten name stays in the array for the rest of the
                                    // loop and is the name stored, logged and drawn.
                                    bluffinggame[0] = fgf;
                                    bluffinggame2 = bluffinggame[0].substring(2);
                                }

                                // The card must be exactly one rank above the top card. For
                                // example, "c_7" fits on a pile whose top rank is 6.
                                if (Integer.parseInt(bluffinggame2) == Integer.parseInt(findingc6) + 1) {
                                    // robot clicks the Foundation card for processing
                                    if (foundationNames2.size() >= 3) {

                                        //instantiate animate card move
                                        final ImageView animatestart = column1Cards[2];
                                        final ImageView animateend = centerCardViews[i3s];
                                        animateCardMove(animatestart, animateend);

                                    } else if (foundationNames2.size() == 2) {
                                        final ImageView animatestart = column1Cards[1];
                                        final ImageView animateend = centerCardViews[i3s];
                                        animateCardMove(animatestart, animateend);
                                    } else if (foundationNames2.size() == 1) {
                                        final ImageView animatestart = column1Cards[0];
                                        final ImageView animateend = centerCardViews[i3s];
                                        animateCardMove(animatestart, animateend);
                                    }

                                    // As on the empty-pile path, the source list loses its top
                                    // before any view work runs.
                                    foundationNames2.remove(foundationNames2.size() - 1);
                                    // This replaces the previous top name of the pile at this
                                    // index.
                                    centerCardNames.set(i3s, bluffinggame[0]);
                                    // instantiate action to handler
                                    if (handler != null) {
                                        //check to see if app is active when running
                                        if (!isAppInForeground()) {
                                            //take care of everything without a handler post

                                            int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                            centerCardViews[i3s].setBackgroundResource(s);
                                            if (i3s == 0) {
                                                centerLog1.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "firstcentercard 16 ::" + centerLog1.toString());
                                                // The check runs right after the add, so a pile is
                                                // handed to collectPile the moment its log reaches
                                                // exactly 12 entries. At 13 or more entries it would
                                                // not fire.
                                                if (centerLog1.size() == 12)
                                                    collectPile(centerLog1, i3s, 1);
                                            } else if (i3s == 1) {
                                                centerLog2.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "secondcentercard 16 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12)
                                                    collectPile(centerLog2, i3s, 1);
                                            } else if (i3s == 2) {
                                                centerLog3.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "thirdcentercard 16 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12)
                                                    collectPile(centerLog3, i3s, 1);
                                            } else if (i3s == 3) {
                                                centerLog4.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "forthcentercard 16 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12)
                                                    collectPile(centerLog4, i3s, 1);
                                            }

                                            // take the old "temp" cardview from the src view
                                            bluffinggame[0] = "-";
                                            // This redraws column1Cards from what is left, with
                                            // the same slot rules as the empty-pile path.
                                            if (foundationNames2.size() >= 3) {
                                                String val1 = (String) foundationNames2.get(foundationNames2.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column1Cards[2].setBackgroundResource(destc);
                                                String val2 = (String) foundationNames2.get(foundationNames2.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column1Cards[1].setBackgroundResource(destc);
                                                String val3 = (String) foundationNames2.get(foundationNames2.size() - 3);
                                                destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                                column1Cards[0].setBackgroundResource(destc);
                                            } else if (foundationNames2.size() == 2) {
                                                column1Cards[2].setVisibility(View.INVISIBLE);
                                                String val1 = (String) foundationNames2.get(foundationNames2.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column1Cards[1].setBackgroundResource(destc);
                                                String val2 = (String) foundationNames2.get(foundationNames2.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column1Cards[0].setBackgroundResource(destc);
                                            } else if (foundationNames2.size() == 1) {
                                                column1Cards[2].setVisibility(View.INVISIBLE);
                                                column1Cards[1].setVisibility(View.INVISIBLE);
                                                String val1 = (String) foundationNames2.get(foundationNames2.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column1Cards[0].setBackgroundResource(destc);
                                            } else {
                                                column1Cards[2].setVisibility(View.INVISIBLE);
                                                column1Cards[1].setVisibility(View.INVISIBLE);
                                                column1Cards[0].setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            // This runnable covers placing the card on an occupied
                                            // pile and any collection at 12 entries.
                                            RobotPlayCardCollectPileView thread = new RobotPlayCardCollectPileView(this, bluffinggame, i3s);
                                            handler.postDelayed(thread, 1000L);
                                        }
                                    }
                                    // Returning true ends the call after exactly one move.
                                    return true;
                                }
                            }
                        }
                    }
                }
            }


            // The second source is tried only if the first had no card that fit any pile.
            if (foundationNames3.size() != 0) {
                //array has been loaded into the deck holder
                bluffinggame[0] = (String) foundationNames3.get(foundationNames3.size() - 1);
                // The same scan over center piles 0 to 3 applies, with the first fit winning.
                for (int i3scolpix = 0; i3scolpix < 4; i3scolpix++) {
                    if (!bluffinggame[0].equalsIgnoreCase("-")) {
                        String bluffinggame2 = bluffinggame[0].substring(2);
                        // A null background again means an empty pile, which only rank 1, or a 13
                        // turned into 1, can start.
                        Drawable checkCard = centerCardViews[i3scolpix].getBackground();
                        if (checkCard == null) {

                            // A 13 on an empty pile becomes rank 1, keeping its leading character.
                            if (Integer.parseInt(bluffinggame2) == 13) {

                                String fgf = bluffinggame[0];
                                fgf = fgf.substring(0, 1);
                                fgf = fgf + "_1";
                                bluffinggame[0] = fgf;
                                bluffinggame2 = bluffinggame[0].substring(2);
                            }

                            // Anything but rank 1 moves on to the next pile index.
                            if (Integer.parseInt(bluffinggame2) == 1) {
                                // robot clicks the column card for processing
                                if (foundationNames3.size() >= 3) {

                                    //instantiate animate card move
                                    final ImageView animatestart = column2Cards[2];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);

                                } else if (foundationNames3.size() == 2) {
                                    final ImageView animatestart = column2Cards[1];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);
                                } else if (foundationNames3.size() == 1) {
                                    final ImageView animatestart = column2Cards[0];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);
                                }

                                // The model changes before the foreground check and regardless of
                                // whether handler is null.
                                foundationNames3.remove(foundationNames3.size() - 1);
                                centerCardNames.set(i3scolpix, bluffinggame[0]);
                                // instantiate action to handler
                                if (handler != null) {
                                    //check to see if app is active when running
                                    if (!isAppInForeground()) {
                                        //take care of everything without a handler post

                                        int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                        centerCardViews[i3scolpix].setBackgroundResource(s);

                                        // The pile index selects which of the four log lists
                                        // receives the card.
                                        if (i3scolpix == 0) {
                                            centerLog1.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "firstcentercard 17 ::" + centerLog1.toString());
                                        } else if (i3scolpix == 1) {
                                            centerLog2.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "secondcentercard 17 ::" + centerLog2.toString());
                                        } else if (i3scolpix == 2) {
                                            centerLog3.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "thirdcentercard 17 ::" + centerLog3.toString());
                                        } else if (i3scolpix == 3) {
                                            centerLog4.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "forthcentercard 17 ::" + centerLog4.toString());
                                        }

                                        // take the old "temp" cardview from the src view
                                        bluffinggame[0] = "-";
                                        // Slot 2 of column2Cards shows the newest remaining entry.
                                        // Slots 1 and 0 show the two before it.
                                        if (foundationNames3.size() >= 3) {
                                            String val1 = (String) foundationNames3.get(foundationNames3.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column2Cards[2].setBackgroundResource(destc);
                                            String val2 = (String) foundationNames3.get(foundationNames3.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column2Cards[1].setBackgroundResource(destc);
                                            String val3 = (String) foundationNames3.get(foundationNames3.size() - 3);
                                            destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                            column2Cards[0].setBackgroundResource(destc);
                                        } else if (foundationNames3.size() == 2) {
                                            column2Cards[2].setVisibility(View.INVISIBLE);
                                            String val1 = (String) foundationNames3.get(foundationNames3.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column2Cards[1].setBackgroundResource(destc);
                                            String val2 = (String) foundationNames3.get(foundationNames3.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column2Cards[0].setBackgroundResource(destc);
                                        } else if (foundationNames3.size() == 1) {
                                            column2Cards[2].setVisibility(View.INVISIBLE);
                                            column2Cards[1].setVisibility(View.INVISIBLE);
                                            String val1 = (String) foundationNames3.get(foundationNames3.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column2Cards[0].setBackgroundResource(destc);
                                        } else {
                                            column2Cards[2].setVisibility(View.INVISIBLE);
                                            column2Cards[1].setVisibility(View.INVISIBLE);
                                            column2Cards[0].setVisibility(View.INVISIBLE);
                                        }
                                    } else {

                                        // The posted runnable receives the shared name array and
                                        // the chosen pile index.
                                        RobotPlayCardDeckPileView thread = new RobotPlayCardDeckPileView(this, bluffinggame, i3scolpix);
                                        handler.postDelayed(thread, 1000L);
                                    }
                                }
                                // True is returned whether the work ran inline or was posted.
                                return true;
                            }
                        } else {
                            // The top name of the occupied pile sets the rank that must be played
                            // next.
                            String findingc5 = (String) centerCardNames.get(i3scolpix);
                            if (!findingc5.equalsIgnoreCase("-")) {
                                String findingc6 = findingc5.substring(2);

                                // A 13 becomes the top rank plus one. For example, over "h_9" it
                                // becomes rank 10 with its own leading character.
                                if (Integer.parseInt(bluffinggame2) == 13) {

                                    String fgf = bluffinggame[0];
                                    fgf = fgf.substring(0, 1);
                                    fgf = fgf + "_" + (Integer.parseInt(findingc6) + 1);
                                    bluffinggame[0] = fgf;
                                    bluffinggame2 = bluffinggame[0].substring(2);
                                }

                                // Only a card exactly one rank above the top can be placed here.
                                if (Integer.parseInt(bluffinggame2) == Integer.parseInt(findingc6) + 1) {
                                    // robot clicks the Foundation card for processing
                                    if (foundationNames3.size() >= 3) {

                                        //instantiate animate card move
                                        final ImageView animatestart = column2Cards[2];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);

                                    } else if (foundationNames3.size() == 2) {
                                        final ImageView animatestart = column2Cards[1];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);
                                    } else if (foundationNames3.size() == 1) {
                                        final ImageView animatestart = column2Cards[0];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);
                                    }

                                    // The source top is removed before any view or log update.
                                    foundationNames3.remove(foundationNames3.size() - 1);
                                    centerCardNames.set(i3scolpix, bluffinggame[0]);
                                    // instantiate action to handler
                                    if (handler != null) {
                                        //check to see if app is active when running
                                        if (!isAppInForeground()) {
                                            //take care of everything without a handler post

                                            int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                            centerCardViews[i3scolpix].setBackgroundResource(s);
                                            if (i3scolpix == 0) {
                                                centerLog1.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "firstcentercard 18 ::" + centerLog1.toString());
                                                // A pile whose log reaches 12 entries is handed to
                                                // collectPile straight after the add.
                                                if (centerLog1.size() == 12)
                                                    collectPile(centerLog1, i3scolpix, 1);
                                            } else if (i3scolpix == 1) {
                                                centerLog2.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "secondcentercard 18 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12)
                                                    collectPile(centerLog2, i3scolpix, 1);
                                            } else if (i3scolpix == 2) {
                                                centerLog3.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "thirdcentercard 18 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12)
                                                    collectPile(centerLog3, i3scolpix, 1);
                                            } else if (i3scolpix == 3) {
                                                centerLog4.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "forthcentercard 18 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12)
                                                    collectPile(centerLog4, i3scolpix, 1);
                                            }

                                            // take the old "temp" cardview from the src view
                                            bluffinggame[0] = "-";
                                            // column2Cards is redrawn with the same three-slot
                                            // rules as above.
                                            if (foundationNames3.size() >= 3) {
                                                String val1 = (String) foundationNames3.get(foundationNames3.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column2Cards[2].setBackgroundResource(destc);
                                                String val2 = (String) foundationNames3.get(foundationNames3.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column2Cards[1].setBackgroundResource(destc);
                                                String val3 = (String) foundationNames3.get(foundationNames3.size() - 3);
                                                destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                                column2Cards[0].setBackgroundResource(destc);
                                            } else if (foundationNames3.size() == 2) {
                                                column2Cards[2].setVisibility(View.INVISIBLE);
                                                String val1 = (String) foundationNames3.get(foundationNames3.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column2Cards[1].setBackgroundResource(destc);
                                                String val2 = (String) foundationNames3.get(foundationNames3.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column2Cards[0].setBackgroundResource(destc);
                                            } else if (foundationNames3.size() == 1) {
                                                column2Cards[2].setVisibility(View.INVISIBLE);
                                                column2Cards[1].setVisibility(View.INVISIBLE);
                                                String val1 = (String) foundationNames3.get(foundationNames3.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column2Cards[0].setBackgroundResource(destc);
                                            } else {
                                                column2Cards[2].setVisibility(View.INVISIBLE);
                                                column2Cards[1].setVisibility(View.INVISIBLE);
                                                column2Cards[0].setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            // This posted work covers placing the card on an
                                            // occupied pile from this source.
                                            RobotPlayCardColumn2Build thread = new RobotPlayCardColumn2Build(this, bluffinggame, i3scolpix);
                                            handler.postDelayed(thread, 1000L);
                                        }
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                }
            }


            // The third source is reached only if neither of the first two could move a card.
            if (foundationNames4.size() != 0) {
                //array has been loaded into the deck holder
                bluffinggame[0] = (String) foundationNames4.get(foundationNames4.size() - 1);
                for (int i3scolpix = 0; i3scolpix < 4; i3scolpix++) {
                    if (!bluffinggame[0].equalsIgnoreCase("-")) {
                        String bluffinggame2 = bluffinggame[0].substring(2);
                        // A null background on the center view stands for an empty pile.
                        Drawable checkCard = centerCardViews[i3scolpix].getBackground();
                        if (checkCard == null) {

                            // A 13 becomes rank 1 when it opens an empty pile.
                            if (Integer.parseInt(bluffinggame2) == 13) {

                                String fgf = bluffinggame[0];
                                fgf = fgf.substring(0, 1);
                                fgf = fgf + "_1";
                                bluffinggame[0] = fgf;
                                bluffinggame2 = bluffinggame[0].substring(2);
                            }

                            // Only rank 1 may start an empty pile.
                            if (Integer.parseInt(bluffinggame2) == 1) {
                                // robot clicks the column card for processing
                                if (foundationNames4.size() >= 3) {

                                    //instantiate animate card move
                                    final ImageView animatestart = column3Cards[2];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);

                                } else if (foundationNames4.size() == 2) {
                                    final ImageView animatestart = column3Cards[1];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);
                                } else if (foundationNames4.size() == 1) {
                                    final ImageView animatestart = column3Cards[0];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);
                                }

                                // The list is updated first, so the redraw below reflects the
                                // remaining cards.
                                foundationNames4.remove(foundationNames4.size() - 1);
                                centerCardNames.set(i3scolpix, bluffinggame[0]);

                                // instantiate action to handler
                                if (handler != null) {
                                    //check to see if app is active when running
                                    if (!isAppInForeground()) {
                                        //take care of everything without a handler post

                                        int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                        centerCardViews[i3scolpix].setBackgroundResource(s);

                                        if (i3scolpix == 0) {
                                            centerLog1.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "firstcentercard 19 ::" + centerLog1.toString());
                                        } else if (i3scolpix == 1) {
                                            centerLog2.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "secondcentercard 19 ::" + centerLog2.toString());
                                        } else if (i3scolpix == 2) {
                                            centerLog3.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "thirdcentercard 19 ::" + centerLog3.toString());
                                        } else if (i3scolpix == 3) {
                                            centerLog4.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "forthcentercard 19 ::" + centerLog4.toString());
                                        }

                                        // take the old "temp" cardview from the src view
                                        bluffinggame[0] = "-";
                                        // column3Cards shows at most the last three entries, with
                                        // the newest in slot 2.
                                        if (foundationNames4.size() >= 3) {
                                            String val1 = (String) foundationNames4.get(foundationNames4.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column3Cards[2].setBackgroundResource(destc);
                                            String val2 = (String) foundationNames4.get(foundationNames4.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column3Cards[1].setBackgroundResource(destc);
                                            String val3 = (String) foundationNames4.get(foundationNames4.size() - 3);
                                            destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                            column3Cards[0].setBackgroundResource(destc);
                                        } else if (foundationNames4.size() == 2) {
                                            column3Cards[2].setVisibility(View.INVISIBLE);
                                            String val1 = (String) foundationNames4.get(foundationNames4.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column3Cards[1].setBackgroundResource(destc);
                                            String val2 = (String) foundationNames4.get(foundationNames4.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column3Cards[0].setBackgroundResource(destc);
                                        } else if (foundationNames4.size() == 1) {
                                            column3Cards[2].setVisibility(View.INVISIBLE);
                                            column3Cards[1].setVisibility(View.INVISIBLE);
                                            String val1 = (String) foundationNames4.get(foundationNames4.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column3Cards[0].setBackgroundResource(destc);
                                        } else {
                                            column3Cards[2].setVisibility(View.INVISIBLE);
                                            column3Cards[1].setVisibility(View.INVISIBLE);
                                            column3Cards[0].setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        // The same update is posted with a 1000 ms delay when the
                                        // activity is in the foreground.
                                        RobotPlayCardColumn3Start thread = new RobotPlayCardColumn3Start(this, bluffinggame, i3scolpix);
                                        handler.postDelayed(thread, 1000L);
                                    }
                                }
                                return true;
                            }
                        } else {
                            // The occupied pile's top name sets the required rank.
                            String findingc5 = (String) centerCardNames.get(i3scolpix);
                            if (!findingc5.equalsIgnoreCase("-")) {
                                String findingc6 = findingc5.substring(2);

                                // A 13 takes the top rank plus one. For example, over rank 11 it
                                // becomes rank 12.
                                if (Integer.parseInt(bluffinggame2) == 13) {

                                    String fgf = bluffinggame[0];
                                    fgf = fgf.substring(0, 1);
                                    fgf = fgf + "_" + (Integer.parseInt(findingc6) + 1);
                                    bluffinggame[0] = fgf;
                                    bluffinggame2 = bluffinggame[0].substring(2);
                                }

                                // The card must be exactly one rank above the top card.
                                if (Integer.parseInt(bluffinggame2) == Integer.parseInt(findingc6) + 1) {
                                    // robot clicks the Foundation card for processing
                                    if (foundationNames4.size() >= 3) {

                                        //instantiate animate card move
                                        final ImageView animatestart = column3Cards[2];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);

                                    } else if (foundationNames4.size() == 2) {
                                        final ImageView animatestart = column3Cards[1];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);
                                    } else if (foundationNames4.size() == 1) {
                                        final ImageView animatestart = column3Cards[0];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);
                                    }

                                    // The top of the third source is removed here.
                                    foundationNames4.remove(foundationNames4.size() - 1);
                                    centerCardNames.set(i3scolpix, bluffinggame[0]);
                                    // instantiate action to handler
                                    if (handler != null) {
                                        //check to see if app is active when running
                                        if (!isAppInForeground()) {
                                            //take care of everything without a handler post

                                            int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                            centerCardViews[i3scolpix].setBackgroundResource(s);
                                            if (i3scolpix == 0) {
                                                centerLog1.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "firstcentercard 20 ::" + centerLog1.toString());
                                                // At exactly 12 log entries the pile is passed to
                                                // collectPile.
                                                if (centerLog1.size() == 12)
                                                    collectPile(centerLog1, i3scolpix, 1);
                                            } else if (i3scolpix == 1) {
                                                centerLog2.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "secondcentercard 20 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12)
                                                    collectPile(centerLog2, i3scolpix, 1);
                                            } else if (i3scolpix == 2) {
                                                centerLog3.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "thirdcentercard 20 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12)
                                                    collectPile(centerLog3, i3scolpix, 1);
                                            } else if (i3scolpix == 3) {
                                                centerLog4.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "forthcentercard  20 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12)
                                                    collectPile(centerLog4, i3scolpix, 1);
                                            }
                                            // take the old "temp" cardview from the src view
                                            bluffinggame[0] = "-";
                                            // column3Cards is redrawn from the remaining entries.
                                            if (foundationNames4.size() >= 3) {
                                                String val1 = (String) foundationNames4.get(foundationNames4.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column3Cards[2].setBackgroundResource(destc);
                                                String val2 = (String) foundationNames4.get(foundationNames4.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column3Cards[1].setBackgroundResource(destc);
                                                String val3 = (String) foundationNames4.get(foundationNames4.size() - 3);
                                                destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                                column3Cards[0].setBackgroundResource(destc);
                                            } else if (foundationNames4.size() == 2) {
                                                column3Cards[2].setVisibility(View.INVISIBLE);
                                                String val1 = (String) foundationNames4.get(foundationNames4.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column3Cards[1].setBackgroundResource(destc);
                                                String val2 = (String) foundationNames4.get(foundationNames4.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column3Cards[0].setBackgroundResource(destc);
                                            } else if (foundationNames4.size() == 1) {
                                                column3Cards[2].setVisibility(View.INVISIBLE);
                                                column3Cards[1].setVisibility(View.INVISIBLE);
                                                String val1 = (String) foundationNames4.get(foundationNames4.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column3Cards[0].setBackgroundResource(destc);
                                            } else {
                                                column3Cards[2].setVisibility(View.INVISIBLE);
                                                column3Cards[1].setVisibility(View.INVISIBLE);
                                                column3Cards[0].setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            // This posted work covers an occupied-pile move from
                                            // this source.
                                            RobotPlayCardColumn3Build thread = new RobotPlayCardColumn3Build(this, bluffinggame, i3scolpix);
                                            handler.postDelayed(thread, 1000L);
                                        }
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                }
            }


            // The last source is tried only when all three earlier ones found no move.
            if (buildNames1.size() != 0) {
                //array has been loaded into the deck holder
                bluffinggame[0] = (String) buildNames1.get(buildNames1.size() - 1);
                for (int i3scolpix = 0; i3scolpix < 4; i3scolpix++) {
                    if (!bluffinggame[0].equalsIgnoreCase("-")) {
                        String bluffinggame2 = bluffinggame[0].substring(2);
                        // A null background is read as an empty center pile.
                        Drawable checkCard = centerCardViews[i3scolpix].getBackground();
                        if (checkCard == null) {

                            // A 13 opening an empty pile is renamed to rank 1.
                            if (Integer.parseInt(bluffinggame2) == 13) {

                                String fgf = bluffinggame[0];
                                fgf = fgf.substring(0, 1);
                                fgf = fgf + "_1";
                                bluffinggame[0] = fgf;
                                bluffinggame2 = bluffinggame[0].substring(2);
                            }

                            // Only a rank-1 card can start the empty pile.
                            if (Integer.parseInt(bluffinggame2) == 1) {
                                // robot clicks the column card for processing
                                if (buildNames1.size() >= 3) {

                                    //instantiate animate card move
                                    final ImageView animatestart = column4Cards[2];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);

                                } else if (buildNames1.size() == 2) {
                                    final ImageView animatestart = column4Cards[1];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);
                                } else if (buildNames1.size() == 1) {
                                    final ImageView animatestart = column4Cards[0];
                                    final ImageView animateend = centerCardViews[i3scolpix];
                                    animateCardMove(animatestart, animateend);
                                }

                                // The card leaves buildNames1 before any drawing.
                                buildNames1.remove(buildNames1.size() - 1);
                                centerCardNames.set(i3scolpix, bluffinggame[0]);

                                // instantiate action to handler
                                if (handler != null) {
                                    //check to see if app is active when running
                                    if (!isAppInForeground()) {
                                        //take care of everything without a handler post

                                        int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                        centerCardViews[i3scolpix].setBackgroundResource(s);

                                        if (i3scolpix == 0) {
                                            centerLog1.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "firstcentercard 21 ::" + centerLog1.toString());
                                        } else if (i3scolpix == 1) {
                                            centerLog2.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "secondcentercard 21 ::" + centerLog2.toString());
                                        } else if (i3scolpix == 2) {
                                            centerLog3.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "thirdcentercard 21 ::" + centerLog3.toString());
                                        } else if (i3scolpix == 3) {
                                            centerLog4.add(bluffinggame[0]);
                                            Logger.log(" ROBOT ", "forthcentercard 21 ::" + centerLog4.toString());
                                        }

                                        // take the old "temp" cardview from the src view
                                        bluffinggame[0] = "-";
                                        // column4Cards follows the same three-slot redraw, with
                                        // the newest entry in slot 2.
                                        if (buildNames1.size() >= 3) {
                                            String val1 = (String) buildNames1.get(buildNames1.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column4Cards[2].setBackgroundResource(destc);
                                            String val2 = (String) buildNames1.get(buildNames1.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column4Cards[1].setBackgroundResource(destc);
                                            String val3 = (String) buildNames1.get(buildNames1.size() - 3);
                                            destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                            column4Cards[0].setBackgroundResource(destc);
                                        } else if (buildNames1.size() == 2) {
                                            column4Cards[2].setVisibility(View.INVISIBLE);
                                            String val1 = (String) buildNames1.get(buildNames1.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column4Cards[1].setBackgroundResource(destc);
                                            String val2 = (String) buildNames1.get(buildNames1.size() - 2);
                                            destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                            column4Cards[0].setBackgroundResource(destc);
                                        } else if (buildNames1.size() == 1) {
                                            column4Cards[2].setVisibility(View.INVISIBLE);
                                            column4Cards[1].setVisibility(View.INVISIBLE);
                                            String val1 = (String) buildNames1.get(buildNames1.size() - 1);
                                            int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                            column4Cards[0].setBackgroundResource(destc);
                                        } else {
                                            column4Cards[2].setVisibility(View.INVISIBLE);
                                            column4Cards[1].setVisibility(View.INVISIBLE);
                                            column4Cards[0].setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        // The delayed runnable performs the drawing when the
                                        // activity is in the foreground.
                                        RobotPlayCardColumn4Start thread = new RobotPlayCardColumn4Start(this, bluffinggame, i3scolpix);
                                        handler.postDelayed(thread, 1000L);
                                    }
                                }
                                return true;
                            }
                        } else {
                            // The occupied pile's top card sets the next required rank.
                            String findingc5 = (String) centerCardNames.get(i3scolpix);
                            if (!findingc5.equalsIgnoreCase("-")) {
                                String findingc6 = findingc5.substring(2);

                                // A 13 played here becomes the top rank plus one.
                                if (Integer.parseInt(bluffinggame2) == 13) {

                                    String fgf = bluffinggame[0];
                                    fgf = fgf.substring(0, 1);
                                    fgf = fgf + "_" + (Integer.parseInt(findingc6) + 1);
                                    bluffinggame[0] = fgf;
                                    bluffinggame2 = bluffinggame[0].substring(2);
                                }

                                // Only the exact next rank is accepted.
                                if (Integer.parseInt(bluffinggame2) == Integer.parseInt(findingc6) + 1) {
                                    // robot clicks the Foundation card for processing
                                    if (buildNames1.size() >= 3) {

                                        //instantiate animate card move
                                        final ImageView animatestart = column4Cards[2];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);

                                    } else if (buildNames1.size() == 2) {
                                        final ImageView animatestart = column4Cards[1];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);
                                    } else if (buildNames1.size() == 1) {
                                        final ImageView animatestart = column4Cards[0];
                                        final ImageView animateend = centerCardViews[i3scolpix];
                                        animateCardMove(animatestart, animateend);
                                    }

                                    // The top of buildNames1 is removed before the view work.
                                    buildNames1.remove(buildNames1.size() - 1);
                                    centerCardNames.set(i3scolpix, bluffinggame[0]);
                                    // instantiate action to handler
                                    if (handler != null) {
                                        //check to see if app is active when running
                                        if (!isAppInForeground()) {
                                            //take care of everything without a handler post

                                            int s = getResources().getIdentifier(bluffinggame[0], "drawable", getPackageName());
                                            centerCardViews[i3scolpix].setBackgroundResource(s);
                                            if (i3scolpix == 0) {
                                                centerLog1.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "firstcentercard 22 ::" + centerLog1.toString());
                                                // A log that reaches 12 entries triggers collectPile
                                                // for that pile.
                                                if (centerLog1.size() == 12)
                                                    collectPile(centerLog1, i3scolpix, 1);
                                            } else if (i3scolpix == 1) {
                                                centerLog2.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "secondcentercard 22 ::" + centerLog2.toString());
                                                if (centerLog2.size() == 12)
                                                    collectPile(centerLog2, i3scolpix, 1);
                                            } else if (i3scolpix == 2) {
                                                centerLog3.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "thirdcentercard 22 ::" + centerLog3.toString());
                                                if (centerLog3.size() == 12)
                                                    collectPile(centerLog3, i3scolpix, 1);
                                            } else if (i3scolpix == 3) {
                                                centerLog4.add(bluffinggame[0]);
                                                Logger.log(" ROBOT ", "forthcentercard 22 ::" + centerLog4.toString());
                                                if (centerLog4.size() == 12)
                                                    collectPile(centerLog4, i3scolpix, 1);
                                            }

                                            // take the old "temp" cardview from the src view
                                            bluffinggame[0] = "-";
                                            // column4Cards is redrawn from what remains in
                                            // buildNames1.
                                            if (buildNames1.size() >= 3) {
                                                String val1 = (String) buildNames1.get(buildNames1.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column4Cards[2].setBackgroundResource(destc);
                                                String val2 = (String) buildNames1.get(buildNames1.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column4Cards[1].setBackgroundResource(destc);
                                                String val3 = (String) buildNames1.get(buildNames1.size() - 3);
                                                destc = getResources().getIdentifier(val3, "drawable", getPackageName());
                                                column4Cards[0].setBackgroundResource(destc);
                                            } else if (buildNames1.size() == 2) {
                                                column4Cards[2].setVisibility(View.INVISIBLE);
                                                String val1 = (String) buildNames1.get(buildNames1.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column4Cards[1].setBackgroundResource(destc);
                                                String val2 = (String) buildNames1.get(buildNames1.size() - 2);
                                                destc = getResources().getIdentifier(val2, "drawable", getPackageName());
                                                column4Cards[0].setBackgroundResource(destc);
                                            } else if (buildNames1.size() == 1) {
                                                column4Cards[2].setVisibility(View.INVISIBLE);
                                                column4Cards[1].setVisibility(View.INVISIBLE);
                                                String val1 = (String) buildNames1.get(buildNames1.size() - 1);
                                                int destc = getResources().getIdentifier(val1, "drawable", getPackageName());
                                                column4Cards[0].setBackgroundResource(destc);
                                            } else {
                                                column4Cards[2].setVisibility(View.INVISIBLE);
                                                column4Cards[1].setVisibility(View.INVISIBLE);
                                                column4Cards[0].setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            // The delayed runnable covers an occupied-pile move
                                            // from buildNames1.
                                            RobotPlayCardColumn4Build thread = new RobotPlayCardColumn4Build(this, bluffinggame, i3scolpix);
                                            handler.postDelayed(thread, 1000L);
                                        }
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returned when canBlind is true but no source top card fit any center pile. Nothing has
        // been moved.
        return false;
    }
}
