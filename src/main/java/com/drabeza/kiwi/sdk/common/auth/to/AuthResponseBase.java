package com.drabeza.kiwi.sdk.common.auth.to;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

/**
 * What every answer of the authentication and account services may carry: a new authentication
 * token, when the server issued one.
 */
@KeepGettersSetters
public class AuthResponseBase {

	/**
	 * Null when the server issued no new token with this answer.
	 */
	private String authToken;

	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
}
