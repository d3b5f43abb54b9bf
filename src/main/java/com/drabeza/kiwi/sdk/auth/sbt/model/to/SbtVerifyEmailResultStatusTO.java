package com.drabeza.kiwi.sdk.auth.sbt.model.to;

import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtVerifyEmailResponseStatus;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import org.codehaus.jackson.annotate.JsonCreator;

/**
 * Wraps all possible success/error statuses for the email validation check use case.
 */
@Keep
public enum SbtVerifyEmailResultStatusTO {
	/**
	 * Unknown error
	 */
	UNKNOWN_ERROR(500),
	/**
	 * Error connecting to SBT's API endpoint
	 */
	ERROR_CONNECTING_TO_SBT(501),
	/**
	 * Email exists
	 */
	EMAIL_EXISTS(210),
	/**
	 * Email does not exist
	 */
	EMAIL_DOES_NOT_EXIST(211),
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
	 * returns the first constant declared with a code.
	 */
	SbtVerifyEmailResultStatusTO(final Integer code) {
		this.code = code;
	}
	
	@JsonCreator
	public static SbtVerifyEmailResultStatusTO findById(final Integer id) {
		// Null or an unmatched code returns null. parseStatusTO maps that null to
		// ERROR_PARSING_SERVER_RESPONSE.
		if (id != null) {
			for (SbtVerifyEmailResultStatusTO s : values()) {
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
	 * Parses {@link SbtVerifyEmailResultStatusTO} to {@link SbtVerifyEmailResponseStatus}
	 * 
	 * @param statusTO verify email result status
	 * @return SbtVerifyEmailResponseStatus
	 */
	public static SbtVerifyEmailResponseStatus parseStatusTO(final SbtVerifyEmailResultStatusTO statusTO) {
		// Both EMAIL_EXISTS and EMAIL_DOES_NOT_EXIST are normal outcomes here, not errors. Every
		// path assigns result before the single return.
		SbtVerifyEmailResponseStatus result;
		if (statusTO != null) {
			switch (statusTO) {
				case EMAIL_EXISTS:
					result = SbtVerifyEmailResponseStatus.EMAIL_EXISTS;
					break;
				case EMAIL_DOES_NOT_EXIST:
					result = SbtVerifyEmailResponseStatus.EMAIL_DOES_NOT_EXIST;
					break;
				case UNKNOWN_ERROR:
					result = SbtVerifyEmailResponseStatus.ERROR_SERVER_UNKNOWN;
					break;
				case ERROR_CONNECTING_TO_SBT:
					result = SbtVerifyEmailResponseStatus.ERROR_CONNECTING_TO_SBT;
					break;
				case INVALID_CONFIGURATION:
					result = SbtVerifyEmailResponseStatus.ERROR_INVALID_CONFIGURATION;
					break;
				case INVALID_PARAMETERS:
					result = SbtVerifyEmailResponseStatus.ERROR_INVALID_PARAMETERS;
					break;
				// All constants have cases, so this branch is reached only by a constant added
				// without one.
				default:
					result= SbtVerifyEmailResponseStatus.ERROR_SERVER_UNEXPECTED_RESPONSE;
			}
		} else {
			// A null status, as findById gives for an unknown code, is reported as a parsing
			// failure.
			result = SbtVerifyEmailResponseStatus.ERROR_PARSING_SERVER_RESPONSE;
		}
		return result; 
	}
}
