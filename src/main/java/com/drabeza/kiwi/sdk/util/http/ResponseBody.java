/*
 * Reads an OkHttp response body into a string once and offers it as text, as bytes or as a
 * custom-parsed object.
 */
package com.drabeza.kiwi.sdk.util.http;

import com.drabeza.kiwi.sdk.util.http.parser.ResponseBodyUnmarshaller;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

@Keep
public class ResponseBody {

	private String content;

	public ResponseBody(okhttp3.ResponseBody responseBody) {
		try {
			// string() consumes the OkHttp body, so it can be read only here. A null body or a
			// read error leaves content null.
			this.content = responseBody.string();
		} catch (Exception e) {
			this.content = null;
		}
	}

	public String asString() {
		return this.content;
	}

	public byte[] asBytes() {
		// Encodes with the platform default charset and throws when content is null.
		return this.content.getBytes();
	}

	public <T> T asCustom(ResponseBodyUnmarshaller<T> unmarshaller) {
		try {
			return unmarshaller.unmarshal(this.asBytes());
		} catch (Exception e) {
			return null;
		}
	}

}
