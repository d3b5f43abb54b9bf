package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * Result of an SBT profile update.
 */
public class SbtUpdateProfileResponse {

	private SbtUpdateProfileResultStatus status;

	/**
	 * Without an answer: every value null.
	 */
	public SbtUpdateProfileResponse() {
	}

	/**
	 * SbtAuthService always uses this, even when the server gave no answer.
	 */
	public SbtUpdateProfileResponse(SbtUpdateProfileResultStatus status) {
		this.status = status;
	}

	public SbtUpdateProfileResultStatus getStatus() {
		return status;
	}
}
