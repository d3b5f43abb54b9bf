package com.drabeza.kiwi.sdk.api.model.auth.sbt;

import org.codehaus.jackson.annotate.JsonAutoDetect;

/**
 * What an SBT profile update sends.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class SbtUpdateProfileRequest {

	/**
	 * Jackson serializes these private fields directly; renaming one changes the key sent.
	 */
	private final String name;
	private final String gender;
	/**
	 * As year-month-day, the form of SbtBirthDate.
	 */
	private final String birthDate;

	public SbtUpdateProfileRequest(String name, String gender, String birthDate) {
		this.name = name;
		this.gender = gender;
		this.birthDate = birthDate;
	}
}
