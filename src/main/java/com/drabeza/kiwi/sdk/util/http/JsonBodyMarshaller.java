package com.drabeza.kiwi.sdk.util.http;

import com.drabeza.kiwi.sdk.util.JsonUtils;
import com.drabeza.kiwi.sdk.util.http.parser.RequestBodyMarshaller;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

/**
 * Holds no state, so one instance can serve any number of requests.
 */
@Keep
public class JsonBodyMarshaller<T> implements RequestBodyMarshaller<T> {

	@Override
	public ContentType getContentType() {
		return ContentType.APPLICATION_JSON;
	}

	/**
	 * The headers are left alone: the content type is set by the request. Returns null when the
	 * value can not be written.
	 */
	@Override
	public byte[] marshal(T value, Headers headers) {
		// The headers argument is not read.
		return JsonUtils.writeValueAsBytes(value);
	}

}
