/*
 * Null KiwiServices: each method logs a not-initialized error under the service name KiwiServices
 * and returns a Future that is already complete.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiServices;
import com.drabeza.kiwi.sdk.api.model.DiscoverGeolocationListener;
import com.drabeza.kiwi.sdk.api.model.RetrieveDateTimeListener;
import com.drabeza.kiwi.sdk.util.CompletedFutures;

import java.util.concurrent.Future;

public class NullKiwiServices extends UnavailableKiwiService implements KiwiServices {

	/*
	 * Constructor
	 */
	public NullKiwiServices() {
		super("KiwiServices");
	}

	/*
	 * Overrides
	 */
    @Override
	public Future<Void> discoverCurrentCountry(DiscoverGeolocationListener listener) {
		reportNotInitialized("discoverCurrentCountry");
		// The Future is already done, so get() returns null at once; the listener is never
		// invoked.
		return CompletedFutures.completedFuture(Void.class, null);
	}

	@Override
	public Future<Void> discoverCountry(String ipAddress, DiscoverGeolocationListener listener) {
		reportNotInitialized("discoverCountry");
		return CompletedFutures.completedFuture(Void.class, null);
	}

	@Override
	public Future<Void> retrieveDateTime(RetrieveDateTimeListener listener) {
		reportNotInitialized("retrieveDateTime");
		return CompletedFutures.completedFuture(Void.class, null);
	}

}
