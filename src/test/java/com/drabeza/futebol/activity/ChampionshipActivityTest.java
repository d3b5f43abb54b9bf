/*
 * Robolectric tests, run with the pt-rBR qualifiers, of the championship screens. Each test starts
 * with team 101 chosen. The first test opens DrawerActivity with the CHAMPIONSHIPS action, toggles
 * championships in the list, and then reads the started-activity queue for the intent that opens
 * one. The others open ChampionshipActivity directly with the "idCampeonato" extra and move its
 * pager so the later tabs load. Championship.getChampionship reads the same stored rows that the
 * screens change, which is how the selection asserts see the list's edits.
 */
package com.drabeza.futebol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.factory.FragmentFactory.Screen;
import com.drabeza.futebol.fragment.ChampionshipsFragment;
import com.drabeza.futebol.fragment.LeaderboardFragment;
import com.drabeza.futebol.fragment.MatchesFragment;
import com.drabeza.futebol.fragment.TopScorersFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The championships: the list to pick those in the menu, and a championship's matches, standings
 * and top scorers, as the stand-in serves them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class ChampionshipActivityTest {

    /**
     * Hosts.start runs before Hosts.chooseTeam(101), so every test here begins with that team id
     * chosen.
     */
    @Before
    public void setUp() throws Exception {
        Hosts.start();
        Hosts.chooseTeam(101);
    }

    /**
     * JUnit runs this even when an assertion fails, so each Hosts.start from setUp is matched by a
     * stop.
     */
    @After
    public void tearDown() {
        Hosts.stop();
    }

    @Test
    public void theListPicksChampionshipsAndOpensThem() throws Exception {
        FragmentActivity drawer = (FragmentActivity) Hosts.open(new Intent(RuntimeEnvironment.getApplication(), DrawerActivity.class)
                .setAction("com.drabeza.futebol.CHAMPIONSHIPS")).get();
        // The list fragment is found by the tag made from the Screen enum's name, not by a view
        // id.
        ChampionshipsFragment list = (ChampionshipsFragment) drawer.getSupportFragmentManager().findFragmentByTag(Screen.CHAMPIONSHIPS.name());
        assertTrue(Hosts.showsText(list, "Copa Libertadores da América"));
        assertTrue(Hosts.texts(list.getView()).contains("Campeonato Brasileiro Série B"));

        // The assertion reads the championship again through getChampionship, so it sees the
        // selection that editChampionship stored.
        list.editChampionship(Championship.getChampionship(312L));
        assertTrue(Championship.getChampionship(312L).selected);
        // one fixed into the menu and one that the team plays in stay as they are
        boolean fixed = Championship.getChampionship(311L).selected, teams = Championship.getChampionship(313L).selected;
        list.editChampionship(Championship.getChampionship(311L));
        list.editChampionship(Championship.getChampionship(313L));
        // The flags were read before the edits, so these asserts hold whether each one started
        // true or false.
        assertEquals(fixed, Championship.getChampionship(311L).selected);
        assertEquals(teams, Championship.getChampionship(313L).selected);

        list.openChampionship(Championship.getChampionship(311L));
        // The app can start other activities before this one, so the loop drains the queue until
        // it reaches ChampionshipActivity's intent. The loop has no bound of its own.
        Intent open = Hosts.nextStartedActivity();
        while (!ChampionshipActivity.class.getName().equals(open.getComponent().getClassName())) {
            open = Hosts.nextStartedActivity();
        }
        // With a default of 0, an intent without the extra fails here instead of passing.
        assertEquals(311L, open.getLongExtra("idCampeonato", 0));
    }

    @Test
    public void aChampionshipShowsItsMatchesStandingsAndTopScorers() throws Exception {
        // The same "idCampeonato" extra that openChampionship puts on its intent, set here by
        // hand.
        FragmentActivity activity = (FragmentActivity) Hosts.open(new Intent(RuntimeEnvironment.getApplication(),
                ChampionshipActivity.class).putExtra("idCampeonato", 311L)).get();
        Fragment tabs = activity.getSupportFragmentManager().findFragmentByTag(Screen.CHAMPIONSHIP.name());

        assertTrue(Hosts.showsText(Hosts.child(tabs, MatchesFragment.class), "Palmeiras"));
        // the other tabs load when they are shown
        ViewPager pager = (ViewPager) tabs.getView().findViewById(ResourceIds.Id.pager);
        // Page 1 holds the standings and page 2 the top scorers, as the fragment classes checked
        // after each move show.
        pager.setCurrentItem(1);
        assertTrue(Hosts.showsText(Hosts.child(tabs, LeaderboardFragment.class), "Flamengo"));
        pager.setCurrentItem(2);
        assertTrue(Hosts.showsText(Hosts.child(tabs, TopScorersFragment.class), "Pedro Henrique"));
    }

    @Test
    public void aChampionshipTheServerDoesNotKnowShowsThatItHasNoStandings() throws Exception {
        Championship unknown = Championship.getChampionship(312L);
        // The championship is stored again with the id changed to 399, so the app has a row for an
        // id the server does not know.
        unknown.id = 399L;
        DBManager.getInstance().insert(Championship.TABLE_NAME, unknown.toContentValues());
        FragmentActivity activity = (FragmentActivity) Hosts.open(new Intent(RuntimeEnvironment.getApplication(),
                ChampionshipActivity.class).putExtra("idCampeonato", 399L)).get();
        Fragment tabs = activity.getSupportFragmentManager().findFragmentByTag(Screen.CHAMPIONSHIP.name());
        ((ViewPager) tabs.getView().findViewById(ResourceIds.Id.pager)).setCurrentItem(1);
        final View standings = Hosts.child(tabs, LeaderboardFragment.class).getView();
        // the empty state's message, and not the tip over the table, once the request has failed
        assertTrue(Hosts.idleUntil(20000, new Hosts.Condition() {
            public boolean holds() {
                return standings.findViewById(ResourceIds.Id.sem_classificacao).getVisibility() == View.VISIBLE
                        && standings.findViewById(ResourceIds.Id.container).getVisibility() == View.GONE;
            }
        }));
    }
}
