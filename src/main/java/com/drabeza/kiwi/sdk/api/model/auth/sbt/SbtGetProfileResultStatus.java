package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * Result of an SBT profile request.
 */
public enum SbtGetProfileResultStatus {
	/**
	 * Read from the answer's numeric code through SbtGetProfileResponseStatusTO.
	 */
	SUCCESS,
	ERROR_SERVER_UNKNOWN,
	ERROR_CONNECTING_TO_SBT,
	ERROR_INVALID_TOKEN,
	ERROR_INVALID_CONFIGURATION,
	ERROR_SERVER_UNEXPECTED_RESPONSE,
	ERROR_PARSING_SERVER_RESPONSE
}
