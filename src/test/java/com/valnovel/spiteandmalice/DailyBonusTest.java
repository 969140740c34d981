/*
 * Robolectric tests of the daily bonus screen, reached two ways. due() goes through the normal app
 * launch with the stored bonus date set to the day before. openOn() builds the screen directly
 * after putting the day of year and the stored streak into GameHelper fields. The tests check the
 * day labels and the Today icon, the chips, streak, day and date stored on collecting, the closing
 * of the screen, and how the streak index continues, resets across gaps or year ends and wraps
 * after the seventh day.
 */
package com.valnovel.spiteandmalice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

import mimelin.GameHelper;
import mimelin.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class DailyBonusTest {

    /**
     * Day of the year from the default calendar, the same scale as the stored collect day.
     */
    private static int today() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /** Dashboard on a day the bonus is due, and the bonus screen it opens. */
    private static DailyBonus due() throws Exception {
        // This first launch is thrown away: on a first run the dashboard opens the tutorial, as
        // DashboardTest checks, so only the second launch can open the bonus.
        Start.launch();
        int date = Calendar.getInstance().get(Calendar.DATE);
        // Stores a day of the month other than today: yesterday's date, or 2 on the 1st. On the
        // 15th it stores 14, on the 1st it stores 2.
        PreferenceManager.setDbDate(date == 1 ? 2 : date - 1);
        Dashboard dashboard = (Dashboard) Start.launch().get();
        Intent bonus = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DailyBonus.class.getName(), bonus.getComponent().getClassName());
        return Robolectric.buildActivity(DailyBonus.class, bonus).setup().get();
    }

    @Test
    public void collectingAddsTheDaysChipsStoresTheStreakAndCloses() throws Exception {
        // A streak of 2 collected yesterday makes today index 2, so day 0 reads "Collected", day 2
        // "Today" and day 3 "Tomorrow".
        PreferenceManager.setDbCollectDay(today() - 1);
        PreferenceManager.setDbCount(2);
        PreferenceManager.setChips(5000);
        DailyBonus bonus = due();
        assertEquals("Today", bonus.dayTexts[2].getText().toString());
        assertEquals("Tomorrow", bonus.dayTexts[3].getText().toString());
        assertEquals(View.VISIBLE, bonus.todayIcons[2].getVisibility());
        assertEquals("Collected", bonus.dayTexts[0].getText().toString());
        ViewGroup content = bonus.findViewById(android.R.id.content);
        // Child count of the content frame before the click; the click must add a view on top of
        // the screen.
        int shown = content.getChildCount();

        bonus.collectButton.performClick();
        assertTrue(content.getChildCount() > shown);
        // 1.5 s of main-looper time lets the delayed collect steps run before the stored values
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // 5000 + 1000 for the third day gives 6000, and the streak goes from 2 to 3.
        assertEquals(6000, PreferenceManager.getChips());
        assertEquals(3, PreferenceManager.getDbCount());
        assertEquals(today(), PreferenceManager.getDbCollectDay());
        assertEquals(Calendar.getInstance().get(Calendar.DATE), PreferenceManager.getDbDate());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        assertEquals("You Have Collect 1,000 Chips...", message.getText().toString());
        assertTrue(bonus.isFinishing());
    }

    /** Opens the bonus screen as Dashboard does, on the given day of the year. */
    private static DailyBonus openOn(int dayOfYear) {
        // The screen reads today and the streak from these GameHelper fields, so they must be set
        // before the activity is built.
        GameHelper.getInstance().playerCount = dayOfYear;
        GameHelper.getInstance().versionCode = PreferenceManager.getDbCount();
        return Robolectric.buildActivity(DailyBonus.class).setup().get();
    }

    @Test
    public void theStreakGoesOnOnlyFromYesterdayAndWrapsAfterTheSeventhDay() throws Exception {
        // Each case is {stored collect day, today, stored streak, expected index}. Day 99 to 100
        // keeps 4; a gap from 98 resets to 0, as does collecting on the same day. Across the year
        // end 365 or 366 to 1 counts as yesterday and keeps 5 or 2, while 364 to 1 resets to 0.
        int[][] cases = {{99, 100, 4, 4}, {98, 100, 4, 0}, {100, 100, 3, 0}, {365, 1, 5, 5}, {366, 1, 2, 2}, {364, 1, 2, 0}};
        for (int[] c : cases) {
            PreferenceManager.setDbCollectDay(c[0]);
            PreferenceManager.setDbCount(c[2]);
            assertEquals(c[3], openOn(c[1]).dayIndex);
        }

        // A streak of 6 from yesterday makes today the seventh day, which pays "5000"; the labels
        // wrap so day 0 reads "Tomorrow", and collecting stores the streak as 0.
        PreferenceManager.setDbCollectDay(99);
        PreferenceManager.setDbCount(6);
        DailyBonus seventh = openOn(100);
        assertEquals("5000", seventh.rewardAmounts[seventh.todayIndex]);
        assertEquals("Tomorrow", seventh.dayTexts[0].getText().toString());
        seventh.collectButton.performClick();
        assertEquals(0, PreferenceManager.getDbCount());
    }
}
