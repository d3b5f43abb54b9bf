/*
 * Request body for linking a subscription to an account: the subscription id, app install id and
 * user id, plus the requester's local time. It can be filled either through the setters or through
 * the chainable with* methods, which assign the same fields.
 */
package com.drabeza.kiwi.sdk.account.model.to;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

import java.util.Date;

/**
 * JSON data, to be sent as request body as part of a link-subscription request
 */
@KeepGettersSetters
public class LinkSubscriptionRequest {
	/*
	 * Fields
	 */
	private Long subscriptionId;

	private String appInstallId;

	private String userId;

	/**
	 * Stamped when the object is constructed, not when it is sent, so a request built early and
	 * sent later carries the earlier time unless setRequesterLocalTime replaces it.
	 */
	private Date requesterLocalTime = new Date();

	/*
	 * Getters & Setters
	 */
	public Long getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionId(Long subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	public String getAppInstallId() {
		return appInstallId;
	}

	public void setAppInstallId(String appInstallId) {
		this.appInstallId = appInstallId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Date getRequesterLocalTime() {
		return requesterLocalTime;
	}

	public void setRequesterLocalTime(Date requesterLocalTime) {
		this.requesterLocalTime = requesterLocalTime;
	}

	/*
	 * Builder-like methods
	 */
	public LinkSubscriptionRequest withUserId(String userId) {
		// Each with* method assigns one field and returns the same instance, so new
		// LinkSubscriptionRequest().withUserId(u).withAppInstallId(a).withSubscriptionId(s) fills
		// all three.
		this.userId = userId;
		return this;
	}

	public LinkSubscriptionRequest withAppInstallId(String appInstallId) {
		this.appInstallId = appInstallId;
		return this;
	}

	public LinkSubscriptionRequest withSubscriptionId(Long subscriptionId) {
		this.subscriptionId = subscriptionId;
		return this;
	}

}
