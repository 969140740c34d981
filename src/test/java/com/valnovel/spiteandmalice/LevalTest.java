/*
 * Robolectric tests of the result screen, opened by a helper with a title, a chips extra of
 * "10000" and GameisOn false. The tests check the title, the grouped score, the win and loss
 * counters and the trophy animation shown only on a win, then that Continue deals a new game in
 * the running table while Exit returns to the dashboard and clears the activities above it.
 */
package com.valnovel.spiteandmalice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import mimelin.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class LevalTest {

    private static Leval result(String title) {
        // The chips extra is a string, shown grouped as "10,000".
        Intent intent = new Intent().putExtra("title", title).putExtra("chips", "10000").putExtra("GameisOn", false);
        return Robolectric.buildActivity(Leval.class, intent).setup().get();
    }

    @Test
    public void theResultIsShownAndCountedAndAWinHasItsTrophy() throws Exception {
        Start.launch();
        Leval won = result("You Won");
        assertEquals("You Won", won.titleText.getText().toString());
        assertEquals("10,000", won.scoreText.getText().toString());
        // Each result screen adds one to its own counter, so the loss leaves the win count at 1.
        assertEquals(1, PreferenceManager.getGamewon());
        assertNotNull(won.trophyIcon.getAnimation());

        Leval lost = result("You Lost");
        assertEquals(1, PreferenceManager.getGamelose());
        assertEquals(1, PreferenceManager.getGamewon());
        assertNull(lost.trophyIcon.getAnimation());
    }

    @Test
    public void continueStartsTheNextGameAndExitReturnsToTheDashboard() throws Exception {
        // A dealt game from PlayingTest, so Continue has a running table to restart.
        Playing game = PlayingTest.play();
        long chips = PreferenceManager.getChips();

        Leval next = result("You Lost");
        next.continueButton.performClick();
        assertTrue(next.isFinishing());
        // 20 s of looper time for the new countdown and deal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20000));
        // Continue takes another boot: the stored chips fall by the game's boot of 10000 and a
        // fresh stock of 15 is dealt.
        assertEquals(chips - game.chipBalance, PreferenceManager.getChips());
        assertEquals(15, game.userStockPile.size());

        Leval exit = result("You Won");
        exit.exitButton.performClick();
        Intent dashboard = shadowOf(exit).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), dashboard.getComponent().getClassName());
        // CLEAR_TOP brings the existing dashboard forward instead of stacking a new one.
        assertTrue((dashboard.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(exit.isFinishing());
    }
}
