package com.drabeza.futebol.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.app.resources.ResourceIds;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {

	/**
	 * Latest value a Date can represent, usable as a sentinel for "no limit".
	 */
	public static Date MAX_DATE = new Date(Long.MAX_VALUE);

	/**
	 * Verifica se as datas {@code date} e {@code toCompare} representam o mesmo dia.
	 * 
	 * @param date primeira data a ser comparada.
	 * @param toCompare segunda data a ser comparada.
	 * @return {@code true} se forem o mesmo dia, {@code false} caso contrário.
	 * @throws IllegalArgumentException se qualquer uma das datas for nula.
	 */
	public static boolean isSameDay(Date date, Date toCompare) {
		if (date == null || toCompare == null) {
			throw new IllegalArgumentException("The dates must not be null");
		}

		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date);

		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(toCompare);

		return isSameDay(cal1, cal2);
	}

	public static boolean isSameDay(Calendar cal1, Calendar cal2) {
		if (cal1 == null || cal2 == null) {
			throw new IllegalArgumentException("The dates must not be null");
		}

		// Compares era, year and day of year in each calendar's own time zone, ignoring the time
		// of day.
		return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
				cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
				cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
	}

	/**
	 * Verifica se a data {@code date} representa o dia atual.
	 * 
	 * @param date data a ser verificada.
	 * @return {@code true} caso {@code date} representa o dia atual, {@code false} caso contrário.
	 * @throws IllegalArgumentException se a data for nula.
	 */
	public static boolean isToday(Date date) {
		// Uses the device's current time and default time zone.
		return isSameDay(date, Calendar.getInstance().getTime());
	}

	/**
	 * Verifica se a data {@code date} é posterior (depois, sem contar as horas, por isso não usando o método
	 * {@link Date#after(Date)}) a data {@code toCompare}.
	 * 
	 * @param date a data a ser verificada.
	 * @param toCompare a data de comparação.
	 * @return {@code true} se {@code date} é posterior a {@code toCompare}, caso contrário {@code false}.
	 */
	public static boolean isAfterDay(Date date, Date toCompare) {
		if (date == null || toCompare == null) {
			throw new IllegalArgumentException("The dates must not be null");
		}

		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date);

		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(toCompare);

		return isAfterDay(cal1, cal2);
	}

	/**
	 * Verifica se a data {@code cal1} é posterior (depois, sem contar as horas) da data {@code cal2}.
	 * 
	 * @param cal1 Data a ser verificada.
	 * @param cal2 Data a ser comparada.
	 * @return {@code true} se {@code cal1} é posterior a {@code cal2}, caso contrário {@code false}.
	 * @throws IllegalArgumentException se qualquer uma das datas for nula.
	 */
	public static boolean isAfterDay(Calendar cal1, Calendar cal2) {
		if (cal1 == null || cal2 == null) {
			throw new IllegalArgumentException("The dates must not be null");
		}

		// Checks from the largest unit down: era, then year, then day of year. Equal days return
		// false.
		if (cal1.get(Calendar.ERA) < cal2.get(Calendar.ERA)) {
			return false;
		}

		if (cal1.get(Calendar.ERA) > cal2.get(Calendar.ERA)) {
			return true;
		}

		if (cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)) {
			return false;
		}

		if (cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)) {
			return true;
		}

		return cal1.get(Calendar.DAY_OF_YEAR) > cal2.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * Verifica se o dia de {@code date} é posterior ao dia atual e não posterior ao dia atual + {@code numDays} dias.
	 * 
	 * @param date data a ser verificada.
	 * @param numDays número de dias após o dia atual.
	 * @return {@code true} se a data estiver no intervalo especificado, {@code false} caso contrário.
	 * @throws IllegalArgumentException se a data for nula.
	 */
	public static boolean isWithinDays(Date date, int numDays) {
		if (date == null) {
			throw new IllegalArgumentException("The date must not be null");
		}

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		return isWithinDays(cal, numDays);
	}

	/**
	 * Verifica se o dia de {@code cal} é posterior ao dia atual e não posterior ao dia atual + {@code numDays} dias.
	 * 
	 * @param cal Data a ser verificada.
	 * @param numDays Número de dias após o dia atual.
	 * @return {@code true} se a data estiver no intervalo especificado, {@code false} caso contrário.
	 * @throws IllegalArgumentException se a data for nula.
	 */
	public static boolean isWithinDays(Calendar cal, int numDays) {
		if (cal == null) {
			throw new IllegalArgumentException("The date must not be null");
		}

		Calendar today = Calendar.getInstance();

		Calendar after = Calendar.getInstance();
		// Adding to DAY_OF_YEAR rolls into the next year as needed, so the range can cross
		// December 31st.
		after.add(Calendar.DAY_OF_YEAR, numDays);

		// The range is (today, today+numDays]: today itself is excluded and the last day is
		// included. With numDays 0 the result is always false.
		return isAfterDay(cal, today) && !isAfterDay(cal, after);
	}
	
	public static String formatRemaining(Context context, long remaining) {
	    String text;
	    
	    // 31449600000 ms = 364 × 86400000, so 364 days or more shows "one year".
	    if (remaining >= 31449600000L) { // 364 dias
            text = context.getString(ResourceIds.StringIds.one_year);
        } else if (remaining > 259200000L) { // 3 dias
            text = context.getString(ResourceIds.StringIds.x_days, (int) (remaining / DateUtils.DAY_IN_MILLIS));
        } else {
            // Below 3 days, this is split into h/m/s: 3723000 ms gives 1, 2, 3. hours * 3600000 is
            // int arithmetic but stays below 72 h, so it cannot overflow.
            int hours = (int) (remaining / 3600000);
            int minutes = (int) ((remaining - hours * 3600000) / 60000);
            int seconds = (int) ((remaining - hours * 3600000 - minutes * 60000) / 1000);
            
            text = context.getString(ResourceIds.StringIds.timer_x_x_x, hours, minutes, seconds);
        }
	    return text;
	}
}
