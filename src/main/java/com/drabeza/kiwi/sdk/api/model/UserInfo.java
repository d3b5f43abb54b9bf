/*
 * A plain mutable holder of what the SDK gathers about the user, the device and the install,
 * filled one field at a time through setters. Only userId, appInstallId and tags can be read back
 * through getters; every other field is visible only through toString.
 */
package com.drabeza.kiwi.sdk.api.model;

import java.util.Set;

/**
 * What the SDK knows of the user, the device and this install of the app.
 */
public class UserInfo {

	/**
	 * Every field starts null and stays null until its setter runs; no setter checks or converts
	 * what it is given.
	 */
	private String userId;
	private String appInstallId;
	private Long scenarioId;
	/**
	 * setTags keeps the caller's set itself, so later changes to that set show up in getTags and
	 * in toString.
	 */
	private Set<String> tags;
	private String deviceSystemName;
	private String deviceSystemVersion;
	private String deviceCountry;
	private String deviceLanguage;
	private String deviceTimezone;
	private String deviceManufacturer;
	private String deviceModel;
	private String deviceMsisdn;
	private Long appInstalledAt;
	private String appVersion;
	private String appSdkVersion;
	private String androidId;
	private String imei;
	private String advertisingId;
	private String pushToken;
	private String platformAccountEmail;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAppInstallId() {
		return appInstallId;
	}

	public void setAppInstallId(String appInstallId) {
		this.appInstallId = appInstallId;
	}

	public void setScenarioId(Long scenarioId) {
		this.scenarioId = scenarioId;
	}

	public Set<String> getTags() {
		return tags;
	}

	public void setTags(Set<String> tags) {
		this.tags = tags;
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

	public void setDeviceMsisdn(String deviceMsisdn) {
		this.deviceMsisdn = deviceMsisdn;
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

	/**
	 * One "name: value" line per field, as the hidden screen shows, copies and mails it.
	 */
	@Override
	public String toString() {
		// Joins the 20 fields in declaration order with "\n" between them and no newline at the
		// end. A null field prints as the word null, so with only userId set to "u1" the first two
		// lines read "userId: u1" and "appInstallId: null". Tags print through the set's own
		// toString. A field added to the class appears here only if a line is added for it too.
		return "userId: " + userId
				+ "\nappInstallId: " + appInstallId
				+ "\nscenarioId: " + scenarioId
				+ "\ntags: " + tags
				+ "\ndeviceSystemName: " + deviceSystemName
				+ "\ndeviceSystemVersion: " + deviceSystemVersion
				+ "\ndeviceCountry: " + deviceCountry
				+ "\ndeviceLanguage: " + deviceLanguage
				+ "\ndeviceTimezone: " + deviceTimezone
				+ "\ndeviceManufacturer: " + deviceManufacturer
				+ "\ndeviceModel: " + deviceModel
				+ "\ndeviceMsisdn: " + deviceMsisdn
				+ "\nappInstalledAt: " + appInstalledAt
				+ "\nappVersion: " + appVersion
				+ "\nappSdkVersion: " + appSdkVersion
				+ "\nandroidId: " + androidId
				+ "\nimei: " + imei
				+ "\nadvertisingId: " + advertisingId
				+ "\npushToken: " + pushToken
				+ "\nplatformAccountEmail: " + platformAccountEmail;
	}
}
