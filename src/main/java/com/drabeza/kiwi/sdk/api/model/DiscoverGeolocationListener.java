package com.drabeza.kiwi.sdk.api.model;

/**
 * Receives the country found for an IP address.
 */
public interface DiscoverGeolocationListener {

	/**
	 * Both the location found and the address it belongs to arrive here.
	 */
	void onSuccess(Geolocation geolocation, String ipAddress);

	void onError();
}
