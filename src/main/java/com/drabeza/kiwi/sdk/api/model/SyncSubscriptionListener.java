package com.drabeza.kiwi.sdk.api.model;

/**
 * Receives the result of a subscription sync.
 */
public interface SyncSubscriptionListener {

	void onSuccess(Subscription subscription);

	/**
	 * Only the fact of failure arrives here, without a cause.
	 */
	void onError();
}
