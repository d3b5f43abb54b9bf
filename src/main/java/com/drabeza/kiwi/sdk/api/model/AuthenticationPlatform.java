package com.drabeza.kiwi.sdk.api.model;

/**
 * Ways to authenticate, each with the id sent to the server as the authentication platform.
 */
public enum AuthenticationPlatform {

	/**
	 * Ids are fixed per constant, not taken from ordinal(), so reordering keeps them.
	 */
	EMAIL_PASSWORD(1),
	FACEBOOK(2),
	MSISDN_PIN(3);

	private final Integer id;

	AuthenticationPlatform(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return id;
	}
}
