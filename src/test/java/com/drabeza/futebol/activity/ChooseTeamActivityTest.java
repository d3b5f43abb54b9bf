/*
 * Robolectric tests, run with the pt-rBR qualifiers, of choosing a team. The first test waits
 * until every page of the pager has shields, taps Flamengo in each page that has it, and confirms.
 * It then expects team 101 as the primary team, DrawerActivity started and the activity finishing.
 * The second test starts with team 101 chosen and opens ChooseOtherTeamActivity for the SECOND
 * slot. It searches for "Santos", taps the single result and confirms, then expects 201 as the
 * second team while the primary team stays 101. Both tests confirm through the same helper, which
 * waits for the tap's "dialog" fragment.
 */
package com.drabeza.futebol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.fragment.common.BaseChooseTeamFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Choosing the team: the first one among the teams of the bundled championships, the second one
 * by searching all teams; the confirmed choice is saved and opens the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class ChooseTeamActivityTest {

    @Before
    public void setUp() throws Exception {
        Hosts.start();
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    @Test
    public void theConfirmedFirstTeamIsSavedAndOpensTheDrawer() throws Exception {
        FragmentActivity activity = (FragmentActivity) Hosts.open(
                new Intent(RuntimeEnvironment.getApplication(), ChooseTeamActivity.class)).get();
        BaseChooseTeamFragment fragment = (BaseChooseTeamFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.Id.container);
        // the shields of the bundled championships' teams, a page each, filled once each load ends
        final ViewGroup pages = (ViewGroup) fragment.getView().findViewById(ResourceIds.Id.pager);
        // Returns false on the first empty page. The final check keeps a pager with no pages from
        // passing, because the loop would then find nothing empty.
        assertTrue(Hosts.idleUntil(3000, new Hosts.Condition() {
            @Override
            public boolean holds() {
                for (int page = 0; page < pages.getChildCount(); page++) {
                    if (((GridView) pages.getChildAt(page)).getCount() == 0) {
                        return false;
                    }
                }
                return pages.getChildCount() > 0;
            }
        }));
        // Every page is searched, because the shield can be on any championship's page.
        for (int page = 0; page < pages.getChildCount(); page++) {
            GridView shields = (GridView) pages.getChildAt(page);
            if (position(shields, "Flamengo") >= 0) {
                shields.getChildAt(position(shields, "Flamengo")).performClick();
            }
        }
        confirm(fragment);

        // Tapping the Flamengo shield must store id 101 as the primary team.
        assertEquals(101L, UserSettings.getUserSettings().getPrimaryTeam().id.longValue());
        assertEquals(DrawerActivity.class.getName(), Hosts.nextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSecondTeamIsFoundBySearching() throws Exception {
        Hosts.chooseTeam(101);
        FragmentActivity activity = (FragmentActivity) Hosts.open(new Intent(RuntimeEnvironment.getApplication(),
                ChooseOtherTeamActivity.class).putExtra("equipeSelecionada", UserSettings.TEAM.SECOND)).get();
        final BaseChooseTeamFragment fragment = (BaseChooseTeamFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.Id.container);
        ((EditText) fragment.getView().findViewById(ResourceIds.Id.step1_escolher_time_search_view)).setText("Santos");
        final ListView teams = (ListView) fragment.getView().findViewById(ResourceIds.Id.step1_list_view);
        assertTrue(Hosts.idleUntil(3000, new Hosts.Condition() {
            @Override
            public boolean holds() {
                // Waits until the search leaves exactly one row and that row shows "Santos".
                return teams.getCount() == 1 && Hosts.texts(teams.getChildAt(0)).contains("Santos");
            }
        }));
        // Clicks through the list with the row view and its item id, as a tap does.
        teams.performItemClick(teams.getChildAt(0), 0, teams.getItemIdAtPosition(0));
        confirm(fragment);

        // The second slot takes 201, and the primary team chosen in setUp stays 101.
        assertEquals(201L, UserSettings.getUserSettings().getSecondTeam().id.longValue());
        assertEquals(101L, UserSettings.getUserSettings().getPrimaryTeam().id.longValue());
        assertEquals(DrawerActivity.class.getName(), Hosts.nextStartedActivity().getComponent().getClassName());
    }

    /**
     * Compares Team.name exactly, case included, and returns -1 when no item matches.
     */
    private static int position(GridView list, String team) {
        for (int i = 0; i < list.getCount(); i++) {
            if (team.equals(((Team) list.getItemAtPosition(i)).name)) {
                return i;
            }
        }
        return -1;
    }

    /** The confirm button of the dialog that a tap on a team opens. */
    private static void confirm(BaseChooseTeamFragment fragment) {
        // The idle before the lookup lets the tap add its dialog. The idle after the click lets
        // the confirm's work run before the caller asserts.
        Hosts.idle(100);
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("dialog");
        dialog.getView().findViewById(ResourceIds.Id.btn_confirm).performClick();
        Hosts.idle(100);
    }
}
