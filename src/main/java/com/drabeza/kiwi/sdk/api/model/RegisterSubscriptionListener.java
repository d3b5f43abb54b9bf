package com.drabeza.kiwi.sdk.api.model;

/**
 * Receives the result of a subscription registration.
 */
public interface RegisterSubscriptionListener {

	void onSuccess(Subscription subscription);

	/**
	 * The failure reaches the listener without any cause or details.
	 */
	void onError();
}
