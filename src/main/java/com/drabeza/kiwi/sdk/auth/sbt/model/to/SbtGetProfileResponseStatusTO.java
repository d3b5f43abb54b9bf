package com.drabeza.kiwi.sdk.auth.sbt.model.to;

import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtGetProfileResultStatus;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import org.codehaus.jackson.annotate.JsonCreator;

/**
 * Wraps all possible success/error statuses for the get profile use case.
 */
@Keep
public enum SbtGetProfileResponseStatusTO {
	/**
	 * Unknown error
	 */
	UNKNOWN_ERROR(500),
	/**
	 * Error connecting to SBT's API endpoint
	 */
	ERROR_CONNECTING_TO_SBT(501),
	/**
	 * Success
	 */
	SUCCESS(200),
	/**
	 * Not SBT authenticated
	 */
	NOT_SBT_AUTHENTICATED(401),
	/**
	 * Credential not found
	 */
	CREDENTIAL_NOT_FOUND(402),
    /**
     * Invalid parameters
     */
    INVALID_PARAMETERS(400),
	/**
	 * Invalid configuration
	 */
	INVALID_CONFIGURATION(300);
	
	/**
	 * Status code
	 */
	private final Integer code;
	
	/**
	 * The code is the JSON value matched by findById. Codes must stay unique, because the lookup
	 * returns the first constant declared with a given code.
	 */
	SbtGetProfileResponseStatusTO(final Integer code) {
		this.code = code;
	}
	
	@JsonCreator
	public static SbtGetProfileResponseStatusTO findById(final Integer id) {
		// Null or an unmatched code returns null, which parseStatusTO reports as
		// ERROR_PARSING_SERVER_RESPONSE.
		if (id != null) {
			for (SbtGetProfileResponseStatusTO s : values()) {
				if (id.equals(s.getId())) {
					return s;
				}
			}
		}
		return null;
	}
	
	public int getId() {
		return code;
	}
	
	/**
	 * Parses {@link SbtGetProfileResponseStatusTO} to {@link SbtGetProfileResultStatus}
	 * 
	 * @param statusTO get profile result status
	 * @return SbtGetProfileResultStatus
	 */
	public static SbtGetProfileResultStatus parseStatusTO(final SbtGetProfileResponseStatusTO statusTO) {
		// Every path assigns result before the single return.
		SbtGetProfileResultStatus result;
		if (statusTO != null) {
			switch (statusTO) {
				case SUCCESS:
					result = SbtGetProfileResultStatus.SUCCESS;
					break;
				case UNKNOWN_ERROR:
					result = SbtGetProfileResultStatus.ERROR_SERVER_UNKNOWN;
					break;
				case ERROR_CONNECTING_TO_SBT:
					result = SbtGetProfileResultStatus.ERROR_CONNECTING_TO_SBT;
					break;
				// Both codes, 402 and 401, are reported to callers as ERROR_INVALID_TOKEN.
				case CREDENTIAL_NOT_FOUND:
				case NOT_SBT_AUTHENTICATED:
					result = SbtGetProfileResultStatus.ERROR_INVALID_TOKEN;
					break;
				case INVALID_CONFIGURATION:
					result = SbtGetProfileResultStatus.ERROR_INVALID_CONFIGURATION;
					break;
				// INVALID_PARAMETERS has no case of its own, so it ends here as
				// ERROR_SERVER_UNEXPECTED_RESPONSE.
				default:
					result = SbtGetProfileResultStatus.ERROR_SERVER_UNEXPECTED_RESPONSE;
			}
		} else {
			// A null status, as findById gives for an unknown code, is reported as a parsing
			// failure.
			result = SbtGetProfileResultStatus.ERROR_PARSING_SERVER_RESPONSE;
		}
		return result; 
	}
}
