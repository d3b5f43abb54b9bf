package com.drabeza.kiwi.sdk.api.model;

/**
 * Receives the private settings of a namespace fetched from the server.
 */
public interface FetchPrivateSettingsListener {

	void onSuccess(PrivateSettings privateSettings);

	/**
	 * No error details are passed, only the fact of failure.
	 */
	void onError();
}
