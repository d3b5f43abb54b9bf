package com.drabeza.kiwi.sdk.util.http;

import com.drabeza.kiwi.sdk.util.proguard.Keep;

import d.aa;

@Keep
public class Response {

	private aa rawResponse;
	private final ResponseBody body;

	/**
	 * An empty response has no raw response: code is 0, headers are null and the body content is
	 * null.
	 */
	public Response() {
		this.body = new ResponseBody(null);
	}

	public Response(aa response) {
		this.rawResponse = response;
		this.body = new ResponseBody(response.e());
	}

	public boolean isSuccessful() {
		// Only 2xx counts as success; code 0 from an empty response never does.
		return this.code() >= 200 && this.code() < 300;
	}

	public int code() {
		return rawResponse != null ? rawResponse.b() : 0;
	}

	public ResponseBody body() {
		return body;
	}

	public String retrieveHeader(String name) {
		return rawResponse != null ? rawResponse.a(name, null) : null;
	}

}
