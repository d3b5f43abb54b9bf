/*
 * Holds the one status of a link attempt, fixed at construction; the constructor doesn't check it,
 * so it may be null.
 */
package com.drabeza.kiwi.sdk.api.model.account;

import com.drabeza.kiwi.sdk.account.model.to.LinkSubscriptionOperationStatus;

/**
 * Result of linking a subscription with the account.
 */
public class LinkSubscriptionWithAccountResponse {

	private final LinkSubscriptionOperationStatus status;

	public LinkSubscriptionWithAccountResponse(LinkSubscriptionOperationStatus status) {
		this.status = status;
	}

	public LinkSubscriptionOperationStatus getStatus() {
		return status;
	}
}
