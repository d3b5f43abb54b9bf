package com.drabeza.kiwi.sdk.util.http;

import android.content.Context;

import com.drabeza.kiwi.sdk.context.system.NoConnectivityException;
import com.drabeza.kiwi.sdk.context.system.SystemInformation;
import com.drabeza.kiwi.sdk.util.log.KLog;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.concurrent.Callable;

@Keep
public class HttpRequestExecutor {

	/**
	 * Execute a http request, catching all the exceptions and logging the results.
	 * @param description The description of the request called by the action.
	 * @param ctx The android {@link android.content.Context}.
	 * @param defaultReturn the default return to the client.
	 * @param requestExecution The {@link java.util.concurrent.Callable} containing the http request.
	 * @param <T> Return type defined by the type {@code <T>}.
	 * @return The result of {@code requestExecution}, or {@code defaultReturn} if it could not be performed.
	 */
	public static <T> T postRequest(String description, Context ctx, T defaultReturn, Callable<T> requestExecution) {

		try {
			// The connectivity check throws before any request, so offline calls return
			// defaultReturn without running requestExecution.
			new SystemInformation(ctx).assertConnectivity();
			KLog.d(HttpRequestExecutor.class, "KIWI_SDK", "Executing {0} http request",
					description);
			return requestExecution.call();
		} catch (NoConnectivityException e) {
			KLog.d(HttpRequestExecutor.class, "KIWI_SDK", "Device is not connected to the " +
							"internet. The request {0} will not be performed now.",
					description);
		} catch (Exception e) {
			// Every other exception is swallowed too; callers can never tell a failure from a
			// legitimate defaultReturn.
			KLog.e(HttpRequestExecutor.class, "KIWI_SDK", "Error trying execute the request {0}. " +
					"message={1}", description, e.getMessage(), e);
		}

		return defaultReturn;
	}

}
