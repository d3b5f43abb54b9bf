/*
 * Sends pushes about match 1009 as broadcasts and inspects the notifications they produce. push()
 * clears all notifications first and runs the started services afterwards, so the list it returns
 * holds only that push's notifications. Tests vary the ids, the event type, the user settings and
 * the pa. The last test follows the END_MATCH notification into the match centre.
 */
package com.drabeza.futebol.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.enumeration.PushType;
import com.drabeza.futebol.fragment.MatchChatFragment;
import com.drabeza.futebol.fragment.dialog.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Which pushes of match 1009 notify, and how: the ids they need, possibly in the "mov" JSON, the event settings,
 * the share action of the highlights and the sound, and the share a won match's end offers.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFeedNotificationServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void setUp() throws Exception {
        Hosts.start();
        // Team 101 is chosen so that the END_MATCH push with winner "101" counts as a win for the
        // user.
        Hosts.chooseTeam(101);
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    /** Delivers the push as GCM does, with the extras given in turn as names and values; the notifications shown. */
    private List<Notification> push(PushType pa, String... extras) throws Exception {
        // Cleared first, so the returned list counts only this push.
        notifications.cancelAll();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("pa", pa.getPa()).putExtra("appNotification", "1").putExtra("alert", "Flamengo x Corinthians");
        // Extras come as name/value pairs; an odd count would make extras[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            push.putExtra(extras[i], extras[i + 1]);
        }
        app.sendBroadcast(push);
        // Idles for the receiver, then runs the service it started; the notification exists only
        // after this.
        Hosts.idle(100);
        Hosts.runStartedServices();
        return shadowOf(notifications).getAllNotifications();
    }

    @Test
    public void theIdsMayComeInTheMovJsonAPushWithoutThemNotifiesNothing() throws Exception {
        // Without a liveFeedId nothing is posted, even though it is a goal with match and
        // championship ids.
        assertEquals(0, push(PushType.LIVE_FEED_PUSH, "type", "GOAL", "matchId", "1009", "championshipId", "311").size());
        // The same ids carried inside the "mov" JSON string are enough for one notification.
        assertEquals(1, push(PushType.LIVE_FEED_PUSH, "type", "GOAL",
                "mov", "{\"liveFeedId\":\"100904\",\"matchId\":\"1009\",\"championshipId\":\"311\"}").size());
    }

    @Test
    public void aHighlightGetsAShareActionAndSilentNotificationsPlayNoSound() throws Exception {
        // Name/value pairs reused in every push of this test; concat appends the event type to
        // them.
        String[] ids = { "liveFeedId", "100901", "matchId", "1009", "championshipId", "311" };
        Notification start = push(PushType.LIVE_FEED_PUSH, concat(ids, "type", "START_MATCH")).get(0);
        // The start of a match gets no action; the check accepts a null array or an empty one.
        assertTrue(start.actions == null || start.actions.length == 0);
        assertNotNull(start.sound);

        // A goal gets exactly one action, the share action.
        assertEquals(1, push(PushType.LIVE_FEED_PUSH, concat(ids, "type", "GOAL")).get(0).actions.length);

        UserSettings.getUserSettings().setSilentNotifications(true);
        // With silent notifications on, the same start push is posted with a null sound.
        assertNull(push(PushType.LIVE_FEED_PUSH, concat(ids, "type", "START_MATCH")).get(0).sound);
    }

    @Test
    public void eachEventFollowsItsSettingAChatPushNotifiesWhateverTheSettings() throws Exception {
        // Goals are switched off directly on the settings object, so the GOAL push is dropped
        // while PENALTY still notifies.
        UserSettings.getUserSettings().goals = false;
        String[] ids = { "liveFeedId", "100902", "matchId", "1009", "championshipId", "311" };
        assertEquals(0, push(PushType.LIVE_FEED_PUSH, concat(ids, "type", "GOAL")).size());
        assertEquals(1, push(PushType.LIVE_FEED_PUSH, concat(ids, "type", "PENALTY")).size());
        // A chat push notifies although goals are off and no liveFeedId is given.
        assertEquals(1, push(PushType.CHAT_PUSH, "type", "GOAL", "matchId", "1009", "championshipId", "311").size());
    }

    /**
     * For example, the six id entries plus "type", "GOAL" give an eight-element array with the ids
     * first.
     */
    private static String[] concat(String[] first, String... more) {
        String[] all = new String[first.length + more.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(more, 0, all, first.length, more.length);
        return all;
    }

    @Test
    public void theEndOfAMatchTheTeamWonOffersToShareItInTheChat() throws Exception {
        // The winner "101" is the chosen team, so the END_MATCH notification leads to the share
        // offer.
        Notification end = push(PushType.LIVE_FEED_PUSH, "liveFeedId", "100909", "matchId", "1009", "championshipId", "311",
                "type", "END_MATCH", "message", "Fim de jogo", "winner", "101").get(0);
        Intent[] opened = shadowOf(end.contentIntent).getSavedIntents();
        // The last saved intent is opened as the match centre and cast to FragmentActivity to
        // reach its fragments.
        final FragmentActivity matchCentre = (FragmentActivity) Hosts.open(opened[opened.length - 1]).get();
        assertTrue(Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                // Polled for up to 10000 ms: the tabs fragment in fragment_container, then its
                // MatchChatFragment, must show a ShareDialog under the tag "dialog".
                Fragment tabs = matchCentre.getSupportFragmentManager().findFragmentById(ResourceIds.Id.fragment_container);
                return Hosts.child(tabs, MatchChatFragment.class).getChildFragmentManager().findFragmentByTag("dialog") instanceof ShareDialog;
            }
        }));
    }
}
