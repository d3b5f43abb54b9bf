package com.drabeza.kiwi.sdk.api.model.auth;

/**
 * Result of a sign in with an authentication token.
 */
public enum SignInWithTokenResultStatus {
	SUCCESS,
	/**
	 * The token given equals the stored one, so the server was not asked.
	 */
	SUCCESS_ALREADY_LOGGED_TO_TOKEN,
	ERROR_INVALID_TOKEN,
	UNKNOWN_ERROR
}
