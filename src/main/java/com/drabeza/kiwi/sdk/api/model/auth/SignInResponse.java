/*
 * Mutable holder of one sign-in status, which AuthManager.signIn creates empty and then fills with
 * a local or server status.
 */
package com.drabeza.kiwi.sdk.api.model.auth;

import com.drabeza.kiwi.sdk.auth.model.to.SignInOperationStatus;

/**
 * Result of a sign in.
 */
public class SignInResponse {

	private SignInOperationStatus signInResultStatus;

	public SignInOperationStatus getSignInResultStatus() {
		return signInResultStatus;
	}

	public void setSignInResultStatus(SignInOperationStatus signInResultStatus) {
		this.signInResultStatus = signInResultStatus;
	}
}
