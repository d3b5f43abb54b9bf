package com.drabeza.kiwi.sdk.account.model.to;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

import java.util.Date;
import java.util.Map;

/**
 * Contains the data that should be sent to the backend as a part of a request to alter an Account's
 * Account Context.
 */
@KeepGettersSetters
public class AccountContextRequest {
	/*
	 * Fields
	 */
	private String userId;

	/**
	 * userId and appInstallId are both plain strings; neither is checked here, so a null is sent
	 * as it is.
	 */
	private String appInstallId;

	// Map<context-data-name, Map<key,value>>
	private Map<String, Map<String, String>> data;

	/**
	 * Epoch milliseconds, taken when the object is built. This differs from
	 * LinkSubscriptionRequest, which sends a Date for the same field.
	 */
	private Long requesterLocalTime = new Date().getTime();

	/*
	 * Builder methods
	 */
	public AccountContextRequest withUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public AccountContextRequest withAppInstallId(String appInstallId) {
		this.appInstallId = appInstallId;
		return this;
	}

	/**
	 * The map is stored by reference, not copied. Changes the caller makes after this call still
	 * show up in the request.
	 */
	public AccountContextRequest withData(Map<String, Map<String, String>> data) {
		this.data = data;
		return this;
	}

	/*
	 * Getters & Setters
	 */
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

	public Map<String, Map<String, String>> getData() {
		return data;
	}

	public void setData(Map<String, Map<String, String>> data) {
		this.data = data;
	}

	public Long getRequesterLocalTime() {
		return requesterLocalTime;
	}

	public void setRequesterLocalTime(Long requesterLocalTime) {
		this.requesterLocalTime = requesterLocalTime;
	}
}
