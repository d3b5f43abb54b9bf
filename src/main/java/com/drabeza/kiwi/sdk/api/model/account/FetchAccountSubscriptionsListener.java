package com.drabeza.kiwi.sdk.api.model.account;

import com.drabeza.kiwi.sdk.api.model.Subscription;

import java.util.Set;

/**
 * Receives the account subscriptions fetched from the server.
 */
public interface FetchAccountSubscriptionsListener {

	void onSuccess(Set<Subscription> subscriptions);

	/**
	 * Failure carries no detail. An empty set arrives only through onSuccess.
	 */
	void onError();
}
