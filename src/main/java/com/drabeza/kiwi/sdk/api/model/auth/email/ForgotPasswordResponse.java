/*
 * Holds the server's EmailRequestStatus; AuthManager.forgotPassword builds it only when an answer
 * came back.
 */
package com.drabeza.kiwi.sdk.api.model.auth.email;

import com.drabeza.kiwi.sdk.auth.email.model.to.EmailRequestStatus;

/**
 * Result of a forgotten password request.
 */
public class ForgotPasswordResponse {

	private final EmailRequestStatus status;

	public ForgotPasswordResponse(EmailRequestStatus status) {
		this.status = status;
	}

	public EmailRequestStatus getStatus() {
		return status;
	}
}
