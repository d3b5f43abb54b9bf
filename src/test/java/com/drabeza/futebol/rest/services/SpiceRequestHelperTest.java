/*
 * Fetches championships and championship details through DrabezaAPIClient on a SpiceManager and
 * checks the fetch timestamps kept in AppPreferences. The listener writes its outcome into a
 * one-element array, and championships() clears the array, sends the request and idles up to 5000
 * ms until the array is set. Tests set LAST_UPDATE_CHAMPIONSHIPS themselves to place the last
 * fetch before or after the cache time read from the string resource. The manager is started in
 * setUp and stopped in tearDown, inside the Hosts.start()/stop() pair.
 */
package com.drabeza.futebol.rest.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.app.AppPreferences.PrefKey;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cache of the API's answers: a fetch is skipped while the last one is younger than its cache_* minutes, each
 * championship keeps its own time, and a change of locale has everything fetched again; offline, what is stored
 * serves, else the bundled data.
 */
@RunWith(RobolectricTestRunner.class)
public class SpiceRequestHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferences prefs = AppPreferences.getInstance();
    /**
     * One manager per test instance; it must be started before any request is sent and stopped
     * after the test.
     */
    private final SpiceManager spiceManager = SpiceRequestHelper.newSpiceManager();

    /** What the listener got: null until it answers, then the result, or the listener itself for a null result. */
    private final Object[] answer = new Object[1];

    private final RequestListener<Object> listener = new RequestListener<Object>() {
        public void onRequestSuccess(Object result) {
            // A null result is stored as the listener itself, so the slot still turns non-null and
            // the wait in championships() can end; championships() turns it back into null.
            answer[0] = result != null ? result : this;
        }

        public void onRequestFailure(SpiceException e) {
            // A failure is stored as the SpiceException, which championships() returns as is.
            answer[0] = e;
        }
    };

    @Before
    public void setUp() throws Exception {
        Hosts.start();
        spiceManager.start(app);
    }

    @After
    public void tearDown() {
        spiceManager.shouldStop();
        Hosts.stop();
    }

    /** The championships, or the details of the one given, as the listener gets them. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private Object championships(Long... details) throws Exception {
        // Cleared first, so that the wait cannot end on the answer of an earlier call.
        answer[0] = null;
        if (details.length == 0) {
            // The raw cast lets the listener typed for Object stand in for the client's typed
            // listener.
            DrabezaAPIClient.getInstance().championships(spiceManager, (RequestListener) listener);
        } else {
            DrabezaAPIClient.getInstance().championshipDetails(spiceManager, details[0], (RequestListener) listener);
        }
        // The test fails if no answer arrives within 5000 ms.
        assertTrue(Hosts.idleUntil(5000, new Hosts.Condition() {
            public boolean holds() {
                return answer[0] != null;
            }
        }));
        return answer[0] == listener ? null : answer[0];
    }

    private void lastUpdateMinutesAgo(long minutes) {
        // Stores an epoch time in milliseconds as a string; for example, 30 minutes gives now
        // minus 1,800,000.
        prefs.put(PrefKey.LAST_UPDATE_CHAMPIONSHIPS, "" + (System.currentTimeMillis() - minutes * 60000L));
    }

    @Test
    public void aFetchWaitsForItsCacheTimeAndEachChampionshipHasItsOwn() throws Exception {
        // The cache time in minutes comes from the string resource, so this test follows whatever
        // value the resource holds.
        long minutes = Long.parseLong(app.getString(ResourceIds.StringIds.cache_time_in_minutes_championships));
        lastUpdateMinutesAgo(minutes - 1);
        // One minute inside the cache time, so the listener gets a null result and no fetch takes
        // place.
        assertNull(championships());
        lastUpdateMinutesAgo(minutes + 1);
        assertNotNull(championships());
        // A real fetch resets the timestamp to now; being under a minute old shows it was written
        // during this call.
        assertTrue(System.currentTimeMillis() - Long.parseLong(prefs.get(PrefKey.LAST_UPDATE_CHAMPIONSHIPS)) < 60000L);

        assertNotNull(championships(311L));
        // Each championship's detail timestamp is keyed by the PrefKey name plus its id, so
        // fetching 311 leaves 312 without one.
        assertNotNull(prefs.get(PrefKey.LAST_UPDATE_CHAMPIONSHIP_DETAILS.name() + "311", null));
        assertNull(prefs.get(PrefKey.LAST_UPDATE_CHAMPIONSHIP_DETAILS.name() + "312", null));
    }

    @Test
    public void aChangeOfLocaleHasTheAnswersFetchedAgain() throws Exception {
        lastUpdateMinutesAgo(1);
        prefs.put(PrefKey.LAST_UPDATE_CHAMPIONSHIP_DETAILS.name() + "311", "" + System.currentTimeMillis());
        // A non-timestamp value, set to check that the locale change leaves it alone.
        prefs.put(PrefKey.SHOT_CURRENT_ROUND, "2");

        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        Hosts.idle(100);
        // The locale change resets both timestamps to "0" and sets FIRST_RUN to "false", while
        // SHOT_CURRENT_ROUND keeps "2".
        assertEquals("0", prefs.get(PrefKey.LAST_UPDATE_CHAMPIONSHIPS));
        assertEquals("0", prefs.get(PrefKey.LAST_UPDATE_CHAMPIONSHIP_DETAILS.name() + "311", null));
        assertEquals("2", prefs.get(PrefKey.SHOT_CURRENT_ROUND));
        assertEquals("false", prefs.get(PrefKey.FIRST_RUN));
        // The fetch happens even though the last one was only one minute ago.
        assertNotNull(championships());
    }

    @Test
    public void offlineANewInstallGetsTheBundledChampionshipsThenKeepsThem() throws Exception {
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With nothing stored, the bundled championships are returned and written to the database.
        assertNotNull(championships());
        assertEquals("Campeonato Brasileiro Série A", Championship.getChampionship(311L).name);
        // The second call returns null: once championships are stored, an offline fetch yields no
        // new result.
        assertNull(championships());
    }
}
