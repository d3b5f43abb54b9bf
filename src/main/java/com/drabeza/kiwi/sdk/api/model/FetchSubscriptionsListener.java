package com.drabeza.kiwi.sdk.api.model;

import java.util.Set;

/**
 * Receives the subscriptions fetched from the server.
 */
public interface FetchSubscriptionsListener {

	void onSuccess(Set<Subscription> subscriptions);

	/**
	 * Failure carries no detail. An empty set arrives only through onSuccess.
	 */
	void onError();
}
