package com.drabeza.kiwi.sdk.util.http;

/**
 * HTTP methods of the Kiwi requests; the name is the method sent.
 */
public enum RequestMethod {
	/**
	 * The constant names must stay the exact HTTP method tokens.
	 */
	GET,
	POST
}
