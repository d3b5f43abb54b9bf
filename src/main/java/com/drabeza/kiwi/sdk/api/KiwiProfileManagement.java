package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.api.model.profile.FetchFullProfileResponseListener;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.concurrent.Future;

/**
 * Fetches the user's full profile from the server.
 */
@Keep
public interface KiwiProfileManagement {

	/**
	 * The profile arrives through the listener; the Future holds no value.
	 */
	Future<Void> fetchFullProfile(FetchFullProfileResponseListener listener);
}
