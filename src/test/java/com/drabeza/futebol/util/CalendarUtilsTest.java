/*
 * Checks CalendarUtils.isAfterDay across a year boundary and within one day, and the
 * remaining-time text of formatRemaining at three magnitudes. Each expected text is built from the
 * same string resources the method uses, so the check does not depend on the locale's wording.
 */
package com.drabeza.futebol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.resources.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Day comparisons, on which "today" and "tomorrow" of the matches rest, and the prediction card's countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarUtilsTest {

    @Test
    public void aLaterDayIsFoundAcrossTheYearsEnd() {
        Calendar newYear = new GregorianCalendar(2027, Calendar.JANUARY, 1, 9, 0);
        Calendar newYearsEve = new GregorianCalendar(2026, Calendar.DECEMBER, 31, 23, 0);
        // 1 January of the next year is a later day than 31 December, although the hour is
        // earlier.
        assertTrue(CalendarUtils.isAfterDay(newYear, newYearsEve));
        assertFalse(CalendarUtils.isAfterDay(newYearsEve, newYear));
        // Same day, one hour apart: not after, so only the day counts and not the time.
        assertFalse(CalendarUtils.isAfterDay(newYear, new GregorianCalendar(2027, Calendar.JANUARY, 1, 8, 0)));
    }

    @Test
    public void theCountdownReadsAYearDaysOrHoursMinutesAndSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        // Milliseconds in a day.
        long day = 86400000L;
        // 364 days reads as one year.
        assertEquals(app.getString(ResourceIds.StringIds.one_year), CalendarUtils.formatRemaining(app, 364 * day));
        // 5 days and 2 hours read as 5 days; the hours are dropped.
        assertEquals(app.getString(ResourceIds.StringIds.x_days, 5), CalendarUtils.formatRemaining(app, 5 * day + 7200000L));
        // 2 days + 3,723,000 ms is 48 h + 1 h 2 min 3 s, so the timer reads 49, 2 and 3.
        assertEquals(app.getString(ResourceIds.StringIds.timer_x_x_x, 49, 2, 3), CalendarUtils.formatRemaining(app, 2 * day + 3723000L));
    }
}
