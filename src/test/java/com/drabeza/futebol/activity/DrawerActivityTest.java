/*
 * Drives the drawer activity under Robolectric in the Brazilian locale with team 101 chosen. Each
 * test starts the hosts, opens the activity through its controller and idles, then acts on the
 * drawer's ListView rows and checks the fragments they bring up, found by their Screen name. The
 * row, choose and fragment helpers all read the activity field, so a test that opens a new drawer
 * must reassign that field before it uses them. Asynchronous loads are awaited with
 * Hosts.idleUntil and a Condition, which each test asserts holds within the given milliseconds.
 */
package com.drabeza.futebol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.activity.overlay.DrawerActivityOverlay;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.LeftDrawerItem;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.factory.FragmentFactory.Screen;
import com.drabeza.futebol.fragment.AdBannerFragment;
import com.drabeza.futebol.fragment.LiveMatchesFragment;
import com.drabeza.futebol.fragment.NewsFragment;
import com.drabeza.futebol.fragment.RankingFragment;
import com.drabeza.futebol.fragment.TeamMatchesFragment;
import com.drabeza.futebol.fragment.TodayMatchesFragment;
import com.drabeza.futebol.service.UpdateUserService;
import com.drabeza.futebol.util.DataUpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import stubs.server.KiwiServer;

/**
 * The drawer with Flamengo (101) chosen: its rows and the screens they open, with the data the
 * stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class DrawerActivityTest {

    /**
     * Kept so a test can drive the lifecycle directly, as the pause and resume in the live matches
     * test do.
     */
    private ActivityController<? extends Activity> controller;
    /**
     * Read by every helper below, and reassigned when a test inspects the fragments of a newly
     * opened drawer.
     */
    private DrawerActivity activity;

    @Before
    public void setUp() throws Exception {
        Hosts.start();
        // Every test assumes team 101 is the current team: the header's name, the tab contents and
        // the ranking checks all depend on it.
        Hosts.chooseTeam(101);
        controller = Hosts.open(new Intent(RuntimeEnvironment.getApplication(), DrawerActivity.class));
        activity = (DrawerActivity) controller.get();
        // A short idle lets the work the activity posts while starting run before any test reads
        // the drawer.
        Hosts.idle(100);
    }

    @After
    public void tearDown() {
        // Pairs with Hosts.start in setUp, so each test begins with the hosts started afresh.
        Hosts.stop();
    }

    @Test
    public void theRowsShowTheTeamTheLiveCountTheMenuChampionshipsAndTheSettings() throws Exception {
        // Position 0 is the header row, labelled with the current team's name.
        assertEquals("Flamengo", row(0).label);
        // The live count arrives after the rows are built, so it is awaited: the live row's extra
        // becomes "1" once one live match is known.
        assertTrue(Hosts.idleUntil(5000, new Hosts.Condition() {
            @Override
            public boolean holds() {
                return "1".equals(row(Screen.LIVE_MATCHES).extra);
            }
        }));
        assertEquals("Campeonato Brasileiro Série A", row(Screen.CHAMPIONSHIP).label);
        // The settings, feedback and FAQ rows are all flagged isSetting, which sets them apart
        // from the screen rows above them.
        assertTrue(row(Screen.SETTINGS).isSetting && row(Screen.FEEDBACK).isSetting && row(Screen.FAQ).isSetting);

        // the overlay shows on the first start only
        assertEquals(DrawerActivityOverlay.class.getName(), Hosts.nextStartedActivity().getComponent().getClassName());
        // A second open must leave no started activity behind, which assertNull checks right
        // after.
        Hosts.open(new Intent(RuntimeEnvironment.getApplication(), DrawerActivity.class));
        assertNull(Hosts.nextStartedActivity());
    }

    @Test
    public void theHeaderAddsASecondTeamAndSwitchesTeamsWhoseNewsComeByRss() throws Exception {
        // With only one team chosen, tapping the header's second-team area starts the team chooser
        // instead of switching.
        drawer().getChildAt(0).findViewById(ResourceIds.Id.drawer_left_layout_second_team).performClick();
        Intent choose = Hosts.nextStartedActivity();
        assertEquals(ChooseOtherTeamActivity.class.getName(), choose.getComponent().getClassName());
        // The chooser is told which slot it fills, SECOND, under the extra key equipeSelecionada.
        assertEquals(UserSettings.TEAM.SECOND, choose.getSerializableExtra("equipeSelecionada"));

        // Team 103 is set as second team directly rather than through the chooser, and a new
        // drawer is opened so its header is built with both teams.
        UserSettings.getUserSettings().updateTeam(UserSettings.TEAM.SECOND, 103L);
        final DrawerActivity drawer = (DrawerActivity) Hosts.open(new Intent(activity, DrawerActivity.class)).get();
        Hosts.idle(100);
        ((ListView) drawer.findViewById(ResourceIds.Id.drawer_left_drawer)).getChildAt(0)
                .findViewById(ResourceIds.Id.drawer_left_layout_second_team).performClick();
        // With a second team present, the same tap switches the current team and the drawer
        // finishes itself. The switch is then confirmed by the current team's name.
        assertTrue(Hosts.idleUntil(3000, new Hosts.Condition() {
            @Override
            public boolean holds() {
                return drawer.isFinishing();
            }
        }));
        assertEquals("Corinthians", UserSettings.getUserSettings().getCurrentTeam().name);

        // Corinthians' news come by its rss feed, Flamengo's by the json feed (the next test)
        activity = (DrawerActivity) Hosts.open(new Intent(activity, DrawerActivity.class)).get();
        ((ViewPager) fragment(Screen.MAIN.name()).getView().findViewById(ResourceIds.Id.pager)).setCurrentItem(2);
        // Pager item 2 is the news tab. Its child NewsFragment must show a headline from the new
        // current team's feed.
        assertTrue(Hosts.showsText(Hosts.child(fragment(Screen.MAIN.name()), NewsFragment.class), "Corinthians treina com time misto"));
    }

    @Test
    public void theTeamTabsShowItsMatchesItsHistoryAndItsNews() throws Exception {
        // The team matches tab is a child fragment of the main screen, so it is found by type
        // under that screen.
        final Fragment matches = Hosts.child(fragment(Screen.MAIN.name()), TeamMatchesFragment.class);
        assertTrue(Hosts.showsText(matches, "Corinthians"));
        // the live match against Corinthians, then the next ones (Série A round 4, Libertadores round 3)
        assertTrue(Hosts.texts(matches.getView()).contains("Campeonato Brasileiro Série A"));
        // The count comes from the adapter, so it covers every match entry, whether or not its row
        // is laid out.
        assertEquals(3, ((StickyListHeadersListView) matches.getView().findViewById(ResourceIds.Id.listview)).getAdapter().getCount());

        assertTrue(Hosts.texts(matches.getView()).contains("View history")); // the link a fan taps
        // Robolectric records started activities without launching them, so the test opens the
        // history screen itself from the recorded intent.
        matches.getView().findViewById(ResourceIds.Id.historico).performClick();
        DefaultActionBarActivity history = (DefaultActionBarActivity) Hosts.open(Hosts.nextStartedActivity()).get();
        // The history fragment sits in history_content. The checks expect one team of the
        // championship listed and another absent.
        Fragment teamInChampionship = history.getSupportFragmentManager().findFragmentById(ResourceIds.Id.history_content);
        assertTrue(Hosts.showsText(teamInChampionship, "Palmeiras"));
        assertTrue(Hosts.texts(teamInChampionship.getView()).contains("São Paulo"));
        assertFalse(Hosts.texts(teamInChampionship.getView()).contains("Grêmio"));

        ((ViewPager) fragment(Screen.MAIN.name()).getView().findViewById(ResourceIds.Id.pager)).setCurrentItem(2);
        // The same pager index 2 reaches the news tab, here for team 101, which is still current
        // in this test.
        assertTrue(Hosts.showsText(Hosts.child(fragment(Screen.MAIN.name()), NewsFragment.class), "Flamengo e Corinthians fazem o clássico da rodada"));
    }

    @Test
    public void liveAndTodaysMatchesUnderTheirAds() throws Exception {
        choose(Screen.MATCHES_LIVE_AND_TODAY);
        // The combined screen holds both the live list and today's list as child fragments, and
        // each is checked for its own match.
        Fragment live = Hosts.child(fragment(Screen.MATCHES_LIVE_AND_TODAY.name()), LiveMatchesFragment.class);
        assertTrue(Hosts.showsText(live, "Corinthians"));
        assertTrue(Hosts.showsText(Hosts.child(fragment(Screen.MATCHES_LIVE_AND_TODAY.name()), TodayMatchesFragment.class), "São Paulo"));

        // Chosen on its own, the live list is a top-level fragment tagged LIVE_MATCHES rather than
        // a child.
        choose(Screen.LIVE_MATCHES);
        final Fragment alone = fragment(Screen.LIVE_MATCHES.name());
        // The ad banner is added to the screen's child fragment manager some time after the screen
        // appears, hence the wait.
        assertTrue(Hosts.idleUntil(3000, new Hosts.Condition() {
            @Override
            public boolean holds() {
                return alone.getChildFragmentManager().findFragmentById(ResourceIds.Id.admob_container) instanceof AdBannerFragment;
            }
        }));
    }

    @Test
    public void liveMatchesAnsweredAfterAPauseAreRefreshedAgainOnlyFromTheResumeAndStayShown() throws Exception {
        choose(Screen.LIVE_MATCHES);
        LiveMatchesFragment live = (LiveMatchesFragment) fragment(Screen.LIVE_MATCHES.name());
        assertTrue(Hosts.showsText(live, "Corinthians"));
        final View progress = live.getView().findViewById(ResourceIds.Id.progressBar);
        // a minute on, the next refresh is asked for, and the fan leaves before its answer
        AppPreferences.getInstance().put(AppPreferences.PrefKey.LAST_UPDATE_LIVE_MATCHES.name() + "LiveMatchesFragment", "0");
        // A stored time of "0" makes the saved matches look stale, so this execUpdate asks the
        // server again. The key is the preference name with the fragment's simple name appended.
        live.execUpdate();
        // Pausing straight after the request makes the answer arrive while the fragment is paused.
        controller.pause();
        // The progress bar going away marks that the answer was handled during the pause.
        assertTrue(Hosts.idleUntil(5000, new Hosts.Condition() {
            @Override
            public boolean holds() {
                return progress.getVisibility() == View.GONE;
            }
        }));
        // The private updateManager is read by reflection to assert that handling the answer while
        // paused scheduled no further refresh.
        Field updates = LiveMatchesFragment.class.getDeclaredField("updateManager");
        updates.setAccessible(true);
        assertFalse(((DataUpdateManager) updates.get(live)).isScheduled());

        // back within the minute, the stored matches are fresh and the list stays
        controller.resume();
        live.execUpdate();
        // Both checks fail if the list was hidden or the empty view shown after the resume.
        assertEquals(View.VISIBLE, live.getView().findViewById(ResourceIds.Id.listview).getVisibility());
        assertEquals(View.GONE, live.getView().findViewById(ResourceIds.Id.emptyView).getVisibility());
    }

    @Test
    public void theNewsTheRankingTheFeedbackAndTheFaq() throws Exception {
        choose(Screen.NEWS);
        Fragment news = fragment(Screen.NEWS.name());
        assertTrue(Hosts.showsText(news, "Os gols da vitória sobre o São Paulo"));
        // The general news screen must not carry a headline that only a team's own feed shows.
        assertFalse(Hosts.texts(news.getView()).contains("Corinthians treina com time misto"));

        choose(Screen.RANKING);
        assertTrue(fragment(Screen.RANKING.name()) instanceof RankingFragment);
        // Ranking rows read as position, a dot and the team name, so "1. " plus team 101's name
        // marks the top row.
        assertTrue(Hosts.showsText(fragment(Screen.RANKING.name()), "1. Flamengo"));

        choose(Screen.FEEDBACK);
        View feedback = fragment(Screen.FEEDBACK.name()).getView();
        ((EditText) feedback.findViewById(ResourceIds.Id.feedback_email)).setText("fan@example.com");
        ((EditText) feedback.findViewById(ResourceIds.Id.feedback_comment)).setText("The drawer works");
        ((RadioButton) ((RadioGroup) feedback.findViewById(ResourceIds.Id.feedback_about_group)).getChildAt(0)).setChecked(true);
        ((RadioButton) ((RadioGroup) feedback.findViewById(ResourceIds.Id.feedback_recommend_group)).getChildAt(0)).setChecked(true);
        // Both text fields and the first option of each radio group are set before sending.
        feedback.findViewById(ResourceIds.Id.feedback_send_button).performClick();
        // The send is asynchronous. The server's feedback table is searched as one string for the
        // comment text.
        assertTrue(Hosts.idleUntil(5000, new Hosts.Condition() {
            @Override
            public boolean holds() {
                return KiwiServer.table("feedback").values().toString().contains("The drawer works");
            }
        }));

        choose(Screen.FAQ);
        WebView page = (WebView) fragment(Screen.FAQ.name()).getView().findViewById(ResourceIds.Id.layout_webview);
        // The last loaded URL is read through the WebView's Robolectric shadow and must be the
        // local server's support page.
        assertEquals("http://localhost:8765/support", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aChangedSettingReachesTheServerWhenTheSettingsAreLeft() throws Exception {
        choose(Screen.SETTINGS);
        View settings = fragment(Screen.SETTINGS.name()).getView();
        assertTrue(Hosts.texts(settings).contains("Flamengo"));
        ((ListView) settings.findViewById(ResourceIds.Id.settings_list)).getChildAt(1)
                .findViewById(ResourceIds.Id.settings_switch).performClick();
        assertFalse(UserSettings.getUserSettings().startMatch);

        // Leaving the settings screen is what triggers the upload, so UpdateUserService must be
        // among the services started after the switch.
        choose(Screen.NEWS);
        assertTrue(Hosts.idleUntil(5000, new Hosts.Condition() {
            @Override
            public boolean holds() throws Exception {
                return Hosts.runStartedServices().contains(UpdateUserService.class);
            }
        }));
        // set once the stand-in has answered OK to the settings it was sent
        assertTrue(UserSettings.getUserSettings().isUpdated());
    }

    @Test
    public void offlineTheLiveMatchesSayTheyCouldNotBeRefreshed() throws Exception {
        // Clearing the active network info before the live screen is chosen makes its refresh fail
        // and show the localized connection message.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        choose(Screen.LIVE_MATCHES);
        assertTrue(Hosts.showsText(fragment(Screen.LIVE_MATCHES.name()),
                activity.getString(ResourceIds.StringIds.failed_to_refresh_matches_list_verify_your_internet_connection)));
    }

    /**
     * The left drawer list. In these tests its child 0 is the header view that holds the
     * second-team area.
     */
    private ListView drawer() {
        return (ListView) activity.findViewById(ResourceIds.Id.drawer_left_drawer);
    }

    /**
     * Reads the adapter item rather than a view, so rows that are not laid out still resolve.
     */
    private LeftDrawerItem row(int position) {
        return (LeftDrawerItem) drawer().getAdapter().getItem(position);
    }

    /**
     * Returns the first row with that screen code. A missing code fails the test with an
     * AssertionError naming it.
     */
    private LeftDrawerItem row(Screen code) {
        for (int i = 0; i < drawer().getAdapter().getCount(); i++) {
            if (row(i).code == code) {
                return row(i);
            }
        }
        throw new AssertionError("no row " + code);
    }

    /**
     * Clicks every row with that code, passing a null view and the position as id, then idles so
     * the resulting fragment change runs.
     */
    private void choose(Screen code) {
        for (int i = 0; i < drawer().getAdapter().getCount(); i++) {
            if (row(i).code == code) {
                drawer().performItemClick(null, i, i);
            }
        }
        Hosts.idle(100);
    }

    /**
     * The tests look screens up by their Screen name as the fragment tag.
     */
    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }


}
