/*
 * Exercises the SDK object that SoccerApplication hands out, against the local HTTP server started
 * before each test. Each test calls the SDK, then plays the host by running the SyncService
 * intents the SDK started, and then reads the server's tables through KiwiServer.table. A flush
 * alone sends nothing until runStartedSyncs runs those services.
 */
package com.drabeza.kiwi.sdk.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.drabeza.futebol.app.SoccerApplication;
import com.drabeza.kiwi.sdk.api.KiwiSDK;
import com.drabeza.kiwi.sdk.api.model.DiscoverGeolocationListener;
import com.drabeza.kiwi.sdk.api.model.FetchScenarioListener;
import com.drabeza.kiwi.sdk.api.model.Geolocation;
import com.drabeza.kiwi.sdk.api.model.Scenario;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.sync.SyncService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubs.server.ApiServer;
import stubs.server.KiwiServer;

/**
 * The Kiwi SDK as the app builds it at its start, against the Kiwi stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkImplTest {

    private Application app;
    private KiwiSDK sdk;

    @Before
    public void setUp() throws Exception {
        // start returns at once when a server already runs in this JVM, so every test shares one
        // server, and what earlier tests sent stays in its tables.
        ApiServer.start();
        app = RuntimeEnvironment.getApplication();
        sdk = SoccerApplication.getKiwiSdk(app);
    }

    /**
     * Plays the host's part: runs the sync services that the SDK started.
     */
    static void runStartedSyncs(Application app) {
        // Drains the shadow's queue of started services until it gives null; intents for any other
        // service are taken off the queue and dropped.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(SyncService.class.getName())) {
                // Runs the service's work synchronously on the test thread, so the server holds
                // the sent data by the time this method returns.
                Robolectric.buildIntentService(SyncService.class, intent).create().handleIntent().destroy();
            }
        }
    }

    @Test
    public void theAppGetsARealSdkWhoseInstallTheServerRegisters() {
        assertTrue(sdk instanceof SdkImpl);
        sdk.flush();
        runStartedSyncs(app);
        assertTrue(KiwiServer.table("installs").containsKey(DeviceContext.getInstance(app).getAppInstallId()));
    }

    @Test
    public void aTrackedEventReachesTheServerAfterAFlush() {
        // The nanoTime suffix makes the name unique, so the assertion cannot match events left in
        // the shared table by other tests.
        String name = "goal " + System.nanoTime();
        sdk.analytics().trackEvent(name, Collections.singletonMap("team", "FLA"));
        sdk.flush();
        runStartedSyncs(app);
        assertTrue(KiwiServer.table("events").values().toString().contains("\"name\":\"" + name + "\",\"payload\":{\"team\":\"FLA\"}"));
    }

    @Test
    public void storedEventsAllGoInBatchesAndOnlyOnce() {
        String name = "batched " + System.nanoTime();
        for (int i = 0; i < 150; i++) {
            sdk.analytics().trackEvent(name);
        }
        sdk.flush();
        runStartedSyncs(app);
        assertEquals(150, received(name));
        // A second flush and sync must send nothing more: the count stays at 150, so events
        // already taken by the server are not sent again.
        sdk.flush();
        runStartedSyncs(app);
        assertEquals(150, received(name));
    }

    private static int received(String event) {
        // Counts occurrences by splitting. With limit -1 the trailing empty pieces are kept, so n
        // matches give n + 1 pieces: "a X b X" gives 3 pieces, that is 2 events. The closing quote
        // in the pattern keeps a longer name that starts with this one from being counted.
        return KiwiServer.table("events").values().toString().split("\"name\":\"" + event + "\"", -1).length - 1;
    }

    @Test
    public void theCountryAndTheScenarioComeFromTheServer() throws Exception {
        // Array slots let the anonymous listeners, which can only use effectively final locals,
        // hand their results back to the test.
        final Object[] found = new Object[2];
        sdk.services().discoverCurrentCountry(new DiscoverGeolocationListener() {
            @Override
            public void onSuccess(Geolocation geolocation, String ipAddress) {
                found[0] = geolocation.getCountryCode();
            }

            @Override
            public void onError() {
            }
        }).get();
        sdk.user().fetchScenario("pt", new FetchScenarioListener() {
            @Override
            public void onSuccess(Scenario scenario) {
                found[1] = scenario.getParameters().get("brazilian_serie_a_id");
            }

            @Override
            public void onError() {
            }
        }).get();
        assertEquals("BR", found[0]);
        assertEquals("311", found[1]);
        assertTrue(sdk.user().hasScenario());
    }
}
