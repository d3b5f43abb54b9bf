package com.drabeza.kiwi.sdk.api.model.account;

/**
 * Receives the account profile fetched from the server.
 */
public interface FetchAccountProfileListener {

	void onSuccess(AccountProfile accountProfile);

	/**
	 * The failure reaches the listener without any cause or message.
	 */
	void onError();
}
