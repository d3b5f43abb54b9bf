/*
 * A write-only request body that Jackson reads from its final fields, since field visibility is
 * ANY; it has no getters.
 */
package com.drabeza.kiwi.sdk.api.model.auth.sbt;

import org.codehaus.jackson.annotate.JsonAutoDetect;

/**
 * What an SBT sign up sends.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class SbtSignUpRequest {

	private final String name;
	private final String email;
	private final String password;
	private final String gender;
	/**
	 * As year-month-day, the form of SbtBirthDate.
	 */
	private final String birthDate;

	/**
	 * Four String parameters in a row: a swapped order compiles unnoticed. No value is checked
	 * here.
	 */
	public SbtSignUpRequest(String name, String email, String password, String gender, String birthDate) {
		this.name = name;
		this.email = email;
		this.password = password;
		this.gender = gender;
		this.birthDate = birthDate;
	}
}
