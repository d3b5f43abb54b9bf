package com.drabeza.kiwi.sdk.util.http;

import android.content.Context;

import com.drabeza.kiwi.sdk.context.config.ConfigService;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.util.http.builder.UrlBuilder;
import com.drabeza.kiwi.sdk.util.log.KLog;

import java.util.concurrent.Callable;

/**
 * Calls of the Kiwi server's services that answer JSON. A call that can't be made (no
 * connectivity, an error status, an answer that can't be read) gives null.
 */
public class JsonRequests {

	/**
	 * @param query names and values of the query parameters, in turn; a null value is left out.
	 */
	public static <T> T get(final Context context, final ServiceEndpoint endpoint, final Class<T> type, final String... query) {
		// The endpoint's name labels the call, both for the executor and for the request.
		return HttpRequestExecutor.postRequest(endpoint.name(), context, null, new Callable<T>() {
			@Override
			public T call() {
				// The URL is looked up inside the call, so each call sees the current config.
				UrlBuilder url = UrlBuilder.create(ConfigService.getInstance(context).getUrl(endpoint));
				// Pairs are read two at a time, and an odd last name has no value and is dropped.
				// For example, ("a", "1", "b") adds only a=1.
				for (int i = 0; i + 1 < query.length; i += 2) {
					url.addQueryParameter(query[i], query[i + 1]);
				}
				return RequestFactory.create(context, endpoint.name(), url.build()).doGet(handler(type));
			}
		});
	}

	/**
	 * The body goes as JSON, gzipped when that makes it smaller.
	 */
	public static <T> T post(final Context context, final ServiceEndpoint endpoint, final Object body, final Class<T> type) {
		return HttpRequestExecutor.postRequest(endpoint.name(), context, null, new Callable<T>() {
			@Override
			public T call() {
				return RequestFactory.create(context, endpoint.name(), ConfigService.getInstance(context).getUrl(endpoint))
						.withBody(body, new JsonBodyMarshaller<Object>(), CompressPolicy.GZIP_IF_BETTER)
						.doPost(handler(type));
			}
		});
	}

	/**
	 * A fresh handler is made for every call and shares no state with other calls.
	 */
	private static <T> RequestHandler<T> handler(final Class<T> type) {
		return new RequestHandler<T>() {
			@Override
			public T onSuccess(Response response) {
				// If the body cannot be read as the type and this throws, the request gives null.
				return response.body().asCustom(new JsonBodyUnmarshaller<T>(type));
			}

			@Override
			public void onError(Response response) {
				// The call then gives getDefaultReturnValue, so callers see null whatever the
				// status was.
				KLog.w(JsonRequests.class, "KIWI_SDK", "The Kiwi server answered {0}: {1}", response.code(), response.body().asString());
			}

			@Override
			public T getDefaultReturnValue() {
				return null;
			}
		};
	}
}
