package com.drabeza.kiwi.sdk.api.model;

/**
 * Receives the scenario fetched from the server.
 */
public interface FetchScenarioListener {

	void onSuccess(Scenario scenario);

	/**
	 * There is no parameter here, so the listener cannot tell why the fetch failed.
	 */
	void onError();
}
