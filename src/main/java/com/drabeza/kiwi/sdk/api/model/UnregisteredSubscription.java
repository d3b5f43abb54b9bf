package com.drabeza.kiwi.sdk.api.model;

import org.codehaus.jackson.annotate.JsonAutoDetect;

/**
 * A subscription bought on the device and not yet registered with the server.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class UnregisteredSubscription {

	private String productId;
	private String purchaseToken;

	/**
	 * This leaves both fields null. Jackson can still create instances, while other code must pass
	 * a command.
	 */
	private UnregisteredSubscription() {
	}

	/**
	 * A null command throws NullPointerException.
	 */
	public UnregisteredSubscription(RegisterPurchaseCommand command) {
		this.productId = command.getProductId();
		this.purchaseToken = command.getPurchaseToken();
	}

	public String getProductId() {
		return productId;
	}

	public String getPurchaseToken() {
		return purchaseToken;
	}
}
