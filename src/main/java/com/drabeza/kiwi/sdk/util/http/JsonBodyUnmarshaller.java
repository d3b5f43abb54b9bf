/*
 * Turns the bytes of a response body into an instance of one fixed class through JsonUtils.
 */
package com.drabeza.kiwi.sdk.util.http;

import com.drabeza.kiwi.sdk.util.JsonUtils;
import com.drabeza.kiwi.sdk.util.http.parser.ResponseBodyUnmarshaller;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

@Keep
public class JsonBodyUnmarshaller<T> implements ResponseBodyUnmarshaller<T> {

	/**
	 * Kept because the generic type is erased at runtime, and JsonUtils needs the concrete target
	 * class.
	 */
	private final Class<T> type;

	public JsonBodyUnmarshaller(Class<T> type) {
		this.type = type;
	}

	@Override
	public T unmarshal(byte[] data) {
		return JsonUtils.readValue(data, type);
	}

}
