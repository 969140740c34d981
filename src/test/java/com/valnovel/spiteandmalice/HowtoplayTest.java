/*
 * Robolectric tests of the tutorial. The first test opens it through the dashboard's first-run
 * path and walks its four pages with the arrows, checking that the left arrow is hidden on the
 * first page and that the right arrow and Play Now swap on the last. Play Now closes the tutorial
 * and the dashboard then starts a game; the second test checks that the close image also finishes
 * the screen.
 */
package com.valnovel.spiteandmalice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowtoplayTest {

    @Test
    public void theArrowsStepThroughFourPagesAndPlayNowStartsAGame() throws Exception {
        Dashboard dashboard = (Dashboard) Start.launch().get();
        Intent tutorial = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Howtoplay.class.getName(), tutorial.getComponent().getClassName());
        // Built from the dashboard's own intent, so the screen starts with the extras the app
        // passes.
        Howtoplay howtoplay = Robolectric.buildActivity(Howtoplay.class, tutorial).setup().get();
        assertEquals(4, howtoplay.pager.getAdapter().getCount());
        assertEquals(View.GONE, howtoplay.leftArrow.getVisibility());
        assertEquals(View.GONE, howtoplay.playNowButton.getVisibility());

        // Three right-arrow clicks walk the pager from page 0 to pages 1, 2 and 3.
        for (int page = 1; page <= 3; page++) {
            howtoplay.rightArrow.performClick();
            assertEquals(page, howtoplay.pager.getCurrentItem());
        }
        assertEquals(View.GONE, howtoplay.rightArrow.getVisibility());
        assertEquals(View.VISIBLE, howtoplay.leftArrow.getVisibility());
        assertEquals(View.VISIBLE, howtoplay.playNowButton.getVisibility());
        // One step back from the last page brings the right arrow back and hides Play Now.
        howtoplay.leftArrow.performClick();
        assertEquals(2, howtoplay.pager.getCurrentItem());
        assertEquals(View.VISIBLE, howtoplay.rightArrow.getVisibility());
        assertEquals(View.GONE, howtoplay.playNowButton.getVisibility());

        howtoplay.rightArrow.performClick();
        howtoplay.playNowButton.performClick();
        // The game is started through the dashboard's handler, so the looper must run before
        // Playing appears among the dashboard's starts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(howtoplay.isFinishing());
        assertEquals(Playing.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCloseImageReturns() throws Exception {
        // Built without an intent, the close image still finishes the screen.
        Howtoplay howtoplay = Robolectric.buildActivity(Howtoplay.class).setup().get();
        howtoplay.closeImage.performClick();
        assertTrue(howtoplay.isFinishing());
    }
}
