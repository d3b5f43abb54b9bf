package com.drabeza.kiwi.sdk.api.model;

/**
 * Receives the result of a subscription restore.
 */
public interface RestoreSubscriptionListener {

	void onSuccess(Subscription subscription);

	/**
	 * No error details are given, only that the restore failed.
	 */
	void onError();
}
