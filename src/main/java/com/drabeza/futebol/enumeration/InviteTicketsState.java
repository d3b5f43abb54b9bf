/*
 * Works out which invite-tickets stage the app is in from the first-run time saved in
 * AppPreferences, and hands out the ticket lot for that stage. getCurrentState adds the stage
 * lengths one after another to the first-run time and returns the first stage whose window has not
 * yet closed. releaseTicketsIfAvailable uses that stage together with two saved "dialog shown"
 * flags, so each lot is released at most once.
 */
package com.drabeza.futebol.enumeration;

import android.content.Context;

import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.app.AppPreferences.PrefKey;

import java.util.Calendar;

/**
 * Indica o estagio atual do get tickets.
 */
public enum InviteTicketsState {
	FIRST_LOT_UNAVAILABLE(259200000L), 
	FIRST_LOT_WITH_BADGE(604800000L),
	FIRST_LOT_WITHOUT_BADGE(864000000L),
	SECOND_LOT_WITH_BADGE(604800000L),
	SECOND_LOT_WITHOUT_BADGE(345600000L),
	ENDLESS(0);

	/**
	 * Holds a duration in milliseconds, not days, because it is added straight to
	 * epoch-millisecond timestamps: 259200000 is 3 days, 604800000 is 7, 864000000 is 10 and
	 * 345600000 is 4.
	 */
	private long days;

	InviteTicketsState(long days) {
		this.days = days;
	}

	public long getDays() {
		return days;
	}

	/**
	 * The stage windows end 3, 10, 20, 27 and 31 days after the first run, and anything later is
	 * ENDLESS. For example, a first run 12 days ago passes the 10-day boundary but not the 20-day
	 * one, so the result is FIRST_LOT_WITHOUT_BADGE. A time exactly on a boundary belongs to the
	 * next stage, because the comparison is strict.
	 */
	public static InviteTicketsState getCurrentState(Context context) {
		AppPreferences prefs = AppPreferences.getInstance();
		String firstRun = prefs.get(AppPreferences.PrefKey.INVITE_FIRST_RUN);
	    InviteTicketsState currentState;
	    
	    if (firstRun == null) {//no first run recorded yet, so the first lot is unavailable
	    	currentState = FIRST_LOT_UNAVAILABLE;
	    } else {
		    // Long.parseLong throws NumberFormatException if the stored value is not a decimal
		    // number.
		    long millis = Long.parseLong(firstRun);
		    long currentDate = Calendar.getInstance().getTimeInMillis();
		    long validity = millis + FIRST_LOT_UNAVAILABLE.getDays();

		    if (validity > currentDate) {
		    	currentState = FIRST_LOT_UNAVAILABLE;
		    } else {
		    	validity = validity + FIRST_LOT_WITH_BADGE.getDays();
		    	if (validity > currentDate) {
		    		currentState = FIRST_LOT_WITH_BADGE;
		    	} else {
		    		validity = validity + FIRST_LOT_WITHOUT_BADGE.getDays();
		    		if (validity > currentDate) {
		    			currentState = FIRST_LOT_WITHOUT_BADGE;
		    		} else {
		    			validity = validity + SECOND_LOT_WITH_BADGE.getDays();
		    			if (validity > currentDate) {
		    				currentState = SECOND_LOT_WITH_BADGE;
		    			} else {
		    				validity = validity + SECOND_LOT_WITHOUT_BADGE.getDays();
		    				if (validity > currentDate) {
		    					currentState = SECOND_LOT_WITHOUT_BADGE;
		    				} else {
		    					currentState = ENDLESS;
		    				}
		    			}
		    		}
		    	}
		    }
	    }
	    
	    return currentState;
	}

	public static boolean releaseTicketsIfAvailable(Context context) {
		InviteTicketsState state = getCurrentState(context);
		AppPreferences prefs = AppPreferences.getInstance();
		
		// A missing flag reads as null, which parseBoolean treats as false, so a lot counts as
		// available until its flag is set to "true".
		boolean isFirstLotAvailable = !Boolean.parseBoolean(prefs.get(PrefKey.HAS_INVITE_FIRST_LOT_DIALOG_SHOWN));
		
		
		// The first lot is checked before the second, and a call releases at most one lot.
		// FIRST_LOT_UNAVAILABLE and ENDLESS never release anything.
		if (isFirstLotAvailable && (state.equals(FIRST_LOT_WITH_BADGE) || state.equals(FIRST_LOT_WITHOUT_BADGE))) {
			releaseTickets(prefs, PrefKey.HAS_INVITE_FIRST_LOT_DIALOG_SHOWN);
			return true;
		} else {
			boolean isSecondLotAvailable = !Boolean.parseBoolean(prefs.get(PrefKey.HAS_INVITE_SECOND_LOT_DIALOG_SHOWN));
			
			if (isSecondLotAvailable && (state.equals(SECOND_LOT_WITH_BADGE) || state.equals(SECOND_LOT_WITHOUT_BADGE))) {
		    	releaseTickets(prefs, PrefKey.HAS_INVITE_SECOND_LOT_DIALOG_SHOWN);
		    	return true;
		    }
		}
		
		return false;
	}

	/**
	 * Setting the flag first keeps later calls from releasing this lot again; the ticket count is
	 * overwritten, not added to.
	 */
	private static void releaseTickets(AppPreferences prefs, PrefKey dialogShown) {
		prefs.put(dialogShown, Boolean.TRUE.toString());
		//sets the available tickets to five
		prefs.put(PrefKey.INVITE_TICKETS, "5");
	}
	
}
