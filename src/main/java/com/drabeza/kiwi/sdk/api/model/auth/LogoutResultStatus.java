package com.drabeza.kiwi.sdk.api.model.auth;

/**
 * Result of a logout.
 */
public enum LogoutResultStatus {
	SUCCESS,
	/**
	 * Given when the server can't be reached; the token is then kept.
	 */
	ERROR
}
