package com.drabeza.kiwi.sdk.api.model.profile;

/**
 * Receives the full profile fetched from the server, or the error message.
 */
public interface FetchFullProfileResponseListener {

	void onSuccess(FullProfileResponse response);

	/**
	 * Failure carries only a message, not a status to branch on.
	 */
	void onError(String message);
}
