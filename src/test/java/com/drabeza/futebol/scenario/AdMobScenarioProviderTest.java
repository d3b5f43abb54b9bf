/*
 * Checks that AdMobScenarioProvider reports ads enabled before any scenario exists and disabled
 * once one has arrived. The device language is English, and the scenario is fetched through
 * ScenarioManager and then waited for on the SDK's user.
 */
package com.drabeza.futebol.scenario;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.app.SoccerApplication;
import com.drabeza.kiwi.sdk.api.KiwiSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.ApiServer;

/**
 * Ads show unless the scenario of the device's language, which the splash fetches, turns them off, as the Kiwi
 * stand-in's English one does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class AdMobScenarioProviderTest {

    @Test
    public void adsAreOnUntilTheScenarioTurnsThemOff() throws Exception {
        ApiServer.start();
        AdMobScenarioProvider ads = new AdMobScenarioProvider();
        // No scenario has been fetched yet, so ads count as enabled.
        assertTrue(ads.isGeneralAdsEnabled());

        ScenarioManager.getInstance().updateScenario();
        final KiwiSDK sdk = SoccerApplication.getKiwiSdk(RuntimeEnvironment.getApplication());
        // The fetch is asynchronous; waits up to 10000 ms until the SDK's user holds a scenario,
        // and fails the test otherwise.
        assertTrue(Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                return sdk.user().hasScenario();
            }
        }));
        assertFalse(ads.isGeneralAdsEnabled());
    }
}
