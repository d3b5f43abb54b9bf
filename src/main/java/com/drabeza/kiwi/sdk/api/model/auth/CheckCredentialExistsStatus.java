package com.drabeza.kiwi.sdk.api.model.auth;

/**
 * Result of a check whether a credential is registered.
 */
public enum CheckCredentialExistsStatus {
	/**
	 * Names must match CheckCredentialStatusTO's constants; AuthManager maps them by name.
	 */
	UNKNOWN_ERROR,
	CREDENTIAL_EXISTS,
	CREDENTIAL_DOES_NOT_EXIST,
	ERROR_INVALID_PARAMETERS
}
