package com.drabeza.kiwi.sdk.api.model;

/**
 * Receives the result of a promocode validation.
 */
public interface PromocodeValidateListener {

	/**
	 * An invalid code arrives here as false. onError is a separate path.
	 */
	void onSuccess(boolean valid);

	void onError();
}
