package com.drabeza.kiwi.sdk.util.http;

import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Headers of a Kiwi request by name. Each with method sets one header and returns this.
 */
@Keep
public class Headers {

	/**
	 * Headers keep the order in which they were first set; setting a name again replaces its
	 * value.
	 */
	private final Map<String, String> headers = new LinkedHashMap<String, String>();

	public static Headers create() {
		return new Headers();
	}

	public Headers withApplicationKey(String applicationKey) {
		headers.put("X-Application-Key", applicationKey);
		return this;
	}

	public Headers withAuthenticationToken(String token) {
		// Pass the bare token; the "Bearer " prefix is added here.
		headers.put("Authorization", "Bearer " + token);
		return this;
	}

	public Headers withContentEnconding(ContentEncoding contentEncoding) {
		// A null encoding throws NullPointerException.
		headers.put("Content-Encoding", contentEncoding.getValue());
		return this;
	}

	/**
	 * Copies every header of the other set; on a duplicate name the other set's value wins.
	 */
	public void putAll(Headers other) {
		headers.putAll(other.headers);
	}

	public Map<String, String> toMap() {
		// This is the live map, not a copy; changes through it change these headers.
		return headers;
	}
}
