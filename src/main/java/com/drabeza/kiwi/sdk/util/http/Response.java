/*
 * Wraps an OkHttp response, or stands in when there is none, and gives a status code, a body read
 * at once and header lookup.
 */
package com.drabeza.kiwi.sdk.util.http;

import com.drabeza.kiwi.sdk.util.proguard.Keep;

@Keep
public class Response {

	private okhttp3.Response rawResponse;
	private final ResponseBody body;

	public Response() {
		// An empty Response reports code 0, so isSuccessful is false and retrieveHeader returns
		// null.
		this.body = new ResponseBody(null);
	}

	public Response(okhttp3.Response response) {
		this.rawResponse = response;
		this.body = new ResponseBody(response.body());
	}

	public boolean isSuccessful() {
		// For example, 204 counts as successful, while 304 and 0 do not.
		return this.code() >= 200 && this.code() < 300;
	}

	public int code() {
		return rawResponse != null ? rawResponse.code() : 0;
	}

	public ResponseBody body() {
		return body;
	}

	public String retrieveHeader(String name) {
		return rawResponse != null ? rawResponse.header(name, null) : null;
	}

}
