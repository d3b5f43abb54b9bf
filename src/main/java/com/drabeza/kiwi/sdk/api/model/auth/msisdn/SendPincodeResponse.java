package com.drabeza.kiwi.sdk.api.model.auth.msisdn;

import com.drabeza.kiwi.sdk.auth.email.model.to.AuthenticationRequestStatus;

/**
 * Result of a request to send a pincode by SMS.
 */
public class SendPincodeResponse {

	/**
	 * Built only when the server answered; MsisdnAuthManager returns null otherwise.
	 */
	private final AuthenticationRequestStatus status;

	public SendPincodeResponse(AuthenticationRequestStatus status) {
		this.status = status;
	}

	public AuthenticationRequestStatus getStatus() {
		return status;
	}
}
