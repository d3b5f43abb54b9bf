package com.drabeza.kiwi.sdk.util.http;

/**
 * Encodings of a request body, with the value sent in the Content-Encoding header.
 */
public enum ContentEncoding {

	/**
	 * The header token is the lowercase value, not the constant's name.
	 */
	GZIP("gzip");

	private final String value;

	ContentEncoding(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
