package com.drabeza.kiwi.sdk.api.model.auth;

import com.drabeza.kiwi.sdk.api.model.account.AccountProfile;

/**
 * A successful sign in with a token: its status and the account signed in.
 */
public class SignInWithTokenResponse {

	private SignInWithTokenResultStatus status;
	private AccountProfile accountProfile;

	/**
	 * Each setter returns this so a response builds in one expression; fields stay null until set.
	 */
	public SignInWithTokenResponse withStatus(SignInWithTokenResultStatus status) {
		this.status = status;
		return this;
	}

	public SignInWithTokenResponse withAccountProfile(AccountProfile accountProfile) {
		this.accountProfile = accountProfile;
		return this;
	}

	public SignInWithTokenResultStatus getStatus() {
		return status;
	}

	public AccountProfile getAccountProfile() {
		return accountProfile;
	}
}
