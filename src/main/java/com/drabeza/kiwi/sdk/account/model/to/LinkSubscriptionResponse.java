/*
 * Holds the backend's reply to a link-subscription request: one LinkSubscriptionOperationStatus,
 * alongside whatever AuthResponseBase carries, exposed through a plain getter and setter pair.
 */
package com.drabeza.kiwi.sdk.account.model.to;

import com.drabeza.kiwi.sdk.common.auth.to.AuthResponseBase;
import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

/**
 * JSON data, sent in response as result of a link-subscription request
 * 
 * <pre>
 * {"linkSubscriptionWithAccountOperationStatus":SUCCESS}
 * </pre>
 */
@KeepGettersSetters
public class LinkSubscriptionResponse extends AuthResponseBase {

	/*
	 * Fields
	 */
	private LinkSubscriptionOperationStatus linkSubscriptionWithAccountOperationStatus;

	/**
	 * Null until the setter runs; callers should check for null before reading the status.
	 */
	public LinkSubscriptionOperationStatus getLinkSubscriptionWithAccountOperationStatus() {
		return linkSubscriptionWithAccountOperationStatus;
	}

	public void setLinkSubscriptionWithAccountOperationStatus(
			LinkSubscriptionOperationStatus linkSubscriptionWithAccountOperationStatus) {
		this.linkSubscriptionWithAccountOperationStatus = linkSubscriptionWithAccountOperationStatus;
	}

}
