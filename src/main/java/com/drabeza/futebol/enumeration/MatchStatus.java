/*
 * Lists the states of a match, each with a string resource id for its label. The three break
 * states share one break string. fromValue turns text into a constant by matching constant names.
 */
package com.drabeza.futebol.enumeration;

import com.app.resources.ResourceIds.StringIds;

/**
 * Estados possíveis de uma partida.
 */
public enum MatchStatus {
    
    FIRST_HALF(StringIds.match_status_first_half),
    BREAK_1(StringIds.match_status_break),
    SECOND_HALF(StringIds.match_status_second_half),
    BREAK_2(StringIds.match_status_break),
    OVERTIME_1(StringIds.match_status_overtime_1),
    BREAK_3(StringIds.match_status_break),
    OVERTIME_2(StringIds.match_status_overtime_2),
    MATCH_ENDED(StringIds.match_status_match_ended),
    MATCH_NOT_STARTED(StringIds.match_status_match_not_started),
    PENALTY_SHOOTOUT(StringIds.match_status_penalty_shootout),
    MATCH_INTERRUPTED(StringIds.match_status_match_interruted),
    MATCH_CANCELED(StringIds.match_status_match_canceled),
    INVALID(StringIds.match_status_invalid_status);
    
    private int resId;

    MatchStatus(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
    
    /**
     * Scans the constants in order and returns the first whose name equals the argument, ignoring
     * case, so "first_half" gives FIRST_HALF. It returns null when nothing matches, including for
     * a null argument, so callers must check for null.
     */
    public static MatchStatus fromValue(String name) {
    	for(MatchStatus status : MatchStatus.values()) {
    		if(status.name().equalsIgnoreCase(name)) {
    			return status;
    		}
    	}
    	return null;
    }
    
}
