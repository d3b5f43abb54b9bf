package com.drabeza.kiwi.sdk.auth.sbt.model.to;

import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignInResultStatus;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import org.codehaus.jackson.annotate.JsonCreator;

/**
 * lists the result of a sign in call
 */
@Keep
public enum SbtSignInResultStatusTO {
	/**
	 * Unknown error
	 */
	UNKNOWN_ERROR(500),
	/**
	 * Error connecting to SBT's API endpoint
	 */
	ERROR_CONNECTING_TO_SBT(501),
	/**
	 * Invalid parameters
	 */
	INVALID_PARAMETERS(400),
	/**
	 * Invalid configuration
	 */
	INVALID_CONFIGURATION(300),
	/**
	 * Success authentication
	 */
	SUCCESS(200),
	/**
	 * Credential not found
	 */
	CREDENTIAL_NOT_FOUND(402),
	/**
	 * Invalid credential
	 */
	INVALID_CREDENTIAL(403),
	/**
	 * Credential expired
	 */
	CREDENTIAL_EXPIRED(410),
	/**
	 * Credential not validated
	 */
	CREDENTIAL_NOT_VALIDATED(411),
	/**
	 * Account app installs limit exceeded.
	 */
	ACCOUNT_APP_INSTALLS_LIMIT_EXCEEDED(412);
	
	/**
	 * Status code
	 */
	private final Integer code;
	
	/**
	 * The code is the JSON value matched by findById. Codes must stay unique, because the lookup
	 * returns the first constant declared with a code.
	 */
	SbtSignInResultStatusTO(final Integer code) {
		this.code = code;
	}
	
	/**
	 * Finds the {@link SbtSignInResultStatusTO} based on its id
	 * @param id status id
	 * @return {@link SbtSignInResultStatusTO}
	 */
	@JsonCreator
	public static SbtSignInResultStatusTO findById(final Integer id) {
		// Null or an unmatched code, e.g. 404, returns null. parseStatusTO turns that null into
		// ERROR_PARSING_SERVER_RESPONSE.
		if (id != null) {
			for (SbtSignInResultStatusTO s : values()) {
				if (id.equals(s.getId())) {
					return s;
				}
			}
		}
		return null;
	}
	
	/**
	 * The Integer code is unboxed to int. findById boxes the result again to compare with equals.
	 */
	public int getId() {
		return code;
	}
	
	/**
	 * Parses {@link SbtSignInResultStatusTO} to {@link com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignInResultStatus}
	 * @param statusTO signIn result status
	 * @return {@link SbtSignInResultStatus}
	 */
	public static SbtSignInResultStatus parseStatusTO(final SbtSignInResultStatusTO statusTO) {
		// Every branch assigns result before the single return.
		SbtSignInResultStatus result;
		if (statusTO != null) {
			switch (statusTO) {
				case SUCCESS:
					result = SbtSignInResultStatus.SUCCESS;
					break;
				case UNKNOWN_ERROR:
					result = SbtSignInResultStatus.ERROR_SERVER_UNKNOWN;
					break;
				case ERROR_CONNECTING_TO_SBT:
					result = SbtSignInResultStatus.ERROR_CONNECTING_TO_SBT;
					break;
				case INVALID_CONFIGURATION:
					result = SbtSignInResultStatus.ERROR_INVALID_CONFIGURATION;
					break;
				case CREDENTIAL_NOT_FOUND:
					result = SbtSignInResultStatus.ERROR_CREDENTIAL_NOT_FOUND;
					break;
				case INVALID_CREDENTIAL:
					result = SbtSignInResultStatus.ERROR_INVALID_CREDENTIAL;
					break;
				// These two codes, 410 and 412, reach callers as ERROR_PARSING_SERVER_RESPONSE,
				// the same value given for a null status.
				case CREDENTIAL_EXPIRED:
				case ACCOUNT_APP_INSTALLS_LIMIT_EXCEEDED:
					result = SbtSignInResultStatus.ERROR_PARSING_SERVER_RESPONSE;
					break;
				case INVALID_PARAMETERS:
					result = SbtSignInResultStatus.ERROR_INVALID_PARAMETERS;
					break;
				case CREDENTIAL_NOT_VALIDATED:
					result = SbtSignInResultStatus.ERROR_CREDENTIAL_NOT_VALIDATED;
					break;
				// Every constant has a case, so this is hit only by a constant added later without
				// one.
				default:
					result  = SbtSignInResultStatus.ERROR_SERVER_UNEXPECTED_RESPONSE;
			}
		} else {
			// A null status, as findById gives for an unrecognised code, is reported as a parsing
			// failure.
			result = SbtSignInResultStatus.ERROR_PARSING_SERVER_RESPONSE;
		}
		return result; 
	}
}
