/*
 * Subscribes an e-mail to the newsletter without blocking the caller. subscribe builds the body
 * with the user id, install id and e-mail on the calling thread, then posts it on AsyncExecutor. A
 * null answer is only logged as a warning. One instance is kept per application context.
 */
package com.drabeza.kiwi.sdk.newsletter;

import android.content.Context;

import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.user.UserContext;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;
import com.drabeza.kiwi.sdk.util.log.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Subscribes an e-mail to the app's newsletter at the server, in the background.
 */
public class NewsletterService {

	private static NewsletterService instance;

	private final Context context;

	public static synchronized NewsletterService getInstance(Context context) {
		// A different application context replaces the shared instance.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new NewsletterService(context.getApplicationContext());
		}
		return instance;
	}

	private NewsletterService(Context context) {
		this.context = context;
	}

	public void subscribe(String email) {
		final Map<String, Object> body = new HashMap<String, Object>();
		body.put("user_id", UserContext.getInstance(context).getUserId());
		body.put("app_install_id", DeviceContext.getInstance(context).getAppInstallId());
		body.put("email", email);
		AsyncExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// A null answer is the only failure checked; the subscription is not retried.
				if (JsonRequests.post(context, ServiceEndpoint.NEWSLETTER, body, Map.class) == null) {
					KLog.w(NewsletterService.this, "KIWI_SDK", "The newsletter subscription could not be sent.");
				}
			}
		});
	}
}
