package com.drabeza.kiwi.sdk.api.model;

/**
 * What to restore of a subscription.
 */
public class RestoreSubscriptionCommand extends RegisterPurchaseCommand {

	/**
	 * This adds nothing, and only its type marks it as a restore.
	 */
	public RestoreSubscriptionCommand(String productId, String purchaseToken) {
		super(productId, purchaseToken);
	}
}
