package com.drabeza.kiwi.sdk.util.http.parser;

import com.drabeza.kiwi.sdk.util.http.ContentType;
import com.drabeza.kiwi.sdk.util.http.Headers;

/**
 * Writes a value as a request body. The headers are those of the request, for a marshaller that
 * needs to add one.
 */
public interface RequestBodyMarshaller<T> {

	ContentType getContentType();

	/**
	 * Returns the body bytes; may add headers, such as an encoding. JsonBodyMarshaller gives null
	 * when it can't write the value.
	 */
	byte[] marshal(T value, Headers headers);
}
