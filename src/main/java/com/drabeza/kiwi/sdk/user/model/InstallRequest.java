/*
 * Body of the install post. Because of the JsonAutoDetect field visibility, Jackson writes the
 * private fields by name, so each field name is a JSON key the server receives and renaming a
 * field changes the request. UserService.install fills it through InstallRequestBuilder from the
 * device and user contexts, then sets userId when the identify call found the user. The boxed and
 * reference fields can stay null. requesterLocalTime is a primitive, so it is 0 when never set.
 */
package com.drabeza.kiwi.sdk.user.model;

import com.drabeza.kiwi.sdk.util.Carrier;

import org.codehaus.jackson.annotate.JsonAutoDetect;

/**
 * What the server registers of an install of the app: the device, the app and the user. Built by
 * InstallRequestBuilder; its fields are its JSON.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class InstallRequest {

	private String appInstallId;
	private String deviceSystemName;
	private String deviceSystemVersion;
	private String deviceCountry;
	private String deviceLanguage;
	private String deviceTimezone;
	private String deviceManufacturer;
	private String deviceModel;
	private String msisdn;
	private Carrier carrier;
	/**
	 * Boxed, so an unknown install time can be left null, unlike requesterLocalTime.
	 */
	private Long appInstalledAt;
	private String appVersion;
	private String appSdkVersion;
	private Long scenarioId;
	/**
	 * Set by UserService.install only when the identify answer is FOUND, so the server keeps an
	 * existing user's id; otherwise it stays null.
	 */
	private String userId;
	private String androidId;
	private String imei;
	private String advertisingId;
	private String pushToken;
	private String platformAccountEmail;
	/**
	 * A primitive long, so this key is always written, as 0 when unset.
	 */
	private long requesterLocalTime;

	public void setAppInstallId(String appInstallId) {
		this.appInstallId = appInstallId;
	}

	public void setDeviceSystemName(String deviceSystemName) {
		this.deviceSystemName = deviceSystemName;
	}

	public void setDeviceSystemVersion(String deviceSystemVersion) {
		this.deviceSystemVersion = deviceSystemVersion;
	}

	public void setDeviceCountry(String deviceCountry) {
		this.deviceCountry = deviceCountry;
	}

	public void setDeviceLanguage(String deviceLanguage) {
		this.deviceLanguage = deviceLanguage;
	}

	public void setDeviceTimezone(String deviceTimezone) {
		this.deviceTimezone = deviceTimezone;
	}

	public void setDeviceManufacturer(String deviceManufacturer) {
		this.deviceManufacturer = deviceManufacturer;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public void setCarrier(Carrier carrier) {
		this.carrier = carrier;
	}

	public void setAppInstalledAt(Long appInstalledAt) {
		this.appInstalledAt = appInstalledAt;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setAppSdkVersion(String appSdkVersion) {
		this.appSdkVersion = appSdkVersion;
	}

	public void setScenarioId(Long scenarioId) {
		this.scenarioId = scenarioId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setAndroidId(String androidId) {
		this.androidId = androidId;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setAdvertisingId(String advertisingId) {
		this.advertisingId = advertisingId;
	}

	public void setPushToken(String pushToken) {
		this.pushToken = pushToken;
	}

	public void setPlatformAccountEmail(String platformAccountEmail) {
		this.platformAccountEmail = platformAccountEmail;
	}

	public void setRequesterLocalTime(long requesterLocalTime) {
		this.requesterLocalTime = requesterLocalTime;
	}
}
