package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * Result of an SBT forgotten password request.
 */
public enum SbtForgotPasswordResultStatus {
	/**
	 * SbtAuthService gets these from the server's numeric code through
	 * SbtForgotPasswordResultStatusTO.
	 */
	SUCCESS,
	ERROR_SERVER_UNKNOWN,
	ERROR_CONNECTING_TO_SBT,
	ERROR_INVALID_CONFIGURATION,
	ERROR_INVALID_PARAMETERS,
	ERROR_USER_DOES_NOT_EXIST,
	ERROR_SERVER_UNEXPECTED_RESPONSE,
	ERROR_PARSING_SERVER_RESPONSE
}
