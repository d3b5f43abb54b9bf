/*
 * Tests which team UserSettings reports as current, starting with team 101 as the primary. One
 * test saves team 103 as the second team, makes it current, drops the cached singleton to force a
 * reload, and then clears the second team. The other test replaces the primary team while the
 * second team is selected.
 */
package com.drabeza.futebol.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.drabeza.futebol.Hosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Which of the user's teams the app shows, with Flamengo (101) chosen first.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    @Before
    public void setUp() throws Exception {
        Hosts.start();
        Hosts.chooseTeam(101);
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    @Test
    public void theShownSecondTeamOutlivesARestartAndOnceRemovedTheFirstIsShown() {
        UserSettings settings = UserSettings.getUserSettings();
        settings.updateTeam(UserSettings.TEAM.SECOND, 103L);
        settings.setCurrentTeamId(UserSettings.TEAM.SECOND);
        // Saved before the reload, so that the reread settings contain team 103 as the current
        // team.
        settings.update();
        // With the static instance cleared, getUserSettings builds a new one from what was stored.
        ReflectionHelpers.setStaticField(UserSettings.class, "sUserSettings", null); // read again, as on a new start
        settings = UserSettings.getUserSettings();
        assertEquals("Corinthians", settings.getCurrentTeam().name);

        // Once the second team is cleared, the current team falls back to the primary team, 101.
        settings.clearSecondTeam();
        assertFalse(settings.isSecondTeamSelected());
        assertEquals("Flamengo", settings.getCurrentTeam().name);
    }

    @Test
    public void aNewFirstTeamIsShownAndTheSecondStays() {
        UserSettings settings = UserSettings.getUserSettings();
        settings.updateTeam(UserSettings.TEAM.SECOND, 103L);
        settings.setCurrentTeamId(UserSettings.TEAM.SECOND);
        // A new primary team becomes the current team even though SECOND was selected, and the
        // second team stays as it was.
        settings.updateTeam(UserSettings.TEAM.PRIMARY, 102L);
        assertEquals("Palmeiras", settings.getCurrentTeam().name);
        assertEquals("Corinthians", settings.getSecondTeam().name);
    }
}
