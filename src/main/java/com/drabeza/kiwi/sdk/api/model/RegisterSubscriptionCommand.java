package com.drabeza.kiwi.sdk.api.model;

/**
 * What to register for a subscription.
 */
public class RegisterSubscriptionCommand extends RegisterPurchaseCommand {

	/**
	 * This adds nothing, and only the type tells it apart from other commands.
	 */
	public RegisterSubscriptionCommand(String productId, String purchaseToken) {
		super(productId, purchaseToken);
	}
}
