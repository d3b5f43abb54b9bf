/*
 * Sends user feedback to the server without blocking the caller. track builds the request body on
 * the calling thread, with the current user id and app install id, and posts it on AsyncExecutor.
 * A null answer from the post is logged as a warning and not retried. One instance is kept per
 * application context.
 */
package com.drabeza.kiwi.sdk.feedback;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.model.Feedback;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.user.UserContext;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;
import com.drabeza.kiwi.sdk.util.log.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the user's feedback to the server in the background.
 */
public class FeedbackService {

	private static FeedbackService instance;

	private final Context context;

	public static synchronized FeedbackService getInstance(Context context) {
		// A call with a different application context replaces the shared instance; otherwise the
		// same one is returned.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new FeedbackService(context.getApplicationContext());
		}
		return instance;
	}

	private FeedbackService(Context context) {
		this.context = context;
	}

	public void track(Feedback feedback) {
		// The body is built before the hand-off, so it carries the ids as they are when track is
		// called.
		final Map<String, Object> body = new HashMap<String, Object>();
		body.put("user_id", UserContext.getInstance(context).getUserId());
		body.put("app_install_id", DeviceContext.getInstance(context).getAppInstallId());
		body.put("feedback", feedback);
		AsyncExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// A null answer from the post counts as a failure; the feedback is not kept for a
				// later try.
				if (JsonRequests.post(context, ServiceEndpoint.FEEDBACK, body, Map.class) == null) {
					KLog.w(FeedbackService.this, "KIWI_SDK", "The feedback could not be sent.");
				}
			}
		});
	}
}
