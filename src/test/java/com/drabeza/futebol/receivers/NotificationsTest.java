/*
 * Delivers pushes to the app as broadcasts and checks what the notification manager shows, what a
 * tapped notification opens and which services a connectivity change starts. Each test runs
 * between Hosts.start() and Hosts.stop(), with team 101 chosen and an install id stored in the
 * user settings. A broadcast only queues work, so every test idles for a while and then calls
 * Hosts.runStartedServices() before reading the shadow notification manager.
 */
package com.drabeza.futebol.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.activity.LiveFeedActivity;
import com.drabeza.futebol.activity.SplashActivity;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.enumeration.PushType;
import com.drabeza.futebol.service.NewUserNotificationService;
import com.drabeza.futebol.service.UpdateUserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Pushes as GCM delivers them, and the receivers that start the app's background work.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * One application and one notification manager per test instance; the manager's shadow is read
     * after each push to count and inspect what was posted.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void setUp() throws Exception {
        // Must come first: the later setup calls and every broadcast in the tests run against the
        // hosts it starts.
        Hosts.start();
        // Team 101 is the chosen team for every test here; the GOAL push and its live feed are
        // read with that choice in place.
        Hosts.chooseTeam(101);
        // The install id is set before update() is called, so the stored settings carry it before
        // any test sends a broadcast.
        UserSettings.getUserSettings().setkiwiAppInstallId("install-1");
        UserSettings.getUserSettings().update();
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    /**
     * Builds the receive intent with the package as category, the LIVE_FEED_PUSH pa,
     * appNotification "1", match 1009 and championship 311; only the event type and live feed id
     * vary between calls.
     */
    private void push(String type, String liveFeedId) throws Exception {
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("pa", PushType.LIVE_FEED_PUSH.getPa()).putExtra("appNotification", "1").putExtra("type", type)
                .putExtra("liveFeedId", liveFeedId).putExtra("matchId", "1009").putExtra("championshipId", "311")
                .putExtra("alert", "Flamengo 1 x 0 Corinthians").putExtra("message", "Gol do Flamengo!"));
        // The condition never holds, so this simply idles the whole 100 ms and its result is
        // ignored; it gives the receiver time to start its service.
        Hosts.idleUntil(100, new Hosts.Condition() {
            public boolean holds() {
                return false;
            }
        });
        // Services the receiver started run only here, so a notification can appear only after
        // this call.
        Hosts.runStartedServices();
    }

    @Test
    public void aGoalPushNotifiesAndOpensTheMatchCentreAYellowCardIsNotAmongTheSettings() throws Exception {
        push("YELLOW_CARD", "100908");
        // A yellow card is not among the events the settings notify, so nothing is posted.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        push("GOAL", "100904");
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // Exactly one notification, which also proves the yellow card left none behind; its title
        // is the push's "alert" extra.
        assertEquals(1, shown.size());
        assertEquals("Flamengo 1 x 0 Corinthians", shadowOf(shown.get(0)).getContentTitle());

        Intent[] opened = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        // The last saved intent of the content intent is taken as the screen the tap opens.
        Intent matchCentre = opened[opened.length - 1];
        assertEquals(LiveFeedActivity.class.getName(), matchCentre.getComponent().getClassName());
        // Hosts.open() launches that intent and get() returns the activity, whose title is then
        // polled for up to 5000 ms.
        final Activity matchCentreScreen = Hosts.open(matchCentre).get();
        assertTrue(Hosts.idleUntil(5000, new Hosts.Condition() { // the score comes with the live feed
            public boolean holds() {
                return "FLA 1 x 0 COR".equals(matchCentreScreen.getTitle().toString());
            }
        }));
    }

    /**
     * Precondition: no notification is showing, since it asserts exactly one; it fires the
     * notification's content intent, idles again and returns the next activity started.
     */
    private Intent tapThePushNotification(String pa) throws Exception {
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("pa", pa).putExtra("alert", "Veja agora").putExtra("data_json", "http://localhost:8765/terms"));
        Hosts.idle(100);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        // send() fires the PendingIntent the same way a tap would.
        shown.get(0).contentIntent.send();
        Hosts.idle(100);
        return Hosts.nextStartedActivity();
    }

    @Test
    public void aTappedPushOpensTheAppOrGoesToTheReceiverOfItsAction() throws Exception {
        Intent opened = tapThePushNotification(PushType.OPEN_APP_PUSH.getPa());
        // An open-app push starts SplashActivity and hands it the push's pa.
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(PushType.OPEN_APP_PUSH.getPa(), opened.getStringExtra("pa"));

        // Clears the first notification, because the helper asserts that exactly one is showing.
        notifications.cancelAll();
        opened = tapThePushNotification(PushType.PUSH_OF_URL.getPa());
        // A URL push opens the "data_json" value as an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://localhost:8765/terms", opened.getDataString());
    }

    @Test
    public void aConnectionSendsTheUnsentSettingsAndLooksForNewFriends() throws Exception {
        // A connectivity change alone triggers both services; no network state is set first.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Hosts.idleUntil(100, new Hosts.Condition() {
            public boolean holds() {
                return false;
            }
        });
        List<Class<?>> ran = Hosts.runStartedServices();
        // The list of services run is the failure message, so a failed assertion shows which ones
        // did run.
        assertTrue(ran.toString(), ran.contains(UpdateUserService.class) && ran.contains(NewUserNotificationService.class));
        // The settings count as updated only after UpdateUserService has run.
        assertTrue(UserSettings.getUserSettings().isUpdated());
    }
}
