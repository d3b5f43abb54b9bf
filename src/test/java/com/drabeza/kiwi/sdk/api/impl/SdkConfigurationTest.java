package com.drabeza.kiwi.sdk.api.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.drabeza.futebol.app.SoccerApplication;
import com.drabeza.kiwi.sdk.api.KiwiSDK;
import com.drabeza.kiwi.sdk.api.KiwiSDKBuilder;
import com.drabeza.kiwi.sdk.api.model.DiscoverGeolocationListener;
import com.drabeza.kiwi.sdk.api.model.Geolocation;
import com.drabeza.kiwi.sdk.context.config.ConfigService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.ApiServer;
import stubs.server.KiwiServer;

/**
 * The Kiwi SDK when the manifest's settings are missing, as KiwiSDKBuilder builds it then, and when the server
 * refuses the application key.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkConfigurationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** The manifest's own values of the meta-data a test changes. */
    private final Bundle manifest = new Bundle();

    @Before
    public void setUp() throws Exception {
        // Only the first call in the JVM starts the server; later calls return at once, so what it
        // stored in earlier tests is still there.
        ApiServer.start();
    }

    @After
    public void tearDown() {
        // the parsed manifest outlives the test: the next test's meta-data are the manifest's again
        for (String name : manifest.keySet()) {
            // A name the manifest lacked was saved as null, so restoring it removes it again. The
            // bundle is not changed while it is iterated, because every name in it is already
            // saved.
            manifest(name, manifest.getString(name));
        }
    }

    /** Sets, or with null removes, the manifest meta-data, as another build of the app would have it. */
    private void manifest(String name, String value) {
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        // Only the first change of a name in a test saves it, so tearDown restores the manifest's
        // value and not one a test set.
        if (!manifest.containsKey(name)) {
            manifest.putString(name, metaData.getString(name));
        }
        if (value == null) {
            metaData.remove(name);
        } else {
            metaData.putString(name, value);
        }
        // read again at once, as the app's start does: the SDK's work still running must not read them from the
        // package manager of a test that has ended, which has none
        ReflectionHelpers.setStaticField(ConfigService.class, "instance", null);
        ConfigService.getInstance(app);
    }

    @Test
    public void withoutTheServersAddressTheSdkDoesNothing() {
        manifest(ConfigService.SERVER_URL, null);
        KiwiSDK sdk = KiwiSDKBuilder.create().withContext(app).build();
        assertTrue(sdk instanceof NullKiwiSDK);
        // There is no assertion: the test holds as long as these calls on the do-nothing SDK
        // return without throwing.
        sdk.analytics().trackEvent("goal");
        sdk.flush();
    }

    @Test
    public void aRefusedApplicationKeyFailsTheCallsAndKeepsTheEventsUntilTheServerTakesThem() throws Exception {
        KiwiSDK sdk = SoccerApplication.getKiwiSdk(app);
        sdk.flush();
        SdkImplTest.runStartedSyncs(app); // the install is registered
        // The key changes only after the install is registered, so what the wrong key breaks below
        // is the calls, not the registration.
        manifest(ConfigService.APPLICATION_KEY, "wrong-key");
        // An array, because the anonymous listener can only capture a final local.
        final boolean[] failed = new boolean[1];
        sdk.services().discoverCurrentCountry(new DiscoverGeolocationListener() {
            public void onSuccess(Geolocation geolocation, String ipAddress) {
            }

            public void onError() {
                failed[0] = true;
            }
        }).get();
        // This holds only if the listener has run by the time get() returns.
        assertTrue(failed[0]);

        // The name is unique per run, because the server keeps the events of earlier tests.
        String name = "refused " + System.nanoTime();
        sdk.analytics().trackEvent(name);
        sdk.flush();
        SdkImplTest.runStartedSyncs(app);
        assertFalse(KiwiServer.table("events").values().toString().contains(name));

        // With the right key again, the events the refused flush kept must now reach the server.
        manifest(ConfigService.APPLICATION_KEY, "futebol-local-key");
        sdk.flush();
        SdkImplTest.runStartedSyncs(app);
        assertTrue(KiwiServer.table("events").values().toString().contains(name));
    }
}
