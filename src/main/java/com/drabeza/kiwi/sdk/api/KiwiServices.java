package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.api.model.DiscoverGeolocationListener;
import com.drabeza.kiwi.sdk.api.model.RetrieveDateTimeListener;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.concurrent.Future;

/**
 * Services of the Kiwi server: the country of an IP address, and the date and time.
 */
@Keep
public interface KiwiServices {

	/**
	 * Results arrive through the listeners; the Void Futures hold no value.
	 */
	Future<Void> discoverCurrentCountry(DiscoverGeolocationListener listener);

	Future<Void> discoverCountry(String ipAddress, DiscoverGeolocationListener listener);

	Future<Void> retrieveDateTime(RetrieveDateTimeListener listener);
}
