/*
 * Sends a Request synchronously through one shared OkHttp client and wraps the outcome in a
 * Response. Every failure path, from an invalid request to a network error, returns an empty
 * Response with code 0 instead of throwing.
 */
package com.drabeza.kiwi.sdk.util.http;

import com.drabeza.kiwi.sdk.util.log.KLog;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Keep
public class KiwiHttpClient {

	/**
	 * Shared by all calls so connections are pooled. A connect attempt gives up after 5 seconds
	 * and a stalled read after 15.
	 */
	private static OkHttpClient client = new OkHttpClient.Builder()
			.connectTimeout(5, TimeUnit.SECONDS)
			.readTimeout(15, TimeUnit.SECONDS)
			.build();

	public static Response call(RequestMethod method, Request request) {

		// Only header names are logged so that the authentication token does not end up in the logs.
		KLog.d(KiwiHttpClient.class, "KIWI_SDK", "Requesting \"{0}\" ({1}) [url={2}, contentType={3}, headers={4}]...",
				request.getDescription(), method, request.getUrl(), request.getContentType(),
				request.getHeaders().toMap().keySet());

		long start = System.currentTimeMillis();

		try {
			// Request clears valid when marshalling or content type resolution failed, so a broken
			// body is never sent.
			if (!request.valid) {
				KLog.d(KiwiHttpClient.class, "KIWI_SDK", "The request was not built successfully and " +
						"request \"{0}\" will not be performed.", request.getDescription());
				return new Response();
			}

			if (request.getUrl() == null || request.getUrl().trim().isEmpty()) {
				KLog.d(KiwiHttpClient.class, "KIWI_SDK", "The url to request was not built successfully " +
						"and request \"{0}\" will not be performed.", request.getDescription());
				return new Response();
			}

			okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
					.url(request.getUrl());

			// OkHttp rejects a body on GET and requires one on POST. A mismatch throws from
			// builder.method and ends in the generic catch below.
			RequestBody body = null;
			if (request.body != null) {
				body = RequestBody.create(request.getContentType(), request.body);
			}

			builder.method(method.name(), body);

			// addHeader appends rather than replaces, so each entry of the Headers map becomes one
			// header line.
			for(Map.Entry<String, String> entry : request.getHeaders().toMap().entrySet()) {
				builder.addHeader(entry.getKey(), entry.getValue());
			}

			// Blocks the calling thread until the response arrives or a timeout fires, so this
			// must not run on Android's main thread.
			okhttp3.Response okHttpResponse = client.newCall(builder.build()).execute();
			return new Response(okHttpResponse);

		} catch (SocketTimeoutException e) {
			KLog.e(KiwiHttpClient.class, "KIWI_SDK", "SocketTimeout performing http call. Request=\"{0}\", " +
					"URL={1}, Message={2}", request.getDescription(), request.getUrl(), e.getMessage());
		} catch (Exception e) {
			KLog.e(KiwiHttpClient.class, "KIWI_SDK", "Error performing http call. Request=\"{0}\", " +
					"URL={1}, Message={2}", request.getDescription(), request.getUrl(), e.getMessage(), e);
		} finally {
			// Logs the elapsed time on every path, including the early returns above.
			KLog.d(KiwiHttpClient.class, "KIWI_SDK", "Http call performed (in {0}ms) for \"{1}\".",
					System.currentTimeMillis() - start, request.getDescription());
		}

		return new Response();
	}

}
