package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * Result of an SBT e-mail check.
 */
public class SbtVerifyEmailResponse {

	private SbtVerifyEmailResponseStatus status;

	/**
	 * Without an answer: every value null.
	 */
	public SbtVerifyEmailResponse() {
	}

	/**
	 * SbtAuthService always uses this, even when the server gave no answer.
	 */
	public SbtVerifyEmailResponse(SbtVerifyEmailResponseStatus status) {
		this.status = status;
	}

	public SbtVerifyEmailResponseStatus getStatus() {
		return status;
	}
}
