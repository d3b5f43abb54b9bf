/*
 * Stands in for the real SDK when building it fails. Each accessor logs a not-initialized error
 * through reportNotInitialized and then returns a fresh null implementation of the requested
 * service, so every call creates a new object. Because the null services shown here also extend
 * UnavailableKiwiService, their constructors log too. For example, services() logs "Kiwi services
 * failed -> KiwiSDK was not initialized." and then the creation message for KiwiServices.
 * Constructing this class also logs one creation message through super.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiAccountManagement;
import com.drabeza.kiwi.sdk.api.KiwiAnalytics;
import com.drabeza.kiwi.sdk.api.KiwiAuthenticationEmailPasswordManagement;
import com.drabeza.kiwi.sdk.api.KiwiAuthenticationManagement;
import com.drabeza.kiwi.sdk.api.KiwiAuthenticationMsisdnPinManagement;
import com.drabeza.kiwi.sdk.api.KiwiBillingManagement;
import com.drabeza.kiwi.sdk.api.KiwiConfigManagement;
import com.drabeza.kiwi.sdk.api.KiwiFeedbackManagement;
import com.drabeza.kiwi.sdk.api.KiwiMediaManagement;
import com.drabeza.kiwi.sdk.api.KiwiNewsletterManagement;
import com.drabeza.kiwi.sdk.api.KiwiProfileManagement;
import com.drabeza.kiwi.sdk.api.KiwiPromocodeManagement;
import com.drabeza.kiwi.sdk.api.KiwiPurchaseManagement;
import com.drabeza.kiwi.sdk.api.KiwiSDK;
import com.drabeza.kiwi.sdk.api.KiwiServices;
import com.drabeza.kiwi.sdk.api.KiwiUserManagement;

/**
 * This KiwiSDK is an implementation of Null Pattern. This SDK is not
 * effectively usable because it does nothing, but was built to avoid the need
 * of null checks (and "doNothing" methods) when failures to build the
 * KiwiSDK.
 * 
 */
public class NullKiwiSDK extends UnavailableKiwiService implements KiwiSDK {

	/*
	 * Constructors
	 */
	public NullKiwiSDK() {
		// The name KiwiSDK fills the {1} slot of every not-initialized message that this object
		// logs.
		super("KiwiSDK");
	}

	/*
	 * Overrides
	 */
	@Override
	public KiwiAnalytics analytics() {
		// The argument is only the feature label used in the log line; it does not choose which
		// null object is returned.
		reportNotInitialized("analytics");
		return new NullAnalytics();
	}

	@Override
	public KiwiUserManagement user() {
		reportNotInitialized("user");
		return new NullUserManagement();
	}

	@Override
	public KiwiBillingManagement subscription() {
		reportNotInitialized("subscription");
		return new NullSubscriptionManagement();
	}

	@Override
	public KiwiPurchaseManagement purchase() {
		reportNotInitialized("purchase");
		return new NullPurchaseManagement();
	}

	@Override
	public KiwiFeedbackManagement feedback() {
		reportNotInitialized("feedback");
		return new NullFeedbackManagement();
	}

	@Override
	public KiwiServices services() {
		reportNotInitialized("services");
		return new NullKiwiServices();
	}

	@Override
	public KiwiPromocodeManagement promocode() {
		reportNotInitialized("promocode");
		return new NullPromocodeManagement();
	}

	@Override
	public KiwiNewsletterManagement newsletter() {
		reportNotInitialized("newsletter");
		return new NullNewsletterManagement();
	}

	@Override
	public KiwiConfigManagement config() {
		// Unlike the other accessors, config() logs nothing itself before returning its null
		// object.
		return new NullConfigManagement();
	}

    @Override
    public KiwiAuthenticationManagement auth() {
        reportNotInitialized("authentication");
        return new NullAuthenticationManagement();
    }

    @Override
    public KiwiAuthenticationEmailPasswordManagement authEmailPassword() {
        reportNotInitialized("authEmailPassword");
        return new NullAuthenticationEmailPasswordManagement();
    }

    @Override
    public KiwiAuthenticationMsisdnPinManagement authMsisdnPin() {
        reportNotInitialized("authMsisdnPin");
        return new NullAuthenticationMsisdnPinManagement();
    }

	@Override
	public KiwiAccountManagement account() {
		reportNotInitialized("account");
		return new NullAccountManagement();
	}

	@Override
	public KiwiMediaManagement media() {
		reportNotInitialized("media");
		return new NullMediaManagement();
	}

	@Override
	public KiwiProfileManagement profile() {
		reportNotInitialized("profile");
		return new NullProfileManagement();
	}

    @Override
    public void flush() {
        // Logs only; nothing is buffered, so there is nothing to write out.
        reportNotInitialized("flush");
    }

	@Override
	public boolean initializedSuccessfuly() {
		// Always false here, so callers can check this instead of relying on the null services to
		// show the failure.
		return false;
	}

}
