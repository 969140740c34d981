package com.valnovel.spiteandmalice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mimelin.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void splashHandsOverToDashboardShowingStoredChipsAndName() throws Exception {
        PreferenceManager.setChips(123456);
        PreferenceManager.setUsername("Alice");

        Dashboard dashboard = (Dashboard) Start.launch();

        assertEquals("123,456", dashboard.chipsText.getText().toString());
        assertEquals("Alice", dashboard.profileNameText.getText().toString());
    }
}
