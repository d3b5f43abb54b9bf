package com.drabeza.kiwi.sdk.api.model.auth;

/**
 * Receives the result of a sign in with an authentication token.
 */
public interface SignInWithTokenCallback {

	void onSuccess(SignInWithTokenResponse response);

	/**
	 * Failure carries only a status, with no account profile.
	 */
	void onError(SignInWithTokenResultStatus status);
}
