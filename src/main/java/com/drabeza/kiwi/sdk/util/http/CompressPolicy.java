package com.drabeza.kiwi.sdk.util.http;

/**
 * How Request.withBody compresses a body: always, or only when gzip makes it smaller. A null
 * policy sends the body as it is.
 */
public enum CompressPolicy {
	/**
	 * Gzips even when the result is larger than the body.
	 */
	GZIP,
	GZIP_IF_BETTER
}
