package com.drabeza.kiwi.sdk.auth.sbt.model.to;

import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtUpdateProfileResultStatus;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import org.codehaus.jackson.annotate.JsonCreator;

/**
 * Wraps all possible success/error statuses for the update profile use case.
 */
@Keep
public enum SbtUpdateProfileResultStatusTO {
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
	 * Invalid parameter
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
	 * returns the first constant declared with a code.
	 */
	SbtUpdateProfileResultStatusTO(final Integer code) {
		this.code = code;
	}
	
	@JsonCreator
	public static SbtUpdateProfileResultStatusTO findById(final Integer id) {
		// Null or an unmatched code returns null. parseStatusTO reports that null as
		// ERROR_PARSING_SERVER_RESPONSE.
		if (id != null) {
			for (SbtUpdateProfileResultStatusTO s : values()) {
				if (id.equals(s.getId())) {
					return s;
				}
			}
		}
		return null;
	}
	
	public int getId() {
		// The Integer code is unboxed to int. findById boxes the result again to compare with
		// equals.
		return code;
	}
	
	/**
	 * Parses {@link SbtUpdateProfileResultStatusTO} to {@link SbtUpdateProfileResultStatus}
	 * 
	 * @param statusTO update profile result status
	 * @return SbtUpdateProfileResultStatus
	 */
	public static SbtUpdateProfileResultStatus parseStatusTO(final SbtUpdateProfileResultStatusTO statusTO) {
		// Every branch assigns result before the single return.
		SbtUpdateProfileResultStatus result;
		if (statusTO != null) {
			switch (statusTO) {
				case SUCCESS:
					result = SbtUpdateProfileResultStatus.SUCCESS;
					break;
				case UNKNOWN_ERROR:
					result = SbtUpdateProfileResultStatus.ERROR_SERVER_UNKNOWN;
					break;
				case ERROR_CONNECTING_TO_SBT:
					result = SbtUpdateProfileResultStatus.ERROR_CONNECTING_TO_SBT;
					break;
				case INVALID_CONFIGURATION:
					result = SbtUpdateProfileResultStatus.ERROR_INVALID_CONFIGURATION;
					break;
				case INVALID_PARAMETERS:
					result = SbtUpdateProfileResultStatus.ERROR_INVALID_PARAMETERS;
					break;
				// Both codes, 402 and 401, are reported to callers as ERROR_INVALID_TOKEN.
				case CREDENTIAL_NOT_FOUND:
				case NOT_SBT_AUTHENTICATED:
					result = SbtUpdateProfileResultStatus.ERROR_INVALID_TOKEN;
					break;
				default:
					result = SbtUpdateProfileResultStatus.ERROR_SERVER_UNEXPECTED_RESPONSE;
			}
		} else {
			// A null status, as findById gives for an unrecognised code, is reported as a parsing
			// failure.
			result = SbtUpdateProfileResultStatus.ERROR_PARSING_SERVER_RESPONSE;
		}
		return result; 
	}
}
