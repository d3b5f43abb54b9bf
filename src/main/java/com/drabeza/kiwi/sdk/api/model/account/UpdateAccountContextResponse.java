/*
 * Holds the one status of a context update, fixed at construction; the constructor doesn't check
 * it, so it may be null.
 */
package com.drabeza.kiwi.sdk.api.model.account;

import com.drabeza.kiwi.sdk.account.model.to.UpdateAccountContextOperationStatus;

/**
 * Result of an account context update.
 */
public class UpdateAccountContextResponse {

	private final UpdateAccountContextOperationStatus status;

	public UpdateAccountContextResponse(UpdateAccountContextOperationStatus status) {
		this.status = status;
	}

	public UpdateAccountContextOperationStatus getStatus() {
		return status;
	}
}
