package com.drabeza.kiwi.sdk.context.config;

/**
 * The Kiwi server's services, each with its path under the server's base address.
 */
public enum ServiceEndpoint {
	VALIDATE_APP_INSTALL("user/validate-app-install"),
	IDENTIFY_USER("user/identify"),
	INSTALL("user/install"),
	PROFILE("user/profile"),
	TAGS("user/tags"),
	PRIVATE_SETTINGS("user/private-settings"),
	EVENTS("events"),
	GEOLOCATION("services/geolocation"),
	DATE_TIME("services/datetime"),
	FEEDBACK("feedback");

	private final String path;

	ServiceEndpoint(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
