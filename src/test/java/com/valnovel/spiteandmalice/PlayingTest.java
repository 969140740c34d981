/*
 * Robolectric tests of the card table. play() reaches a dealt game through the dashboard with the
 * countdown cut to one second, drag() moves a card by synthetic touches from its centre to a
 * target's centre, and hand() overwrites the player's five hand cards. Cards are names of a
 * letter, an underscore and a rank, with "-" for an empty place; fits() and takeTurn() follow the
 * build rule (an ace on an empty pile, then the next rank, a king as any rank) to play whole
 * turns. The tests check the deal and pot, build piles, the turn passing to the robot and back,
 * play in the background, boot bands, winning, full piles going back to the deck, leaving and the
 * turn alert.
 */
package com.valnovel.spiteandmalice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import mimelin.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class PlayingTest {

    /** Makes the game see itself in the foreground, as on a device with the game open. */
    private static void foreground() {
        // The game reads the running tasks; here the top task is Playing, and the background tests
        // later replace it with an empty list.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), Playing.class);
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setTasks(Collections.singletonList(top));
    }

    private static void advance(long millis) {
        // Advances the main-looper clock by the given time and runs every message that falls due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Dashboard, Play, then the countdown (shortened to its last second), the pot and the deal. */
    static Playing play() throws Exception {
        foreground();
        Dashboard dashboard = (Dashboard) Start.launch().get();
        dashboard.playTextButton.performClick();
        Intent table = shadowOf(dashboard).getNextStartedActivity();
        Playing game = Robolectric.buildActivity(Playing.class, table).setup().get();
        // Drains every start queued on the game so later getNextStartedActivity calls only see new
        // starts.
        while (shadowOf(game).getNextStartedActivity() != null) {
            // the tutorial the first launch asked for is not opened here
        }
        // Cuts the countdown to its last second.
        game.countdownSeconds = 1;
        // The countdown may tick off the main thread, so the loop sleeps 50 ms of real time and
        // runs due messages until the timer is cleared, giving up after 400 rounds (about 20 s).
        for (int i = 0; i < 400 && game.tickTimer != null; i++) {
            Thread.sleep(50);
            advance(0);
        }
        // 20 s of looper time for the pot animation and the deal to finish.
        advance(20000);
        return game;
    }

    /** Drags a card with the finger from its centre onto the centre of the target. */
    static void drag(View card, View target) {
        int[] from = new int[2];
        int[] to = new int[2];
        card.getLocationOnScreen(from);
        target.getLocationOnScreen(to);
        // Centre of the target in screen coordinates; the move and the release both land there.
        float x = to[0] + target.getWidth() / 2f;
        float y = to[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                from[0] + card.getWidth() / 2f, from[1] + card.getHeight() / 2f, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aGameIsDealtAfterTheCountdownAndThePotIsTaken() throws Exception {
        Playing game = play();

        // A boot of 10000 leaves 15000 chips, and the pot shows both players' boots, 20,000.
        assertEquals(10000, game.chipBalance);
        assertEquals(15000, PreferenceManager.getChips());
        assertEquals("20,000", game.bootValueView.getText().toString());
        assertEquals(15, game.userStockPile.size());
        assertEquals(15, game.opponentStockPile.size());
        // 104 cards in all: 15 + 15 in the stocks, 5 + 5 in the hands and 64 left in the deck.
        assertEquals(64, game.drawPile.size());
        assertEquals("15", game.counterText.getText().toString());
        assertEquals("15", game.cardCountText2.getText().toString());
        assertEquals("64", game.drawPileCountText.getText().toString());
        for (int i = 0; i < 5; i++) {
            assertFalse(game.handCards2.get(i).equals("-"));
            assertTrue(game.fiveCardViews[i].isEnabled());
        }
        assertTrue(game.canRaise);
    }

    /** Puts the given cards into the player's hand. */
    private static void hand(Playing game, String... cards) {
        // Sets only the names and makes the views visible; the cards' pictures are left as dealt.
        for (int i = 0; i < 5; i++) {
            game.handCards2.set(i, cards[i]);
            game.fiveCardViews[i].setVisibility(View.VISIBLE);
        }
    }

    @Test
    public void buildPilesTakeAnAceOrTheNextRankAndAKingAsAnyRank() throws Exception {
        Playing game = play();
        // Trace on pile 0: c_2 on the empty pile is refused; the ace f_1 starts it; c_3 on the ace
        // is refused; then c_2, c_3 and the king, which counts as rank 4 and shows as "k_4".
        hand(game, "c_2", "k_13", "c_3", "k_13", "f_1");

        drag(game.fiveCardViews[0], game.centerFrames[0]);
        assertEquals("-", game.centerCardNames.get(0));
        assertEquals("c_2", game.handCards2.get(0));

        drag(game.fiveCardViews[4], game.centerFrames[0]);
        assertEquals("f_1", game.centerCardNames.get(0));
        assertEquals("-", game.handCards2.get(4));
        assertEquals(View.GONE, game.fiveCardViews[4].getVisibility());

        drag(game.fiveCardViews[2], game.centerFrames[0]);
        assertEquals("f_1", game.centerCardNames.get(0));
        drag(game.fiveCardViews[0], game.centerFrames[0]);
        drag(game.fiveCardViews[2], game.centerFrames[0]);
        drag(game.fiveCardViews[1], game.centerFrames[0]);
        assertEquals("k_4", game.centerCardNames.get(0));
        assertEquals("[f_1, c_2, c_3, k_4]", game.centerLog1.toString());

        // A king on the empty pile 1 counts as an ace, "k_1".
        drag(game.fiveCardViews[3], game.centerFrames[1]);
        assertEquals("k_1", game.centerCardNames.get(1));

        // the emptied hand is dealt again from the deck
        advance(5000);
        assertFalse(game.handCards2.contains("-"));
        // Refilling the five emptied places takes 5 cards: 64 - 5 = 59.
        assertEquals(59, game.drawPile.size());
    }

    /**
     * The rank is the text after the two-character prefix: "k_13" gives 13.
     */
    private static int rank(String card) {
        return Integer.parseInt(card.substring(2));
    }

    private static boolean fits(String card, String top) {
        // King fits anywhere; an empty pile "-" takes only rank 1; otherwise the rank must be one
        // above the top. c_3 fits on c_2 but not on "-".
        return rank(card) == 13 || ("-".equals(top) ? rank(card) == 1 : rank(card) == rank(top) + 1);
    }

    /** The player's turn: plays what fits from stock and hand, then discards. */
    private static void takeTurn(Playing game, int turn) {
        // Repeats while anything was played, since a play can uncover a new stock card or open
        // room for another card; it stops once the stock is empty.
        boolean played = true;
        while (played && !game.userStockPile.isEmpty()) {
            played = false;
            for (int ff = 0; ff < 4 && !game.userStockPile.isEmpty(); ff++) {
                // The top of the stock is the last element of the list.
                if (fits(game.userStockPile.get(game.userStockPile.size() - 1), game.centerCardNames.get(ff))) {
                    drag(game.userStockCard, game.centerFrames[ff]);
                    played = true;
                }
            }
            for (int i = 0; i < 5 && !game.userStockPile.isEmpty(); i++) {
                for (int ff = 0; ff < 4; ff++) {
                    // Read anew for every pile, because a card played in the previous round of
                    // this loop leaves "-" in its place.
                    String card = game.handCards2.get(i);
                    if (!"-".equals(card) && fits(card, game.centerCardNames.get(ff))) {
                        drag(game.fiveCardViews[i], game.centerFrames[ff]);
                        played = true;
                    }
                }
            }
            // 3 s lets the game refill an emptied hand and finish its animations before the next
            // round.
            advance(3000);
        }
        // An empty stock ends the game with a win, so there is nothing to discard.
        if (game.userStockPile.isEmpty()) {
            return;
        }
        View[] discards = {game.bottomSlotOne, game.bottomSlotTwo, game.bottomSlotThree, game.bottomSlotFour};
        for (int i = 0; i < 5; i++) {
            if (!"-".equals(game.handCards2.get(i))) {
                // The discard pile is picked by turn number modulo 4, spreading discards over all
                // four piles.
                drag(game.fiveCardViews[i], discards[turn % 4]);
                return;
            }
        }
    }

    @Test
    public void aWholeGameRunsToAResult() throws Exception {
        Playing game = play();
        Intent result = null;
        // Up to 400 turns; after each, up to 60 s of game time for either the result screen or the
        // player's turn to come back.
        for (int turn = 0; turn < 400 && result == null; turn++) {
            takeTurn(game, turn);
            // The turn is back when canRaise is true and hand card 0 is enabled.
            for (int wait = 0; wait < 60 && result == null && !(game.canRaise && game.fiveCardViews[0].isEnabled()); wait++) {
                advance(1000);
                result = shadowOf(game).getNextStartedActivity();
            }
            if (result == null) {
                result = shadowOf(game).getNextStartedActivity();
            }
        }
        assertEquals(Leval.class.getName(), result.getComponent().getClassName());
        // The chips extra carries the boot, not the payout.
        assertEquals("10000", result.getStringExtra("chips"));
        // the pot of twice the boot goes to the winner
        assertEquals("You Won".equals(result.getStringExtra("title")) ? 35000 : 15000, PreferenceManager.getChips());
    }

    private static void waitForTurn(Playing game) {
        // Waits up to 60 s of game time for canRaise and an enabled first hand card.
        for (int wait = 0; wait < 60 && !(game.canRaise && game.fiveCardViews[0].isEnabled()); wait++) {
            advance(1000);
        }
    }

    @Test
    public void aDiscardEndsTheTurnAndTheRobotPlaysWhatFitsThenDiscards() throws Exception {
        Playing game = play();
        // nothing dealt at random fits, so the robot's moves are known
        Collections.fill(game.opponentStockPile, "c_9");
        // The robot's stock top is c_1 and its hand holds l_2 and f_3 with one place empty, so it
        // builds c_1, l_2, f_3 on pile 0 and must then discard one c_9.
        Collections.fill(game.drawPile, "c_9");
        game.opponentStockPile.add("c_1");
        Collections.fill(game.handCards, "c_9");
        game.handCards.set(0, "l_2");
        game.handCards.set(1, "f_3");
        game.handCards.set(4, "-");
        hand(game, "k_9", "c_9", "c_9", "c_9", "c_9");
        int deck = game.drawPile.size();

        // Discarding k_9 on the first slot ends the turn: the card joins that discard pile, column
        // 5 shows, and canRaise turns false.
        drag(game.fiveCardViews[0], game.bottomSlotOne);
        assertEquals("[k_9]", game.pendingCardsTwo.toString());
        assertEquals(View.VISIBLE, game.column5Cards[0].getVisibility());
        assertFalse(game.canRaise);

        waitForTurn(game);
        assertTrue(game.centerLog1.toString().startsWith("[c_1, l_2, f_3"));
        int robotDiscards = game.opponentDiscardPile1.size() + game.opponentDiscardPile2.size()
                + game.opponentDiscardPile3.size() + game.opponentDiscardPile4.size();
        // The robot discards exactly one card to end its turn.
        assertEquals(1, robotDiscards);
        // the robot's hand was filled at the start of its turn, the player's at the start of this one
        assertTrue(game.drawPile.size() <= deck - 2);
        assertFalse(game.handCards2.contains("-"));
        assertTrue(game.canRaise);
    }

    @Test
    public void inTheBackgroundTheRobotsStockCountFallsAndItsDiscardFitsAFullPile() throws Exception {
        Playing game = play();
        ActivityManager manager = (ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE);
        // An empty task list makes the game see itself in the background.
        shadowOf(manager).setTasks(Collections.<ActivityManager.RunningTaskInfo>emptyList());

        game.opponentStockPile.add("c_1");
        game.cardCountText2.setText(String.valueOf(game.opponentStockPile.size()));
        // The robot's top stock card c_1 goes on empty pile 0, and the count text follows the
        // stock's new size.
        assertTrue(game.playRobotCard());
        assertEquals("c_1", game.centerCardNames.get(0));
        assertEquals(String.valueOf(game.opponentStockPile.size()), game.cardCountText2.getText().toString());

        // every discard pile holds a card, and the third one shows all three of its slots
        game.opponentDiscardPile1.add("c_2");
        // With every discard pile holding a card, the robot cannot start a fresh pile.
        game.opponentDiscardPile2.add("c_2");
        game.opponentDiscardPile4.add("c_2");
        game.opponentDiscardPile3.addAll(java.util.Arrays.asList("c_5", "c_6", "c_7"));
        for (View slot : game.column3Cards) {
            slot.setVisibility(View.VISIBLE);
        }
        Collections.fill(game.handCards, "-");
        game.handCards.set(0, "l_6");
        game.handCards.set(1, "c_9");
        // The robot's hand holds l_6 and c_9; autoPlay puts l_6 on the third pile as a fourth card
        // although its three slots are all shown, and c_9 stays in the hand.
        game.autoPlay();
        assertEquals("[c_5, c_6, c_7, l_6]", game.opponentDiscardPile3.toString());
        assertEquals("c_9", game.handCards.get(1));
    }

    @Test
    public void theBootAndRankFollowTheChipsAndTooFewChipsStopTheGame() throws Exception {
        Playing game = play();
        // Each pair is {chips, expected boot}: 999 gives 100, 1000 gives 500, 4999 gives 1500, and
        // 500000 gives 100000.
        long[][] bands = {{100, 100}, {999, 100}, {1000, 500}, {4999, 1500}, {9999, 2500}, {19999, 5000},
                {49999, 10000}, {124999, 25000}, {499999, 50000}, {500000, 100000}};
        for (long[] band : bands) {
            PreferenceManager.setChips(band[0]);
            game.resetGame();
            assertEquals(band[1], game.chipBalance);
        }
        assertEquals("Wheels", game.lastMessage);

        // 99 chips is below the 100 minimum, so a reset shows "Out Of Chips"; its negative button
        // opens the store and closes the game.
        PreferenceManager.setChips(99);
        game.resetGame();
        android.widget.TextView title = game.dialogoutofChips.findViewById(R.id.tvTitle);
        assertEquals("Out Of Chips", title.getText().toString());
        game.dialogoutofChips.findViewById(R.id.btn_negetive).performClick();
        assertEquals(Store.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void emptyingTheStockWinsTwiceTheBoot() throws Exception {
        Playing game = play();
        // The stock holds only a king; played on empty pile 2 it counts as an ace, "f_1", and
        // emptying the stock wins.
        game.userStockPile.clear();
        game.userStockPile.add("f_13");

        drag(game.userStockCard, game.centerFrames[2]);

        assertEquals("f_1", game.centerCardNames.get(2));
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(Leval.class.getName(), result.getComponent().getClassName());
        assertEquals("You Won", result.getStringExtra("title"));
        assertEquals("10000", result.getStringExtra("chips"));
        // 15000 + 2 x 10000 = 35000.
        assertEquals(35000, PreferenceManager.getChips());
        assertEquals("0", game.counterText.getText().toString());
    }

    @Test
    public void aPileOfTwelveGoesBackIntoTheDeck() throws Exception {
        Playing game = play();
        // Pile 0 already holds ranks 1 to 11, so l_12 makes the twelfth card.
        for (int r = 1; r <= 11; r++) {
            game.centerLog1.add("c_" + r);
        }
        game.centerCardNames.set(0, "c_11");
        game.centerCardViews[0].setBackgroundResource(R.drawable.c_11);
        hand(game, "l_12", "c_9", "c_9", "c_9", "c_9");
        int deck = game.drawPile.size();

        drag(game.fiveCardViews[0], game.centerFrames[0]);

        assertTrue(game.centerLog1.isEmpty());
        assertEquals("-", game.centerCardNames.get(0));
        assertNull(game.centerCardViews[0].getBackground());
        // The whole pile goes back into the deck: 12 more cards, in build order at indices 0 to
        // 11, so l_12 lands at 11.
        assertEquals(deck + 12, game.drawPile.size());
        // No card was drawn since the deal, so the count shows 64 + 12.
        assertEquals("l_12", game.drawPile.get(11));
        assertEquals(String.valueOf(64 + 12), game.drawPileCountText.getText().toString());
    }

    @Test
    public void aDiscardTopCanBePlayedAndACardThatFitsNowhereGoesBack() throws Exception {
        Playing game = play();
        hand(game, "c_5", "c_9", "c_9", "c_9", "c_9");
        // Home position of the card before the drag.
        float home = game.fiveCardViews[0].getX();

        // c_5 fits nowhere on empty pile 3, so it slides back to within half a pixel of home and
        // stays in the hand.
        drag(game.fiveCardViews[0], game.centerFrames[3]);
        assertEquals(home, game.fiveCardViews[0].getX(), 0.5f);
        assertEquals("c_5", game.handCards2.get(0));

        // An ace on top of this discard pile, shown on column6Cards[0], plays onto empty pile 3
        // and leaves the pile empty.
        game.pendingCardsThree.add("l_1");
        game.column6Cards[0].setVisibility(View.VISIBLE);
        game.column6Cards[0].setEnabled(true);
        drag(game.column6Cards[0], game.centerFrames[3]);
        assertEquals("l_1", game.centerCardNames.get(3));
        assertTrue(game.pendingCardsThree.isEmpty());
    }

    @Test
    public void backAsksToLeaveAndWarnsThatTheBetIsLost() throws Exception {
        Playing game = play();

        // Back shows the exit dialog with the warning; the negative button hides it and the game
        // stays.
        game.onBackPressed();
        android.widget.TextView text = game.exitDialog.findViewById(R.id.txtleave);
        assertTrue(text.getText().toString().startsWith("If you leave, you will loose your"));
        game.exitDialog.findViewById(R.id.btn_negetive).performClick();
        assertFalse(game.exitDialog.isShowing());
        assertFalse(game.isFinishing());

        // The action button opens the same dialog, and its positive button closes the game.
        game.actionButton.performClick();
        game.exitDialog.findViewById(R.id.btn_positive).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void thePlayersAvatarOpensTheProfileReadOnly() throws Exception {
        Playing game = play();
        game.avatarImage3.performClick();
        Intent profile = shadowOf(game).getNextStartedActivity();
        assertEquals(Profile.class.getName(), profile.getComponent().getClassName());
        // From the table Fromwhere is true, while the dashboard passes false.
        assertTrue(profile.getBooleanExtra("Fromwhere", false));
    }

    @Test
    public void theTurnComesBackWithVibrationOrANotificationInTheBackground() throws Exception {
        Playing game = play();
        hand(game, "c_9", "c_9", "c_9", "c_9", "c_9");
        // A discard hands the turn to the robot; when it comes back in the foreground the device
        // vibrates for 500 ms.
        drag(game.fiveCardViews[0], game.bottomSlotTwo);
        waitForTurn(game);
        android.os.Vibrator vibrator = (android.os.Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(500, shadowOf(vibrator).getMilliseconds());

        ActivityManager manager = (ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE);
        // With an empty task list the game is in the background, so the returning turn posts a
        // notification instead.
        shadowOf(manager).setTasks(Collections.<ActivityManager.RunningTaskInfo>emptyList());
        android.app.NotificationManager notifications = (android.app.NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        hand(game, "c_9", "c_9", "c_9", "c_9", "c_9");
        drag(game.fiveCardViews[1], game.bottomSlotThree);
        waitForTurn(game);
        assertEquals("Its your turn, please take your turn..",
                shadowOf(shadowOf(notifications).getNotification(0)).getContentText().toString());
    }
}
