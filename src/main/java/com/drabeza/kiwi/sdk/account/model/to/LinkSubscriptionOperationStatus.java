/*
 * Outcome codes for linking a subscription to an account, each tied to a fixed integer id. SUCCESS
 * (0) and SUCCESS_SUBSCRIPTION_ALREADY_LINKED (5) are the two non-error outcomes.
 */
package com.drabeza.kiwi.sdk.account.model.to;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

@KeepGettersSetters
public enum LinkSubscriptionOperationStatus {
    //@formatter:off
	SUCCESS(0)
	,ERROR_INVALID_TOKEN(1)
	,ERROR_SUBSCRIPTION_NOT_FOUND(2)
	,ERROR_USER_NOT_AUTHORIZED_TO_SUBSCRIPTION(3)
	,ERROR_SUBSCRIPTION_LINKED_TO_OTHER_ACCOUNT(4)
	,SUCCESS_SUBSCRIPTION_ALREADY_LINKED(5)
	,ERROR_LINK_BLOCKED_BY_LIMIT(6)
    ,ERROR_FAILED_TO_LINK(7)
	;
	//@formatter:on

	private Integer id;

	LinkSubscriptionOperationStatus(Integer id) {
		this.id = id;
	}

	/**
	 * Returns the fixed code, for example 4 for ERROR_SUBSCRIPTION_LINKED_TO_OTHER_ACCOUNT.
	 */
	public Integer getId() {
		return id;
	}
}
