package com.drabeza.kiwi.sdk.auth.sbt.model.to;

import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignUpResultStatus;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import org.codehaus.jackson.annotate.JsonCreator;

/**
 * Wraps all possible success/error statuses for the sign up use case.
 */
@Keep
public enum SbtSignUpResponseStatusTO {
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
	 * Invalid configuration
	 */
	INVALID_CONFIGURATION(300),
	/**
	 * Invalid credential
	 */
	INVALID_CREDENTIAL(403),
	/**
	 * Invalid parameters
	 */
	INVALID_PARAMETERS(400),
	/**
	 * Credential already exists
	 */
	CREDENTIAL_ALREADY_EXISTS(409);
	
	/**
	 * Status code
	 */
	private final Integer code;
	
	/**
	 * The code is the JSON value matched by findById. Codes must stay unique, because the lookup
	 * returns the first constant declared with a code.
	 */
	SbtSignUpResponseStatusTO(final Integer code) {
		this.code = code;
	}
	
	@JsonCreator
	public static SbtSignUpResponseStatusTO findById(final Integer id) {
		// Null or an unmatched code returns null. parseStatusTO maps that null to
		// ERROR_PARSING_SERVER_RESPONSE.
		if (id != null) {
			for (SbtSignUpResponseStatusTO s : values()) {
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
	 * Parses {@link SbtSignUpResponseStatusTO} to {@link SbtSignUpResultStatus}
	 * 
	 * @param statusTO sign up result status
	 * @return SbtSignUpResultStatus
	 */
	public static SbtSignUpResultStatus parseStatusTO(final SbtSignUpResponseStatusTO statusTO) {
		// Every path assigns result before the single return.
		SbtSignUpResultStatus result;
		if (statusTO != null) {
			switch (statusTO) {
				case SUCCESS:
					result = SbtSignUpResultStatus.SUCCESS;
					break;
				case UNKNOWN_ERROR:
					result = SbtSignUpResultStatus.ERROR_SERVER_UNKNOWN;
					break;
				case ERROR_CONNECTING_TO_SBT:
					result = SbtSignUpResultStatus.ERROR_CONNECTING_TO_SBT;
					break;
				case INVALID_PARAMETERS:
					result = SbtSignUpResultStatus.ERROR_INVALID_PARAMETERS;
					break;
				case INVALID_CONFIGURATION:
					result = SbtSignUpResultStatus.ERROR_INVALID_CONFIGURATION;
					break;
				case INVALID_CREDENTIAL:
					result = SbtSignUpResultStatus.ERROR_INVALID_CREDENTIAL;
					break;
				case CREDENTIAL_ALREADY_EXISTS:
					result = SbtSignUpResultStatus.ERROR_CREDENTIAL_ALREADY_EXISTS;
					break;
				// All constants have cases, so this is reached only by a constant added without
				// one.
				default:
					result = SbtSignUpResultStatus.ERROR_SERVER_UNEXPECTED_RESPONSE;
			}
		} else {
			// A null status, as findById gives for an unknown code, is reported as a parsing
			// failure.
			result = SbtSignUpResultStatus.ERROR_PARSING_SERVER_RESPONSE;
		}
		return result; 
	}
}
