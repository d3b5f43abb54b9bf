/*
 * Opens the match centre activity for a match id and an origin string, then checks the tabs it
 * builds once the live feed has been requested. setUp chooses team 101, stores and saves an
 * install id, and registers media info for two app sounds. open starts the activity and hands over
 * to tab, which waits until a tab fragment of the wanted type has a view. On each poll, tab moves
 * the pager through its pages, because a ViewPager only creates the fragments near its current
 * page. rows then waits until a list in that tab holds enough rows.
 */
package com.drabeza.futebol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.bean.UserMatch;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.Shot;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.fragment.FutureMatchShotFragment;
import com.drabeza.futebol.fragment.LineupFragment;
import com.drabeza.futebol.fragment.LiveFeedFragment;
import com.drabeza.futebol.fragment.StatsFragment;
import com.drabeza.futebol.fragment.TimelineFragment;
import com.drabeza.futebol.widget.SocialContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The match centre as the live matches list, a prediction card and a notification open it: match
 * 1009 of the stand-in is live, 1010 kicks off later today. Brazilian locale, so narration has its
 * tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class LiveFeedActivityTest {

    /**
     * Used as the Context for intents, broadcast registration and sound resource URIs.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open and by the unknown-match test, and read by tab, so tab always works on the most
     * recently opened match centre.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Hosts.start();
        Hosts.chooseTeam(101);
        // The install id is set, then persisted with update, before any activity reads the
        // settings.
        UserSettings.getUserSettings().setkiwiAppInstallId("install-1");
        UserSettings.getUserSettings().update();
        // Robolectric's ShadowMediaPlayer needs media info for each data source it is given. Each
        // sound gets a 100 ms duration and no preparation delay.
        for (int sound : new int[] { ResourceIds.SoundId.button_click, ResourceIds.SoundId.success_check }) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    private <T extends Fragment> T open(String matchId, String from, final Class<T> tab) throws Exception {
        // The extras idPartida and FROM carry the match id and the screen the match centre was
        // opened from.
        activity = Hosts.open(new Intent(app, LiveFeedActivity.class).putExtra("idPartida", matchId).putExtra("FROM", from)).get();
        return tab(tab);
    }

    /** The opened match centre's tab of that type, swiped to. */
    private <T extends Fragment> T tab(final Class<T> tab) throws Exception {
        // An anonymous class can only read final locals, so the found fragment is passed out
        // through a one-element array.
        final Object[] found = new Object[1];
        // The tab's simple name is the assertion message, so a timeout names the tab that never
        // appeared.
        assertTrue(tab.getSimpleName(), Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                // the tabs come once the live feed has been asked for
                ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
                Fragment tabs = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(ResourceIds.Id.fragment_container);
                // Stops at the first page where a match is found. Because found[0] survives
                // between polls, the next poll returns at once.
                for (int i = 0; i < pager.getAdapter().getCount() && found[0] == null; i++) {
                    pager.setCurrentItem(i);
                    // The idle lets the pager lay out and attach the page just selected before its
                    // fragments are scanned.
                    Hosts.idle(20); // lays the pager out
                    for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                        // A fragment without a view cannot be inspected yet, so it does not count
                        // as found.
                        if (tab.isInstance(f) && f.getView() != null) {
                            found[0] = f;
                        }
                    }
                }
                return found[0] != null;
            }
        }));
        return tab.cast(found[0]);
    }

    /**
     * Depth-first search that returns the first view of the type, the root included, or null when
     * there is none.
     */
    private static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows the fragment's list shows once it shows at least the given number, or its count after a wait. */
    private int rows(final Fragment fragment, final Class<? extends View> list, final int atLeast) throws Exception {
        final int[] count = new int[1];
        // The result of idleUntil is ignored. On a timeout the last count read is returned, so the
        // caller's assertEquals reports the real count.
        Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                View view = find(fragment.getView(), list);
                // A sticky list's adapter counts items only, but a plain ListView's adapter also
                // includes header and footer views, which are subtracted. For example, 9 items
                // with one header and no footer give 10 - 1 - 0 = 9.
                count[0] = view instanceof StickyListHeadersListView ? ((StickyListHeadersListView) view).getAdapter().getCount()
                        : ((ListView) view).getAdapter().getCount() - ((ListView) view).getHeaderViewsCount() - ((ListView) view).getFooterViewsCount();
                return count[0] >= atLeast;
            }
        });
        return count[0];
    }

    @Test
    public void liveMatchShowsNarrationTimelineStatsAndLineupFromTheStandIn() throws Exception {
        LiveFeedFragment narration = open("1009", "Live Matches", LiveFeedFragment.class);
        // The title is the score line built from the fetched match.
        assertEquals("FLA 1 x 0 COR", activity.getTitle().toString());
        assertEquals(9, rows(narration, StickyListHeadersListView.class, 9));
        // a row's divider shows only under a row of its own period
        StickyListHeadersListView feed = find(narration.getView(), StickyListHeadersListView.class);
        // Child i is taken as adapter position i, which holds while the list sits at the top. A
        // row starts a period when it is the first row or its header id differs from the previous
        // one. Such a row must have an INVISIBLE divider: header ids 1, 1, 2 give invisible,
        // visible, invisible.
        for (int i = 0; i < feed.getWrappedList().getChildCount(); i++) {
            boolean first = i == 0 || feed.getAdapter().getHeaderId(i) != feed.getAdapter().getHeaderId(i - 1);
            assertEquals(first, feed.getWrappedList().getChildAt(i).findViewById(ResourceIds.Id.minuto_a_minuto_divider)
                    .getVisibility() == View.INVISIBLE);
        }
        assertEquals(9, rows(tab(TimelineFragment.class), ListView.class, 9));
        assertEquals(9, rows(tab(StatsFragment.class), StickyListHeadersListView.class, 9));
        assertTrue(rows(tab(LineupFragment.class), StickyListHeadersListView.class, 11) >= 11);
    }

    @Test
    public void goalIsSharedToWhatsAppWithItsImageUploaded() throws Exception {
        // Makes an app with that package available as a share target, so the share intent has a
        // destination.
        Hosts.installShareTarget("com.whatsapp");

        final LiveFeedFragment narration = open("1009", "Live Matches", LiveFeedFragment.class);
        rows(narration, StickyListHeadersListView.class, 9);
        StickyListHeadersListView list = find(narration.getView(), StickyListHeadersListView.class);
        // Adapter items are cursors, wrapped in LiveFeed to ask isGoal. Each goal row is clicked
        // on the wrapped list at its adapter position.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (new LiveFeed((android.database.Cursor) list.getAdapter().getItem(i)).isGoal()) {
                list.getWrappedList().performItemClick(null, i, 0);
            }
        }
        // Runs the pending transaction so the dialog that the click added can be found by its tag
        // right away.
        narration.getChildFragmentManager().executePendingTransactions();
        final DialogFragment dialog = (DialogFragment) narration.getChildFragmentManager().findFragmentByTag("dialog");
        assertNotNull(dialog);
        final View progress = dialog.getDialog().findViewById(ResourceIds.Id.progress_bar);
        // The dialog's progress bar hides once its work ends, which can be slow, hence the long
        // wait.
        assertTrue(Hosts.idleUntil(20000, new Hosts.Condition() {
            public boolean holds() {
                return progress.getVisibility() == View.GONE;
            }
        }));
        // WhatsApp's button, on the share page that the dialog does not show for a goal
        ((SocialContainer.OnShareListener) dialog).onShare(SocialMedia.WHATSAPP);
        assertEquals("com.whatsapp", Hosts.nextShare().getPackage());
        // The share message's picture URL must point at the server's uploads path, which shows the
        // goal image was uploaded.
        assertTrue(((LiveFeedActivity) activity).getMsgShare().pictureUrl.startsWith("http://localhost:8765/uploads/"));
    }

    @Test
    public void beforeKickOffTheMatchIsFollowedAndPredicted() throws Exception {
        final FutureMatchShotFragment predictions = open("1010", "Shot", FutureMatchShotFragment.class);
        rows(predictions, StickyListHeadersListView.class, 1);
        // The first laid-out child of the wrapped list is the match's card.
        View card = find(predictions.getView(), StickyListHeadersListView.class).getWrappedList().getChildAt(0);

        // The follow is stored in UserMatch for match 1010, which is polled until followMatch
        // turns true.
        card.findViewById(ResourceIds.Id.shot_card_share_text).performClick();
        assertTrue(Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                return UserMatch.getUserMatch(1010L).followMatch;
            }
        }));

        // No one signed in: the prediction asks for Facebook sign-in first.
        card.findViewById(ResourceIds.Id.card_match_draw_shot).performClick();
        Hosts.idle(1000); // the button's release animation
        // Robolectric records started activities without launching them. Each tap leaves one
        // LoginActivity intent, which is read and consumed in turn.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        card.findViewById(ResourceIds.Id.card_match_home_shot).performClick();
        Hosts.idle(1000);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Signed in, the same prediction is sent when tapped again.
        Hosts.signIn("token-bruno");
        card.findViewById(ResourceIds.Id.card_match_home_shot).performClick();
        Hosts.idle(1000);
        // The prediction counts as sent once exactly one Shot row for match 1010 has a home score
        // of 1.
        assertTrue(Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                return DBManager.getInstance().query(Shot.TABLE_NAME, null, Shot.COLUMN_MATCH + "=? AND " + Shot.COLUMN_HOME_TEAM_SCORE + "=1",
                        new String[] { "1010" }).getCount() == 1;
            }
        }));
    }

    @Test
    public void aMatchTheServerDoesNotKnowGetsNoTabs() throws Exception {
        // A one-element array, so the anonymous receiver can raise the flag the condition reads.
        final boolean[] failed = new boolean[1];
        // The receiver is registered before the activity opens, so the failure broadcast cannot be
        // sent before anyone listens.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                failed[0] = true;
            }
        }, new IntentFilter("UPDATE_LIVEFEED_FAILURE_INTENT_FILTER"));
        // Match 9999 is one the server does not know.
        activity = Hosts.open(new Intent(app, LiveFeedActivity.class).putExtra("idPartida", "9999").putExtra("FROM", "Live Matches")).get();
        assertTrue(Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                return failed[0];
            }
        }));
        // After the failure no tab container fragment was added, and the activity stays open
        // instead of finishing.
        assertNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(ResourceIds.Id.fragment_container));
        assertFalse(activity.isFinishing());
    }
}
