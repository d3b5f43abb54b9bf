/*
 * Opens the drawer's settings screen and taps each of the seven switches in turn. After each tap
 * it checks that exactly that switch's setting went off while the later ones stayed on. switches()
 * flattens UserSettings into a seven-character string in the switches' order, so one comparison
 * covers every setting at once.
 */
package com.drabeza.futebol.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.activity.DrawerActivity;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.factory.FragmentFactory.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The switches of the settings screen, each on its own setting: kick-off, goals, red cards, penalties, full time,
 * followed matches and, shown the other way round, silent notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsArrayAdapterTest {

    @Before
    public void setUp() throws Exception {
        Hosts.start();
        Hosts.chooseTeam(101);
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    /** The settings in the switches' order, 1 for on. */
    private static String switches(UserSettings s) {
        // Silent notifications are inverted, so that its switch reads 1 when notifications make
        // sound. With everything on, the string is then "1111111".
        boolean[] on = { s.startMatch, s.goals, s.redCard, s.penalty, s.endMatch, s.followForcedMatch, !s.isSilentNotifications() };
        StringBuilder flags = new StringBuilder();
        for (boolean flag : on) {
            flags.append(flag ? '1' : '0');
        }
        return flags.toString();
    }

    @Test
    public void eachSwitchTurnsItsOwnSettingOff() throws Exception {
        DrawerActivity drawer = (DrawerActivity) Hosts.open(new Intent(RuntimeEnvironment.getApplication(), DrawerActivity.class)).get();
        Hosts.choose(drawer, Screen.SETTINGS);
        ListView list = (ListView) drawer.getSupportFragmentManager().findFragmentByTag(Screen.SETTINGS.name()).getView()
                .findViewById(ResourceIds.Id.settings_list);
        // With a team just chosen, all seven switches start on.
        assertEquals("1111111", switches(UserSettings.getUserSettings()));
        // Row 0 is the header, so rows 1 to 7 match flag positions 0 to 6.
        for (int row = 1; row <= 7; row++) { // after the header
            // getView with a null convertView builds a fresh row bound to the current settings,
            // and tapping its switch changes that row's setting.
            list.getAdapter().getView(row, null, list).findViewById(ResourceIds.Id.settings_switch).performClick();
            // After row 3, for example, the expected string is "000" + "1111" = "0001111". A
            // switch wired to the wrong setting shows up as a 0 in the wrong place.
            assertEquals("0000000".substring(0, row) + "1111111".substring(row), switches(UserSettings.getUserSettings()));
        }
    }
}
