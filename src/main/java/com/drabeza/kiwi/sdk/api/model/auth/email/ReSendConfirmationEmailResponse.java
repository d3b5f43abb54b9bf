package com.drabeza.kiwi.sdk.api.model.auth.email;

import com.drabeza.kiwi.sdk.auth.email.model.to.EmailRequestStatus;

/**
 * Result of a request to send the confirmation e-mail again.
 */
public class ReSendConfirmationEmailResponse {

	/**
	 * Built only when the server answered; without an answer AuthManager returns null.
	 */
	private final EmailRequestStatus status;

	public ReSendConfirmationEmailResponse(EmailRequestStatus status) {
		this.status = status;
	}

	public EmailRequestStatus getStatus() {
		return status;
	}
}
