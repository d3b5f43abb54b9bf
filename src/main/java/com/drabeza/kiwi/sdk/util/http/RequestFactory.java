/*
 * Creates requests that already carry the application key and, when one is stored, the auth token.
 * Any replacement token the server sends back is stored before the response reaches the handler.
 */
package com.drabeza.kiwi.sdk.util.http;

import android.content.Context;

import com.drabeza.kiwi.sdk.context.auth.AuthTokenStore;
import com.drabeza.kiwi.sdk.context.config.ConfigService;

/**
 * Class used to create http request by apply some default headers.
 */
public class RequestFactory {

	public static Request create(Context context, String description, String url) {
		return new ConfiguredRequest(context, description, url);
	}

	static class ConfiguredRequest extends Request {
		private final Context context;

		private ConfiguredRequest(Context context, String description, String url) {
			super(description, url);
			this.context = context;

			Headers headers = Headers.create()
					.withApplicationKey(ConfigService.getInstance(context).getApplicationKey());

			String token = AuthTokenStore.getInstance(context).getToken();
			if (token != null) {
				headers.withAuthenticationToken(token);
			}

			// Goes through addHeaders so that a later withHeaders call merges these defaults into
			// the caller's headers.
			super.addHeaders(headers);
		}

		@Override
		protected <T> T handleResponse(Response response, RequestHandler<T> handler) {
			// A rotated token is saved even when the status is an error, so later requests send
			// it.
			String newToken = response == null ? null : response.retrieveHeader("X-Auth-New-Token");
			if (newToken != null) {
				AuthTokenStore.getInstance(context).setToken(newToken);
			}
			return super.handleResponse(response, handler);
		}
	}
}
