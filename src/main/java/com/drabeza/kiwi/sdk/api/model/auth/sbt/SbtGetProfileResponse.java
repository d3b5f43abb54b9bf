/*
 * Holds a status and the profile values, all fixed at construction with no setters. Callers
 * reading getStatus should expect null as well as the enum values.
 */
package com.drabeza.kiwi.sdk.api.model.auth.sbt;

import com.drabeza.kiwi.sdk.auth.sbt.model.SbtBirthDate;

/**
 * The SBT profile of the user.
 */
public class SbtGetProfileResponse {

	private SbtGetProfileResultStatus status;
	private String name;
	private String email;
	private String gender;
	private SbtBirthDate birthDate;

	/**
	 * Without an answer: every value null.
	 */
	public SbtGetProfileResponse() {
	}

	/**
	 * Name, email and gender are all Strings, so passing them in the wrong order still compiles
	 * and silently swaps the values.
	 */
	public SbtGetProfileResponse(SbtGetProfileResultStatus status, String name, String email, String gender, SbtBirthDate birthDate) {
		this.status = status;
		this.name = name;
		this.email = email;
		this.gender = gender;
		this.birthDate = birthDate;
	}

	public SbtGetProfileResultStatus getStatus() {
		return status;
	}

	public String getName() {
		return name;
	}

	public String getEmail() {
		return email;
	}

	public String getGender() {
		return gender;
	}

	public SbtBirthDate getBirthDate() {
		return birthDate;
	}
}
