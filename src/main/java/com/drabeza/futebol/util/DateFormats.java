/*
 * Turns match start times into display text. Three shared static formatters do the work: hour with
 * a literal h and two-digit minutes, the default locale's medium date, and the full weekday name.
 * formatStadiumMatch and formatMatch apply the same rules to two match types. An unknown time
 * gives a to-define label, optionally prefixed by the day. A match that has not started shows
 * today, tomorrow or a capitalised weekday with its date, and an ended match appends the full
 * timestamp to its status text.
 */
package com.drabeza.futebol.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.Match;
import com.drabeza.futebol.enumeration.MatchStatus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormats {

	/**
	 * Pattern H'h'mm gives 24-hour time with no leading zero on the hour, e.g. 9h05 or 21h30.
	 */
	@SuppressLint("SimpleDateFormat")
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("H'h'mm");
	/**
	 * Medium date style for the default locale, created once when the class loads.
	 */
	private static DateFormat dateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM);
	/**
	 * Full weekday name; callers upper-case its first letter before display.
	 */
	private static SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE");

	public DateFormats() {
	}

	/**
	 * Formata a hora de um objeto {@link Date}. Ex: 12h00.
	 * 
	 * @param date Objeto a ser formatado.
	 */
	public String formatTime(Date date) {
		return timeFormat.format(date);
	}

	/**
	 * Formata o tempo de uma partida. Ex: 10 jan 1923 - 12h20
	 */
	public static String formatTimestamp(long timestamp) {
		Date date = new Date(timestamp);
		return dateFormat.format(date) + " - " + timeFormat.format(date);
	}

	public static String formatDateTime(Context context, Date date) {
		String time = "";
		// A null date yields an empty string instead of an exception.
		if (date == null) {
			time = "";
		} else if (CalendarUtils.isToday(date)) {
			// isToday compares era, year and day of year, so only the calendar day matters; any
			// other day, past or future, gets the medium date instead.
			time = context.getString(ResourceIds.StringIds.today) + " - " + timeFormat.format(date);
		} else {
			time = dateFormat.format(date) + " - " + timeFormat.format(date);
		}

		return time;
	}

	public static String formatStadiumMatch(Context context, StadiumMatch match) {
		String result = "";

		// Start time is in epoch milliseconds and feeds every branch below.
		final Date date = new Date(match.startTimestamp);

		// When the time is unavailable the status is ignored; the date flag only decides whether
		// weekday and date prefix the to-define label.
		if (!match.informationAvailability.time) {
			result = prefixDay(context.getString(ResourceIds.StringIds.to_define), match.informationAvailability.date, date);
		} else {

			// The status label is the default result, so statuses other than not started and ended
			// show only that label, and INVALID leaves the empty string.
			if (!MatchStatus.INVALID.equals(match.status)) {
				result = context.getString(match.status.getResId());
			}

			if (match.status.equals(MatchStatus.MATCH_NOT_STARTED)) {

				if (match.isToday()) {
					result = context.getString(ResourceIds.StringIds.today) + " - " + timeFormat.format(date);
				} else if (match.isTomorrow()) {
					result = context.getString(ResourceIds.StringIds.tomorrow) + " - " + timeFormat.format(date);
				} else {
					// Upper-cases the weekday's first letter, giving text shaped like Domingo,
					// medium date - 21h00.
					String dayOfWeek = dayFormat.format(date).substring(0, 1);
					result = dayFormat.format(date).replace(dayOfWeek, dayOfWeek.toUpperCase()) + ", " + dateFormat.format(date) + " - " + timeFormat.format(date);
				}
			} else if (match.status.equals(MatchStatus.MATCH_ENDED)) {
				// Ended matches read as status label - medium date - time.
				result += " - " + DateFormats.formatTimestamp(match.startTimestamp);
			}
		}

		return result;
	}

	/**
	 * Adds the capitalised weekday and medium date in front of result only when showDay is true;
	 * otherwise result is returned as given.
	 */
	private static String prefixDay(String result, boolean showDay, Date date) {

		if (showDay) {
			String dayOfWeek = dayFormat.format(date).substring(0, 1);
			result = dayFormat.format(date).replace(dayOfWeek, dayOfWeek.toUpperCase()) + ", " + dateFormat.format(date) + " - " + result;
		}
		return result;
	}

	/**
	 * Formata o tempo de uma partida. Informa HOJE - 12h20 ou Domingo, 01/01/1900 - 21h00
	 */
	public static String formatMatch(Context context, Match match) {
		// Applies the same rules as formatStadiumMatch to the response Match type through its
		// snake_case fields, so a change to one method usually needs the same change in the other.
		String result = "";

		final Date date = new Date(match.start_timestamp);

		if (!match.information_availability.time) {
			result = prefixDay(context.getString(ResourceIds.StringIds.to_define), match.information_availability.date, date);
		} else {

			if (!MatchStatus.INVALID.equals(match.status)) {
				result = context.getString(match.status.getResId());
			}

			if (match.status.equals(MatchStatus.MATCH_NOT_STARTED)) {

				if (match.isToday()) {
					result = context.getString(ResourceIds.StringIds.today) + " - " + timeFormat.format(date);
				} else if (match.isTomorrow()) {
					result = context.getString(ResourceIds.StringIds.tomorrow) + " - " + timeFormat.format(date);
				} else {
					String dayOfWeek = dayFormat.format(date).substring(0, 1);
					result = dayFormat.format(date).replace(dayOfWeek, dayOfWeek.toUpperCase()) + ", " + dateFormat.format(date) + " - " + timeFormat.format(date);
				}
			} else if (match.status.equals(MatchStatus.MATCH_ENDED)) {
				result += " - " + DateFormats.formatTimestamp(match.start_timestamp);
			}
		}

		return result;
	}
}
