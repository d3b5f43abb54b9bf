/*
 * Mutable holder of one sign-up status, which AuthManager.signUp creates empty and then fills with
 * a local or server status.
 */
package com.drabeza.kiwi.sdk.api.model.auth;

import com.drabeza.kiwi.sdk.auth.model.to.SignUpOperationStatus;

/**
 * Result of a sign up.
 */
public class SignUpResponse {

	private SignUpOperationStatus signUpResultStatus;

	public SignUpOperationStatus getSignUpResultStatus() {
		return signUpResultStatus;
	}

	public void setSignUpResultStatus(SignUpOperationStatus signUpResultStatus) {
		this.signUpResultStatus = signUpResultStatus;
	}
}
