package com.drabeza.kiwi.sdk.api.model;

/**
 * Receives the user information fetched from the server.
 */
public interface FetchInformationListener {

	void onSuccess(UserInfo userInfo);

	/**
	 * This takes no argument, so the cause of a failure never reaches the listener.
	 */
	void onError();
}
