/*
 * Checked exception that carries only a message, with no cause attached.
 */
package com.drabeza.kiwi.sdk.util.http;

public class HttpException extends Exception {

	public HttpException(String message) {
		super(message);
	}

}
