/*
 * Checks InviteTicketsState against the stored first-run time. firstRunDaysAgo writes a backdated
 * timestamp into preferences, and both getCurrentState and releaseTicketsIfAvailable read it. One
 * test walks through the windows using fractional days just past each boundary. The other checks
 * that a release sets the ticket count to 5 once per lot, and refuses outside a lot or on a second
 * call within the same lot.
 */
package com.drabeza.futebol.enumeration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.app.AppPreferences.PrefKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The invite tickets' lots, in their windows from the drawer's first run: 3 days without tickets, 7 and 10 days of
 * the first lot, 7 and 4 of the second, then no more.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTicketsStateTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferences prefs = AppPreferences.getInstance();

    private void firstRunDaysAgo(double days) {
        // Days are converted at 86400000 ms each before the cast, so fractions survive; for
        // example, 3.1 days is 267840000 ms.
        prefs.put(PrefKey.INVITE_FIRST_RUN, "" + (System.currentTimeMillis() - (long) (days * 86400000L)));
    }

    private InviteTicketsState stateDaysAfterFirstRun(double days) {
        firstRunDaysAgo(days);
        return InviteTicketsState.getCurrentState(app);
    }

    @Test
    public void theWindowsFollowOneAnother() {
        // No first-run time has been written yet in this test, and the state is still
        // FIRST_LOT_UNAVAILABLE.
        assertEquals(InviteTicketsState.FIRST_LOT_UNAVAILABLE, InviteTicketsState.getCurrentState(app));
        assertEquals(InviteTicketsState.FIRST_LOT_UNAVAILABLE, stateDaysAfterFirstRun(2.9));
        // The boundaries add up from the window lengths: 3, then 3 + 7 = 10, 10 + 10 = 20, 20 + 7
        // = 27 and 27 + 4 = 31 days. Each check lands 0.1 days past one of them.
        assertEquals(InviteTicketsState.FIRST_LOT_WITH_BADGE, stateDaysAfterFirstRun(3.1));
        assertEquals(InviteTicketsState.FIRST_LOT_WITHOUT_BADGE, stateDaysAfterFirstRun(10.1));
        assertEquals(InviteTicketsState.SECOND_LOT_WITH_BADGE, stateDaysAfterFirstRun(20.1));
        assertEquals(InviteTicketsState.SECOND_LOT_WITHOUT_BADGE, stateDaysAfterFirstRun(27.1));
        assertEquals(InviteTicketsState.ENDLESS, stateDaysAfterFirstRun(31.1));
    }

    @Test
    public void eachLotIsReleasedOnceAndRenewsTheFiveTickets() {
        firstRunDaysAgo(2);
        // At 2 days no lot is open, so nothing is released and the count stays unset.
        assertFalse(InviteTicketsState.releaseTicketsIfAvailable(app));
        assertNull(prefs.get(PrefKey.INVITE_TICKETS));

        // the first lot, claimed late in its window without badge
        firstRunDaysAgo(12);
        // 12 days falls in the first lot's window without badge (days 10 to 20), which still
        // releases it.
        assertTrue(InviteTicketsState.releaseTicketsIfAvailable(app));
        assertEquals("5", prefs.get(PrefKey.INVITE_TICKETS));
        // A second call for a lot that was already released returns false.
        assertFalse(InviteTicketsState.releaseTicketsIfAvailable(app));

        // past the second lot's windows it is not released either
        firstRunDaysAgo(40);
        // 40 days is past day 31, so no lot is released.
        assertFalse(InviteTicketsState.releaseTicketsIfAvailable(app));

        // The count is set to 1 first, to show that the second lot resets it to 5 rather than
        // adding to it.
        prefs.put(PrefKey.INVITE_TICKETS, "1");
        firstRunDaysAgo(22);
        // 22 days is in the second lot's window with badge (days 20 to 27), and that lot has not
        // been released yet.
        assertTrue(InviteTicketsState.releaseTicketsIfAvailable(app));
        assertEquals("5", prefs.get(PrefKey.INVITE_TICKETS));
        assertFalse(InviteTicketsState.releaseTicketsIfAvailable(app));
    }
}
