/*
 * Opens the drawer with team 102 chosen, a signed-in fan and round 2 stored as the current
 * prediction round, then walks through the prediction screen. The flow runs from the dialog that
 * collects round 2's points, through its button that moves the pager to the ranking tab and the
 * month spinner that loads the ranking, to the filter menu that narrows the ranking to friends.
 * Two recursive find helpers locate fragments through nested child fragment managers and views
 * through the window's view tree, because the screen nests its tabs inside the drawer's fragment.
 * Each wait is a labelled idleUntil assertion of up to 20 seconds.
 */
package com.drabeza.futebol.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.activity.DrawerActivity;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.factory.FragmentFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The prediction game, from the drawer, for a signed-in fan who last looked at it in round 2 of
 * the Brasileirão; round 3 is on now.
 */
@RunWith(RobolectricTestRunner.class)
// A phone's screen: on Robolectric's smaller default one a card is taller than the list, and
// the scroll to the collected round's card never ends, once that round falls in the current month.
@Config(qualifiers = "w411dp-h891dp")
public class PredictionsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Hosts.start();
        Hosts.chooseTeam(102);
        Hosts.signIn("token-bruno");
        // The round is stored as text under SHOT_CURRENT_ROUND, one behind the round in play.
        AppPreferences.getInstance().put(AppPreferences.PrefKey.SHOT_CURRENT_ROUND, "2");
        // ShadowMediaPlayer needs media info for the success sound before the app can play it: a
        // 100 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + ResourceIds.SoundId.success_check),
                new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    /**
     * Depth-first over each manager's fragments and then their child managers. A null list or null
     * entry is passed over instead of being searched.
     */
    private static <T extends Fragment> T find(FragmentManager fragments, Class<T> type) {
        if (fragments.getFragments() != null) {
            for (Fragment fragment : fragments.getFragments()) {
                if (type.isInstance(fragment)) {
                    return type.cast(fragment);
                }
                T found = fragment == null ? null : find(fragment.getChildFragmentManager(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The same depth-first search over views, root first, returning null when there is no match.
     */
    private static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theLastRoundsPointsAreCollectedAndTheMonthsRankingsShown() throws Exception {
        final DrawerActivity activity = (DrawerActivity) Hosts.open(new Intent(app, DrawerActivity.class)).get();
        Hosts.choose(activity, FragmentFactory.Screen.BOLAO);

        // Round 2's prediction hit: its points are collected.
        final DialogFragment[] rescue = new DialogFragment[1];
        // The dialog counts only once its view exists, because its text views are read next.
        assertTrue("rescue", Hosts.idleUntil(20000, new Hosts.Condition() {
            public boolean holds() {
                ShotsFragment shots = find(activity.getSupportFragmentManager(), ShotsFragment.class);
                rescue[0] = (DialogFragment) shots.getChildFragmentManager().findFragmentByTag("dialog");
                return rescue[0] != null && rescue[0].getView() != null;
            }
        }));
        // The collected points are read as displayed text: 10 for round 2's hit.
        assertEquals("10", ((TextView) rescue[0].getView().findViewById(ResourceIds.Id.points)).getText().toString());
        final ViewPager tabs = find(activity.getWindow().getDecorView(), ViewPager.class);
        rescue[0].getView().findViewById(ResourceIds.Id.btn_invite).performClick(); // on to the ranking tab
        Hosts.idle(100);
        // Tab 1 is the ranking page the dialog's button moves to.
        assertEquals(1, tabs.getCurrentItem());

        // The month picked in the action bar ranks the fans; the filter narrows it to friends.
        Spinner months = find(activity.getWindow().getDecorView(), Spinner.class);
        // The listener is called directly with position 0 and that item's id, as a real selection
        // of the first month would call it.
        months.getOnItemSelectedListener().onItemSelected(months, null, 0, months.getAdapter().getItemId(0));
        final ShotRankingFragment ranking = find(activity.getSupportFragmentManager(), ShotRankingFragment.class);
        final ListView list = (ListView) ranking.getView().findViewById(ResourceIds.Id.ranking_list);
        // Waits for the adapter to exist and hold more than one row, which marks the ranking for
        // everyone as loaded.
        assertTrue("ranking", Hosts.idleUntil(20000, new Hosts.Condition() {
            public boolean holds() {
                return list.getAdapter() != null && list.getAdapter().getCount() > 1;
            }
        }));
        // The adapter object is kept so the friends load can be told apart by a replaced adapter,
        // not just by its count.
        final Object everyone = list.getAdapter();
        ranking.getView().findViewById(ResourceIds.Id.filter_menu).performClick();
        Hosts.idle(100);
        // The filter menu opens as a popup window, reached through the application's shadow. Its
        // content is either the list itself or a view holding it as android.R.id.list.
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        ListView filter = menu instanceof ListView ? (ListView) menu : (ListView) menu.findViewById(android.R.id.list);
        filter.performItemClick(null, 1, 0); // menu_ranking: general, friends
        // The title switches to the friends string in upper case as soon as the item is picked,
        // before the friends list loads.
        assertEquals(app.getString(ResourceIds.StringIds.friends).toUpperCase(),
                ((TextView) ranking.getView().findViewById(ResourceIds.Id.filter_title)).getText().toString());
        assertTrue("friends", Hosts.idleUntil(20000, new Hosts.Condition() {
            public boolean holds() {
                // Done once the adapter has been replaced and the new one holds 2 rows.
                return list.getAdapter() != everyone && list.getAdapter().getCount() == 2;
            }
        }));
    }
}
