package com.drabeza.kiwi.sdk.api.model;

/**
 * Where an IP address is, by country.
 */
public class Geolocation {

	/**
	 * This stays null until set, and no code format is checked here.
	 */
	private String countryCode;

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
}
