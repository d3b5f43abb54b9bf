/*
 * Asks the server for an IP address's country on AsyncExecutor. The listener gets the country code
 * and the address the server answered with. The returned Future completes once the listener has
 * been called. One instance is kept per application context.
 */
package com.drabeza.kiwi.sdk.services.geolocation;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.model.DiscoverGeolocationListener;
import com.drabeza.kiwi.sdk.api.model.Geolocation;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * The country of an IP address, by the server.
 */
public class GeolocationService {

	private static GeolocationService instance;

	private final Context context;

	public static synchronized GeolocationService getInstance(Context context) {
		// A different application context replaces the shared instance.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new GeolocationService(context.getApplicationContext());
		}
		return instance;
	}

	private GeolocationService(Context context) {
		this.context = context;
	}

	/**
	 * @param ipAddress null for the address the server sees the device at.
	 */
	public Future<Void> discoverCountry(final String ipAddress, final DiscoverGeolocationListener listener) {
		return AsyncExecutor.submit(new Callable<Void>() {
			@Override
			public Void call() {
				// ipAddress goes out as the "ip_address" query parameter, paired with its name.
				Map<?, ?> answer = JsonRequests.get(context, ServiceEndpoint.GEOLOCATION, Map.class, "ip_address", ipAddress);
				// Only the presence of country_code is checked; its value is then cast to String.
				if (answer != null && answer.get("country_code") != null) {
					Geolocation geolocation = new Geolocation();
					geolocation.setCountryCode((String) answer.get("country_code"));
					// The address comes from the answer, not the argument, so a call with null
					// still gets the address the server saw; it is null when the answer lacks it.
					listener.onSuccess(geolocation, (String) answer.get("ip_address"));
				} else {
					listener.onError();
				}
				return null;
			}
		});
	}
}
