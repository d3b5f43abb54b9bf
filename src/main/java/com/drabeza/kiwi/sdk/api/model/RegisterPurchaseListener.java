package com.drabeza.kiwi.sdk.api.model;

/**
 * Receives the result of a purchase registration.
 */
public interface RegisterPurchaseListener {

	void onSuccess(Subscription subscription);

	/**
	 * This takes no argument, so the cause of a failure is not passed on.
	 */
	void onError();
}
