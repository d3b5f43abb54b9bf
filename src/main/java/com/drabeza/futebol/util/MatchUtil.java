package com.drabeza.futebol.util;

import com.drabeza.futebol.bean.response.Match;
import com.drabeza.futebol.enumeration.MatchStatus;

import java.util.Date;
import java.util.List;

public class MatchUtil {

    public static long getTimeUntilStart(Match match) {
        return new Date(match.start_timestamp).getTime() - new Date().getTime();
    }
    /**
     * Picks, among matches whose status is MATCH_NOT_STARTED, the one whose start day is
     * earliest by day comparison; null if none.
     */
    public static Match findNextMatch(List<Match> matchList) {
        Match match = null;
        if(matchList != null) {
            for(Match m : matchList) {
                if(m.status.equals(MatchStatus.MATCH_NOT_STARTED) && (match == null
                        || CalendarUtils.isAfterDay(new Date(match.start_timestamp),
                        new Date(m.start_timestamp)))) {
                    match = m;
                }
            }
        }
        return match;
    }

    public static boolean hasUpcomingMatch(List<Match> matchList) {

        if(matchList != null) {

            for(Match match : matchList) {
                Date matchStartDate = new Date(match.start_timestamp);
                // Requires a start later today and a status of MATCH_NOT_STARTED.
                if(match.status.equals(MatchStatus.MATCH_NOT_STARTED)
                        && CalendarUtils.isToday(matchStartDate)
                        && matchStartDate.after(new Date())) {

                    return true;
                }
            }
        }

        return false;
    }

    public static boolean hasLiveMatchToday(List<Match> matchList) {

        if(matchList != null) {

            for(Match match : matchList) {
                Date matchStartDate = new Date(match.start_timestamp);
                // A match counts only if live, dated today and with a start already reached.
                if(match.isLive() && CalendarUtils.isToday(matchStartDate) && !matchStartDate.after(new Date())) {
                    return true;
                }
            }
        }

        return false;
    }


}
