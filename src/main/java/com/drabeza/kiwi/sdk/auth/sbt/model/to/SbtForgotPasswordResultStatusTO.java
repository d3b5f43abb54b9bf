package com.drabeza.kiwi.sdk.auth.sbt.model.to;

import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtForgotPasswordResultStatus;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import org.codehaus.jackson.annotate.JsonCreator;

/**
 * Wraps all possible success/error statuses for the forgot password use case.
 */
@Keep
public enum SbtForgotPasswordResultStatusTO {
	/**
	 * Unknown error
	 */
	UNKNOWN_ERROR(500),
	/**
	 * Error connecting to SBT's API endpoint
	 */
	ERROR_CONNECTING_TO_SBT(501),
	/**
	 * Success forgot password
	 */
	SUCCESS(200),
    /**
     * Invalid parameters
     */
    INVALID_PARAMETERS(400),
	/**
	 * Credential not found
	 */
	CREDENTIAL_NOT_FOUND(402),
	/**
	 * Invalid configuration
	 */
	INVALID_CONFIGURATION(300);
	
	/**
	 * Status code
	 */
	private final Integer code;
	
	/**
	 * The code is the number exchanged as JSON through findById and getId. Each code must stay
	 * unique, or findById returns the first constant declared with it.
	 */
	SbtForgotPasswordResultStatusTO(final Integer code) {
		this.code = code;
	}
	
	@JsonCreator
	public static SbtForgotPasswordResultStatusTO findById(final Integer id) {
		// Null or an unknown code returns null. parseStatusTO then maps that null to
		// ERROR_PARSING_SERVER_RESPONSE.
		if (id != null) {
			for (SbtForgotPasswordResultStatusTO s : values()) {
				if (id.equals(s.getId())) {
					return s;
				}
			}
		}
		return null;
	}
	
	public int getId() {
		// The Integer code is auto-unboxed to int here. findById boxes it back again to compare
		// with equals.
		return code;
	}
	
	/**
	 * Parses {@link SbtForgotPasswordResultStatusTO} to {@link SbtForgotPasswordResultStatus}
	 * 
	 * @param statusTO forgot password result status
	 * @return SbtForgotPasswordResultStatus
	 */
	public static SbtForgotPasswordResultStatus parseStatusTO(final SbtForgotPasswordResultStatusTO statusTO) {
		// Every branch assigns result, so the single return always has a value.
		SbtForgotPasswordResultStatus result;
		if (statusTO != null) {
			switch (statusTO) {
				case SUCCESS:
					result = SbtForgotPasswordResultStatus.SUCCESS;
					break;
				case UNKNOWN_ERROR:
					result = SbtForgotPasswordResultStatus.ERROR_SERVER_UNKNOWN;
					break;
				case ERROR_CONNECTING_TO_SBT:
					result = SbtForgotPasswordResultStatus.ERROR_CONNECTING_TO_SBT;
					break;
				case INVALID_CONFIGURATION:
					result = SbtForgotPasswordResultStatus.ERROR_INVALID_CONFIGURATION;
					break;
				case INVALID_PARAMETERS:
					result = SbtForgotPasswordResultStatus.ERROR_INVALID_PARAMETERS;
					break;
				case CREDENTIAL_NOT_FOUND:
					result = SbtForgotPasswordResultStatus.ERROR_USER_DOES_NOT_EXIST;
					break;
				// All constants are covered above, so this branch is reached only if a constant is
				// added without a matching case.
				default:
					result = SbtForgotPasswordResultStatus.ERROR_SERVER_UNEXPECTED_RESPONSE;
			}
		} else {
			// A null status, as findById gives for an unrecognised code, is reported as a parsing
			// failure.
			result = SbtForgotPasswordResultStatus.ERROR_PARSING_SERVER_RESPONSE;
		}
		return result; 
	}
}
