/*
 * Tests Facebook sign-in through Hosts, which opens a session with a given access token instead of
 * showing Facebook's own login screen. A known token stores the user and their settings, and
 * LoginActivity then returns at once with a ChatUser result. Signing in also starts
 * FacebookFriendService, which stores the friends already in the app together with the team the
 * server reports for them. An unknown token leaves no user and shows the failure toast. Each test
 * starts with team 101 chosen.
 */
package com.drabeza.futebol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.bean.User;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.facebook.FacebookFriend;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.service.FacebookFriendService;
import com.drabeza.futebol.util.ChatUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Facebook sign-in, against the Graph stand-in (stubs/server/FacebookGraph): Facebook's login
 * screen is not here, so a session opened with a data set user's access token stands for it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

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
    public void aFanSignsInIsStoredAndGoesBackToTheChatAsItsUser() throws Exception {
        // signIn finishes the whole sign-in before returning, so the stored user and settings can
        // be read right away.
        Hosts.signIn("token-bruno");
        assertEquals("Bruno", User.getUser().nickname);
        assertEquals("1000002", UserSettings.getUserSettings().getFacebookId());

        // signed in, the screen goes straight back with the chat's user
        Activity login = Hosts.open(new Intent(app, LoginActivity.class)).get();
        // The user is already signed in, so the screen finishes without waiting for input.
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The result carries the chat user as a Serializable under "CHAT_USER". Its username is
        // the Facebook id, and guest is false because the user is signed in.
        ChatUser user = (ChatUser) shadowOf(login).getResultIntent().getSerializableExtra("CHAT_USER");
        assertEquals("1000002", user.username);
        assertFalse(user.guest);
    }

    @Test
    public void theFriendsSyncPostsTheFriendsWithTheAppAndStoresThemWithTheirTeams() throws Exception {
        Hosts.signIn("token-carla"); // Carla's friend on Facebook is Bruno, a fan of Palmeiras (102)
        // runStartedServices runs the services started so far and returns their classes. The
        // friend sync has to be among them before the friends table is read.
        assertTrue(Hosts.runStartedServices().contains(FacebookFriendService.class));
        Cursor friends = DBManager.getInstance().query(FacebookFriend.TABLE_NAME, null, null, null);
        // The signed-in user has exactly one friend who uses the app, so exactly one row is
        // stored.
        assertEquals(1, friends.getCount());
        friends.moveToFirst();
        // FacebookFriend reads the cursor's current row, which is why moveToFirst comes before it.
        FacebookFriend bruno = new FacebookFriend(friends);
        assertEquals("1000002", bruno.facebookId);
        assertTrue(bruno.inApp);
        assertEquals(102L, (long) bruno.teamId); // from the server, once the app posted him as Carla's friend
    }

    @Test
    public void anUnknownTokenFailsTheSignIn() throws Exception {
        final Activity login = Hosts.open(new Intent(app, LoginActivity.class)).get();
        // The session is opened after the screen is up, so that LoginActivity is there to react to
        // it.
        Hosts.openFacebookSession("token-unknown");
        // A one-element array lets the anonymous Condition hand a value out, since a captured
        // local must be final.
        final List<Class<?>>[] ran = new List[1];
        // Polls for up to 20000 ms until FacebookFriendService has been started and run, which
        // marks that the sign-in attempt has played out. The checks below then see its outcome.
        assertTrue(Hosts.idleUntil(20000, new Hosts.Condition() {
            public boolean holds() throws Exception {
                ran[0] = Hosts.runStartedServices();
                return ran[0].contains(FacebookFriendService.class);
            }
        }));
        assertFalse(login.isFinishing());
        assertNull(User.getUser());
        // The failure is shown as the latest toast, with the failed_login_with_facebook text.
        assertEquals(app.getString(ResourceIds.StringIds.failed_login_with_facebook), ShadowToast.getTextOfLatestToast());
    }
}
