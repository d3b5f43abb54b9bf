/*
 * Builds an outgoing HTTP call from a marshalled and optionally compressed body, a content type
 * and a shared header set. doGet or doPost then sends it and routes the Response to a
 * RequestHandler. Build failures do not throw; they clear valid, and KiwiHttpClient then skips the
 * call, so the handler receives an empty Response.
 */
package com.drabeza.kiwi.sdk.util.http;

import com.drabeza.kiwi.sdk.util.gzip.GzipUtils;
import com.drabeza.kiwi.sdk.util.http.parser.RequestBodyMarshaller;
import com.drabeza.kiwi.sdk.util.log.KLog;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import okhttp3.MediaType;

@Keep
public class Request {

	private final String description;
	private final String url;

	private MediaType mediaType;
	byte[] body;
	private Headers headers;

	/**
	 * Starts true and is only ever set to false. KiwiHttpClient reads it directly.
	 */
	boolean valid;

	public Request(String description, String url) {
		this.description = description;
		this.url = url;
		this.valid = true;
	}

	public <T> Request withBody(T value,
								RequestBodyMarshaller<T> requestBodyMarshaller,
								CompressPolicy compressPolicy) {

		try {

			// The content type is resolved before marshalling, so a missing media type invalidates
			// the request even if marshalling succeeds. The marshaller gets the live header set
			// and may add to it.
			withContentType(requestBodyMarshaller.getContentType());
			body = requestBodyMarshaller.marshal(value, getHeaders());

			if (compressPolicy != null) {
				// GZIP always compresses. GZIP_IF_BETTER keeps whichever form is no larger and
				// sets the encoding header itself. A null policy leaves the body as marshalled.
				if (compressPolicy == CompressPolicy.GZIP) {
					body = GzipUtils.gzip(body);
				} else if (compressPolicy == CompressPolicy.GZIP_IF_BETTER) {
					body = GzipUtils.gzipIfBetter(body, getHeaders());
				}
			}

		} catch (Exception e) {
			KLog.e(this, "KIWI_SDK", "Error marshalling request body. message={0}",
					e.getMessage(), e);
			// Any failure, such as a null marshaller, marks the request as unsendable instead of
			// throwing to the caller.
			valid = false;
		}

		return this;
	}

	public Request withHeaders(Headers headers) {
		// Kept in request headers a reference from previously assigned headers.
		if (this.headers != null) {
			// The given Headers object is changed and adopted, not copied, so headers set earlier,
			// such as those added by RequestFactory, carry over into it.
			headers.putAll(this.headers);
		}
		this.headers = headers;
		return this;
	}

	/**
	 * Same merge as withHeaders, without returning the request for chaining.
	 */
	public void addHeaders(Headers headers) {

		// Kept in request headers a reference from previously assigned headers.
		if (this.headers != null) {
			headers.putAll(this.headers);
		}
		this.headers = headers;

	}

	public Request withContentType(ContentType contentType) {
		try {
			mediaType = contentType.getMediaType();
			// A null media type, and a null contentType that throws here, both mark the request
			// invalid.
			if (mediaType == null) {
				this.valid = false;
			}
		} catch (Exception e) {
			this.valid = false;
		}
		return this;
	}

	public String getUrl() {
		return url;
	}

	public MediaType getContentType() {
		return mediaType;
	}

	public Headers getHeaders() {
		// Created lazily so the marshaller, gzipIfBetter and the client all share one object.
		if (this.headers == null) {
			this.headers = Headers.create();
		}

		return headers;
	}

	public <T> T doGet(RequestHandler<T> handler) {
		Response response = KiwiHttpClient.call(RequestMethod.GET, this);
		return handleResponse(response, handler);
	}

	public <T> T doPost(RequestHandler<T> handler) {
		Response response = KiwiHttpClient.call(RequestMethod.POST, this);
		return handleResponse(response, handler);
	}

	protected <T> T handleResponse(Response response, RequestHandler<T> handler) {
		// Any status outside 200 to 299, including code 0 from an empty Response, goes to onError.
		if (response != null && response.isSuccessful()) {
			KLog.d(this, "KIWI_SDK", "Request \"{0}\" executed successfully.", description);
			try {
				// If onSuccess throws, the exception is logged and the default return value is
				// used instead.
				return handler.onSuccess(response);
			} catch (Exception e) {
				KLog.e(this, "KIWI_SDK", "Error trying execute listener for onSuccess. Request " +
						"{0}, message={1}.", description, e.getMessage(), e);
			}
		} else {
			KLog.d(this, "KIWI_SDK", "Request \"{0}\" does NOT executed successfully.", description);
			try {
				handler.onError(response == null ? new Response() : response);
			} catch (Exception e) {
				KLog.e(this, "KIWI_SDK", "Error trying execute listener for onError. Request " +
						"\"{0}\", message={1}.", description, e.getMessage(), e);
			}
		}

		// Reached after every onError call and after a failed onSuccess.
		return handler.getDefaultReturnValue();
	}

	public String getDescription() {
		return description;
	}

}
