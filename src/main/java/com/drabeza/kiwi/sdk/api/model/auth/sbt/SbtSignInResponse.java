package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * Result of an SBT sign in.
 */
public class SbtSignInResponse {

	private SbtSignInResultStatus status;

	/**
	 * Without an answer: every value null.
	 */
	public SbtSignInResponse() {
	}

	/**
	 * SbtAuthService always uses this, with the status mapped from the answer.
	 */
	public SbtSignInResponse(SbtSignInResultStatus status) {
		this.status = status;
	}

	public SbtSignInResultStatus getStatus() {
		return status;
	}
}
