package com.drabeza.futebol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.bean.User;
import com.drabeza.futebol.service.FacebookFriendService;
import com.drabeza.futebol.util.ChatUser;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.Session;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * Facebook sign-in. Facebook's servers are not here: the session is opened with an access token,
 * as the SDK allows, and what needs Graph's answers gets the SDK's error.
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
        // the SDK keeps its token and session past the test, for the whole JVM
        Session.getActiveSession().closeAndClearTokenInformation();
        Session.setActiveSession(null);
    }

    private static void openSession() {
        Session.openActiveSessionWithAccessToken(RuntimeEnvironment.getApplication(),
                AccessToken.createFromExistingAccessToken("token", null, null, AccessTokenSource.CLIENT_TOKEN, Arrays.asList("email", "user_friends")), null);
    }

    @Test
    public void anOpenedSessionFetchesTheUserAndStartsTheFriendsSync() throws Exception {
        final Activity login = Hosts.open(new Intent(app, LoginActivity.class)).get();
        openSession();
        final List<Class<?>>[] ran = new List[1];
        assertTrue(Hosts.idleUntil(20000, new Hosts.Condition() {
            public boolean holds() throws Exception {
                ran[0] = Hosts.runStartedServices();
                return ran[0].contains(FacebookFriendService.class);
            }
        }));
        // Graph's answer can't be had here: no user, and the sign-in says it failed.
        assertFalse(login.isFinishing());
        assertEquals(app.getString(ResourceIds.StringIds.failed_login_with_facebook), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignedInUserGoesBackToTheChatAsItsUser() throws Exception {
        new User(GraphObject.Factory.create(new JSONObject("{\"id\":\"1000002\",\"name\":\"Bruno Torcedor\"}"), GraphUser.class)).insert();
        openSession();
        Activity login = Hosts.open(new Intent(app, LoginActivity.class)).get();
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        ChatUser user = (ChatUser) shadowOf(login).getResultIntent().getSerializableExtra("CHAT_USER");
        assertEquals("1000002", user.username);
        assertFalse(user.guest);
    }
}
