package com.drabeza.kiwi.sdk.api.model.account;

import java.util.Map;

/**
 * Receives the account context fetched from the server.
 */
public interface FetchAccountContextListener {

	void onSuccess(Map<String, Map<String, String>> accountContext);

	/**
	 * This takes no argument, so no failure cause is passed on.
	 */
	void onError();
}
