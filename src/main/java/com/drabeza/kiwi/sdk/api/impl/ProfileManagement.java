/*
 * Fetches the full profile from ProfileManager inside a Callable submitted to AsyncExecutor. The
 * outcome is reported through the optional listener rather than the Future, whose value is always
 * null. Failures of the fetch and failures inside the listener are caught separately, so neither
 * escapes the task.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiProfileManagement;
import com.drabeza.kiwi.sdk.api.model.profile.FetchFullProfileResponseListener;
import com.drabeza.kiwi.sdk.api.model.profile.FullProfileResponse;
import com.drabeza.kiwi.sdk.profile.ProfileManager;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;
import com.drabeza.kiwi.sdk.util.log.KLog;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class ProfileManagement implements KiwiProfileManagement {

	private final Context context;

	private final ProfileManager profileService;

	public ProfileManagement(final Context context) {
		this.context = context;
		this.profileService = ProfileManager.getInstance(context);
	}
	
	@Override
	public Future<Void> fetchFullProfile(final FetchFullProfileResponseListener listener) {
		return AsyncExecutor.submit(new Callable<Void>() {
			@Override
			public Void call() {

				FullProfileResponse fullProfileResponse;

				// Any Exception from fetchFullProfile lands in the outer catch, where it is logged
				// and turned into listener.onError with its message.
				try {
					fullProfileResponse = profileService.fetchFullProfile();

					if (listener != null) {
						// Exceptions thrown by onSuccess are caught and logged here, so they are
						// not taken for a fetch failure and do not also trigger onError.
						try {
							listener.onSuccess(fullProfileResponse);
						} catch (Exception e) {
							KLog.e(this, "KIWI_SDK",
									"Error calling listener onSuccess on fetchFullProfile. FullProfileResponse:"
											+ fullProfileResponse, e);
						}
					}
				} catch (final Exception e) {
					KLog.e(this, "KIWI_SDK", "Error fetching full profile", e);
					if (listener != null) {
						try {
							// e.getMessage() may be null for an exception built without a message;
							// it is passed on as is, and anything onError throws is only logged.
							listener.onError(e.getMessage());
						} catch (Exception e1) {
							KLog.e(this, "KIWI_SDK",
									"Error calling listener onError on fetchFullProfile.", e1);
						}
					}
				}
				return null;
			}
		});
	}
}
