/*
 * Gets the time from the server on AsyncExecutor and hands it to the listener. The returned Future
 * completes after the listener has been called.
 */
package com.drabeza.kiwi.sdk.services.datetime;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.model.RetrieveDateTimeListener;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * The date and time by the server's clock, which the user can't set.
 */
public class DateTimeService {

	private static DateTimeService instance;

	private final Context context;

	public static synchronized DateTimeService getInstance(Context context) {
		// A different application context replaces the shared instance.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new DateTimeService(context.getApplicationContext());
		}
		return instance;
	}

	private DateTimeService(Context context) {
		this.context = context;
	}

	public Future<Void> retrieveDateTime(final RetrieveDateTimeListener listener) {
		return AsyncExecutor.submit(new Callable<Void>() {
			@Override
			public Void call() {
				Map<?, ?> answer = JsonRequests.get(context, ServiceEndpoint.DATE_TIME, Map.class);
				// Checking for Number accepts either Integer or Long, whichever Jackson parsed.
				if (answer != null && answer.get("timestamp") instanceof Number) {
					// Date takes milliseconds since the epoch, so a timestamp of 1500 is 1.5
					// seconds past it.
					listener.onSuccess(new Date(((Number) answer.get("timestamp")).longValue()));
				} else {
					listener.onError();
				}
				// Void has no value; null only lets the Future complete.
				return null;
			}
		});
	}
}
