package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * Result of an SBT check whether an e-mail is registered.
 */
public enum SbtVerifyEmailResponseStatus {
	/**
	 * Both of these mean the check worked; only the rest are errors.
	 */
	EMAIL_EXISTS,
	EMAIL_DOES_NOT_EXIST,
	ERROR_SERVER_UNKNOWN,
	ERROR_CONNECTING_TO_SBT,
	ERROR_INVALID_CONFIGURATION,
	ERROR_INVALID_PARAMETERS,
	ERROR_SERVER_UNEXPECTED_RESPONSE,
	ERROR_PARSING_SERVER_RESPONSE
}
