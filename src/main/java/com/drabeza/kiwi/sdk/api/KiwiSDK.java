package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.util.proguard.Keep;

/**
 * The Kiwi SDK, as KiwiSDKBuilder builds it: one accessor for each feature.
 */
@Keep
public interface KiwiSDK {

	/**
	 * Check initializedSuccessfuly() first when a caller must tell the fallback SDK from the real
	 * one.
	 */
	KiwiAnalytics analytics();

	KiwiUserManagement user();

	KiwiBillingManagement subscription();

	KiwiPurchaseManagement purchase();

	KiwiFeedbackManagement feedback();

	KiwiServices services();

	KiwiPromocodeManagement promocode();

	KiwiNewsletterManagement newsletter();

	KiwiConfigManagement config();

	KiwiAuthenticationManagement auth();

	KiwiMediaManagement media();

	KiwiAuthenticationEmailPasswordManagement authEmailPassword();

	KiwiAuthenticationMsisdnPinManagement authMsisdnPin();

	KiwiAccountManagement account();

	KiwiProfileManagement profile();

	/**
	 * Starts sending what is waiting to be synced.
	 */
	void flush();

	/**
	 * False for the fallback SDK that is built when the real one can not start.
	 */
	boolean initializedSuccessfuly();
}
