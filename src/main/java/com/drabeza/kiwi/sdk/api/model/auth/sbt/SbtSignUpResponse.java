package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * Result of an SBT sign up.
 */
public class SbtSignUpResponse {

	private SbtSignUpResultStatus status;

	/**
	 * Without an answer: every value null.
	 */
	public SbtSignUpResponse() {
	}

	/**
	 * SbtAuthService always uses this, with the status mapped from the answer.
	 */
	public SbtSignUpResponse(SbtSignUpResultStatus status) {
		this.status = status;
	}

	public SbtSignUpResultStatus getStatus() {
		return status;
	}
}
