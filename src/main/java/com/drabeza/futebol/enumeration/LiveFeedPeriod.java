package com.drabeza.futebol.enumeration;

import com.app.resources.ResourceIds.StringIds;

/**
 * Gives each live-feed match period a string resource id for its label. HALFTIME_1, HALFTIME_2 and
 * HALFTIME_3 all use the same halftime string, so they look alike on screen. The constants are
 * still separate values.
 */
public enum LiveFeedPeriod {
	
	MATCH_NOT_STARTED(StringIds.match_status_match_not_started), 
	FIRST_HALF(StringIds.match_status_first_half),
	HALFTIME_1(StringIds.match_status_halftime),
	SECOND_HALF(StringIds.match_status_second_half),
	HALFTIME_2(StringIds.match_status_halftime),
	OVERTIME_1(StringIds.match_status_overtime_1),
	HALFTIME_3(StringIds.match_status_halftime),
	OVERTIME_2(StringIds.match_status_overtime_2),
	MATCH_ENDED(StringIds.match_status_match_ended),
	PENALTY_SHOOTOUT(StringIds.match_status_penalty_shootout),
	MATCH_SUMARY(StringIds.live_feed_event_type_resumo_partida),
	INVALID(StringIds.match_status_invalid_status);
	
	private int resId;

	LiveFeedPeriod(int resId) {
		this.resId = resId;
	}

	public int getResId() {
		return resId;
	}
	
}
