/*
 * Builds matches from JSON with Gson and checks the text DateFormats.formatMatch gives for each
 * status and each known/unknown date and time. noonIn() places the start at noon on a day relative
 * to today, so today, tomorrow and a later day can be told apart.
 */
package com.drabeza.futebol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.bean.response.Match;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/**
 * The time text of a match in the lists (MatchArrayAdapter), by its status and what is known of its time.
 */
@RunWith(RobolectricTestRunner.class)
public class DateFormatsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Noon, that many days from today. */
    private static long noonIn(int days) {
        // Only the day, the hour and the minute are set; seconds and milliseconds stay as they are
        // now, and the texts checked show hours and minutes only.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 0);
        return day.getTimeInMillis();
    }

    private String text(String status, long start, boolean dateKnown, boolean timeKnown) {
        // The JSON holds only the status, start_timestamp and the information_availability flags;
        // the other fields of Match stay unset.
        Match match = new Gson().fromJson("{\"status\":\"" + status + "\",\"start_timestamp\":" + start
                + ",\"information_availability\":{\"date\":" + dateKnown + ",\"time\":" + timeKnown + "}}", Match.class);
        return DateFormats.formatMatch(app, match);
    }

    @Test
    public void aMatchNotStartedReadsTodayTomorrowOrItsDay() {
        // Today and tomorrow use their own words followed by the time.
        assertEquals(app.getString(ResourceIds.StringIds.today) + " - 12h00", text("MATCH_NOT_STARTED", noonIn(0), true, true));
        assertEquals(app.getString(ResourceIds.StringIds.tomorrow) + " - 12h00", text("MATCH_NOT_STARTED", noonIn(1), true, true));
        String later = text("MATCH_NOT_STARTED", noonIn(3), true, true);
        // Three days ahead reads as a capitalised day text followed by ", " and the formatted
        // timestamp.
        assertTrue(later, Character.isUpperCase(later.charAt(0)) && later.endsWith(", " + DateFormats.formatTimestamp(noonIn(3))));
    }

    @Test
    public void anUnknownTimeIsToBeDefinedOnItsDayIfThatIsKnown() {
        String toDefine = app.getString(ResourceIds.StringIds.to_define);
        // With neither the date nor the time known, only to_define is shown.
        assertEquals(toDefine, text("MATCH_NOT_STARTED", noonIn(3), false, false));
        String day = text("MATCH_NOT_STARTED", noonIn(3), true, false);
        // The date part is what formatTimestamp gives before " - ".
        String date = DateFormats.formatTimestamp(noonIn(3)).split(" - ")[0];
        assertTrue(day, Character.isUpperCase(day.charAt(0)) && day.endsWith(", " + date + " - " + toDefine));
    }

    @Test
    public void aStartedMatchReadsItsStatusAndAnEndedOneItsDateToo() {
        // A running match shows only its status, with no time.
        assertEquals(app.getString(ResourceIds.StringIds.match_status_second_half), text("SECOND_HALF", noonIn(0), true, true));
        // An ended match shows its status, " - " and the formatted start time.
        assertEquals(app.getString(ResourceIds.StringIds.match_status_match_ended) + " - " + DateFormats.formatTimestamp(noonIn(-2)),
                text("MATCH_ENDED", noonIn(-2), true, true));
    }
}
