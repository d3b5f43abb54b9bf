package com.drabeza.kiwi.sdk.api.model;

/**
 * Private settings handed out for a null or blank namespace; they belong to no namespace.
 */
public class NullPrivateSettings extends PrivateSettings {

	/**
	 * This does nothing, so these values are never stored or sent anywhere.
	 */
	@Override
	public void saveInBackground() {
	}
}
