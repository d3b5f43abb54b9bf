package com.drabeza.kiwi.sdk.auth.sbt.model;

import com.drabeza.kiwi.sdk.util.proguard.Keep;
import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;

/**
 * Model used to store and generate the birth date of a SBT user
 */
@Keep
@KeepClassMemberNames
public class SbtBirthDate {

	/**
	 * Birth date day
	 */
	private int birthDay;

	/**
	 * Birth date month
	 */
	private int birthMonth;

	/**
	 * Birth date year
	 */
	private int birthYear;

	/**
	 * Default constructor
	 *
	 * @param birthDay day
	 * @param birthMonth month
	 * @param birthYear year
	 */
	public SbtBirthDate(final int birthDay, final int birthMonth, final int birthYear) {
		this.birthDay = birthDay;
		this.birthMonth = birthMonth;
		this.birthYear = birthYear;
	}

	// Getters and setters

	public int getBirthDay() {
		return birthDay;
	}

	public void setBirthDay(int birthDay) {
		this.birthDay = birthDay;
	}

	public int getBirthMonth() {
		return birthMonth;
	}

	public void setBirthMonth(int birthMonth) {
		this.birthMonth = birthMonth;
	}

	public int getBirthYear() {
		return birthYear;
	}

	public void setBirthYear(int birthYear) {
		this.birthYear = birthYear;
	}

	/**
	 * Create a new {@link SbtBirthDate} from string, expecting the following pattern: &lt;year&gt;-&lt;month&gt;-&lt;day&gt;
	 * @param birthDateStr birthDate string
	 * @return SbtBirthDate object
	 */
	public static SbtBirthDate buildFromString(final String birthDateStr) {
		// get the birth date, in yyyy-mm-dd format
		int year;
		int month;
		int day;
		try {
			// Null or empty input skips parsing and falls through to the final null return.
			if (birthDateStr != null && !birthDateStr.isEmpty()) {
				// expect exactly three parts: year, month and day
				String[] datePattern = birthDateStr.split("-");
				// split drops trailing empty strings, so "1990-05-" yields two parts and is
				// rejected. An input such as "-1990-05-10" yields four parts ("" first) and is
				// also rejected.
				if (datePattern != null && datePattern.length == 3) {
					// create and return birth date
					year = Integer.parseInt(datePattern[0]);
					month = Integer.parseInt(datePattern[1]);
					day = Integer.parseInt(datePattern[2]);
					// The constructor takes day, month, year, the reverse of the string order.
					return new SbtBirthDate(day, month, year);
				}
			}
		} catch (Exception e) {
			return null;
		}
		// return null if not possible to parse the date
		return null;
	}

	@Override
	public String toString() {
		// Month and day get a leading zero only when single-digit, and the year is never padded:
		// year 1990, month 3, day 7 gives "1990-03-07". The output is in the same year-month-day
		// order that buildFromString parses.
		return (birthYear)
                + "-" +
                ((birthMonth <= 9) ? "0" + birthMonth : birthMonth) +
                "-" +
                ((birthDay <=9) ? "0" + birthDay : birthDay);
	}
}
