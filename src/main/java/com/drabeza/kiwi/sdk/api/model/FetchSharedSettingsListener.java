package com.drabeza.kiwi.sdk.api.model;

/**
 * Receives the shared settings of a namespace fetched from the server.
 */
public interface FetchSharedSettingsListener {

	void onSuccess(SharedSettings sharedSettings);

	/**
	 * The failure arrives without a cause or message.
	 */
	void onError();
}
