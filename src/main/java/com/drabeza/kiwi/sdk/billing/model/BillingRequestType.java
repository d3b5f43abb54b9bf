package com.drabeza.kiwi.sdk.billing.model;

/**
 * Whether a purchase is registered for the first time or restored, after the app was installed
 * again.
 */
public enum BillingRequestType {
	/**
	 * A failed REGISTER is kept as unregistered by BillingService; a failed RESTORE is not.
	 */
	REGISTER,
	RESTORE
}
