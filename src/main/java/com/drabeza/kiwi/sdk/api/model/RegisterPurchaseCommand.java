package com.drabeza.kiwi.sdk.api.model;

/**
 * What to register for an on-demand purchase.
 */
public class RegisterPurchaseCommand {

	/**
	 * Both fields are final and unchecked, so null values are accepted and kept.
	 */
	private final String productId;
	/**
	 * What the store gave for the purchase, by which the server checks it.
	 */
	private final String purchaseToken;

	public RegisterPurchaseCommand(String productId, String purchaseToken) {
		this.productId = productId;
		this.purchaseToken = purchaseToken;
	}

	public String getProductId() {
		return productId;
	}

	public String getPurchaseToken() {
		return purchaseToken;
	}
}
