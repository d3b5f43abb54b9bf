package com.drabeza.kiwi.sdk.util.http;

/**
 * Turns the response of a request into its result. Request.handleResponse calls onSuccess for a
 * 2xx response and onError otherwise; after onError, or when onSuccess throws, the request gives
 * getDefaultReturnValue.
 */
public interface RequestHandler<T> {

	/**
	 * May throw; the request then gives getDefaultReturnValue.
	 */
	T onSuccess(Response response);

	void onError(Response response);

	/**
	 * Called after onError, so a handler can return something it kept there.
	 */
	T getDefaultReturnValue();
}
