/*
 * Names each Kiwi server service with a path relative to the server's base address;
 * ConfigService.getUrl appends the path to that address, which comes from the manifest.
 */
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
	/**
	 * A base of "X/" with this path gives "X/events".
	 */
	EVENTS("events"),
	GEOLOCATION("services/geolocation"),
	DATE_TIME("services/datetime"),
	FEEDBACK("feedback"),
	SIGN_UP("auth/sign-up"),
	SIGN_IN("auth/sign-in"),
	REFRESH_TOKEN("auth/refresh-token"),
	LOGOUT("auth/logout"),
	CREDENTIAL_STATUS("auth/credential-status"),
	FORGOT_PASSWORD("auth/email/forgot-password"),
	CHANGE_PASSWORD("auth/email/change-password"),
	RESEND_CONFIRMATION_EMAIL("auth/email/resend-confirmation"),
	/**
	 * MsisdnAuthManager uses this one path both to post a pincode request and to get the last
	 * pincode sent.
	 */
	PINCODE("auth/msisdn/pincode"),
	ACCOUNT_PROFILE("account/profile"),
	ACCOUNT_CONTEXT("account/context"),
	LINK_SUBSCRIPTION("account/link-subscription"),
	/**
	 * Registrations and restores both go here; the request_type field in the body tells them
	 * apart.
	 */
	BILLING("billing/register"),
	SUBSCRIPTION("billing/subscription"),
	PROMOCODE("promocode/validate"),
	NEWSLETTER("newsletter/subscribe"),
	MEDIA("media"),
	SBT_SIGN_UP("sbt/sign-up"),
	SBT_SIGN_IN("sbt/sign-in"),
	SBT_PROFILE("sbt/profile"),
	SBT_UPDATE_PROFILE("sbt/update-profile"),
	SBT_FORGOT_PASSWORD("sbt/forgot-password"),
	SBT_VERIFY_EMAIL("sbt/verify-email");

	/**
	 * The path has no leading slash, since the base address ends in one.
	 */
	private final String path;

	ServiceEndpoint(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
