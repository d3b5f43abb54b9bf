package com.drabeza.kiwi.sdk.api.model.auth;

/**
 * Result of an authentication token refresh.
 */
public enum RefreshTokenResultStatus {
	SUCCESS,
	/**
	 * Also returned when no token is stored, so nothing was sent.
	 */
	ERROR_INVALID_TOKEN,
	UNKNOWN_ERROR
}
