/*
 * Holds the server's EmailRequestStatus; AuthManager.changePassword builds it only when an answer
 * came back.
 */
package com.drabeza.kiwi.sdk.api.model.auth.email;

import com.drabeza.kiwi.sdk.auth.email.model.to.EmailRequestStatus;

/**
 * Result of a password change request.
 */
public class ChangePasswordResponse {

	private final EmailRequestStatus status;

	public ChangePasswordResponse(EmailRequestStatus status) {
		this.status = status;
	}

	public EmailRequestStatus getStatus() {
		return status;
	}
}
