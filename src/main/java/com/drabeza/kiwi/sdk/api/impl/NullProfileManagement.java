/*
 * Null profile management: fetchFullProfile logs a not-initialized error and returns a Future that
 * is already complete, with a null result.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiProfileManagement;
import com.drabeza.kiwi.sdk.api.model.profile.FetchFullProfileResponseListener;
import com.drabeza.kiwi.sdk.util.CompletedFutures;

import java.util.concurrent.Future;

public class NullProfileManagement extends UnavailableKiwiService implements KiwiProfileManagement {

	/*
	 * Constructor
	 */
	public NullProfileManagement() {
		// Logged as profile, so messages read "Kiwi fetchFullProfile failed -> profile was not
		// initialized."
		super("profile");
	}

	/*
	 * Overrides
	 */
    @Override
	public Future<Void> fetchFullProfile(FetchFullProfileResponseListener listener) {
		reportNotInitialized("fetchFullProfile");
		return CompletedFutures.completedFuture(Void.class, null);
	}

}
