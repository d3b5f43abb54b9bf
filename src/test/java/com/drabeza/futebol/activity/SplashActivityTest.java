/*
 * Opens SplashActivity in two situations. On a new install with no team chosen, it starts
 * ChooseTeamActivity for a result with request code 327, starts BundleLoaderService and finishes.
 * With team 101 chosen, a push intent's "pa" and "t" extras become a DrawerActivity intent: the
 * action follows from the push type, and "t" is passed through unchanged.
 */
package com.drabeza.futebol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.enumeration.PushType;
import com.drabeza.futebol.service.BundleLoaderService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start: the launcher asks for a team on a new install and opens the drawer once one is
 * chosen, with the action of the push that opened the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        Hosts.start();
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    @Test
    public void aNewInstallAsksForATeamAndLoadsTheBundledData() throws Exception {
        Activity splash = Hosts.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)).get();

        // The team picker is started for a result, so it is taken from the for-result queue rather
        // than from nextStartedActivity.
        ShadowActivity.IntentForResult next = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(ChooseTeamActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(327, next.requestCode);
        // runStartedServices runs the services started so far and lists their classes; the
        // bundled-data loader must be one of them.
        assertTrue(Hosts.runStartedServices().contains(BundleLoaderService.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withATeamThePushOpensTheDrawerOnItsAction() throws Exception {
        Hosts.chooseTeam(101);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("pa", PushType.CHAMPIONSHIPS_PUSH.getPa()).putExtra("t", "5");
        Activity splash = Hosts.open(push).get();

        Intent next = Hosts.nextStartedActivity();
        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
        // CHAMPIONSHIPS_PUSH turns into this action on the drawer's intent.
        assertEquals("com.drabeza.futebol.CHAMPIONSHIPS", next.getAction());
        assertEquals("5", next.getStringExtra("t"));
        // The splash finishes in both situations, once it has started the next screen.
        assertTrue(splash.isFinishing());
    }
}
