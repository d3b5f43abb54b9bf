package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * Result of an SBT forgotten password request.
 */
public class SbtForgotPasswordResponse {

	private SbtForgotPasswordResultStatus status;

	/**
	 * Without an answer: every value null.
	 */
	public SbtForgotPasswordResponse() {
	}

	/**
	 * SbtAuthService always builds it this way, even when the server gave no answer.
	 */
	public SbtForgotPasswordResponse(SbtForgotPasswordResultStatus status) {
		this.status = status;
	}

	public SbtForgotPasswordResultStatus getStatus() {
		return status;
	}
}
