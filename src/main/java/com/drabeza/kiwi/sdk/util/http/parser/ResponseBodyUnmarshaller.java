package com.drabeza.kiwi.sdk.util.http.parser;

/**
 * Reads a response body into a value.
 */
public interface ResponseBodyUnmarshaller<T> {

	/**
	 * Receives the whole body at once as bytes, not as a stream.
	 */
	T unmarshal(byte[] data);
}
