/*
 * Builds and holds one instance of each feature facade for a context and hands them out through
 * accessor methods. The constructor first runs SystemInformation.checkConfiguration. Only if that
 * passes are all facades created and SyncAlarmManagerService started; otherwise it throws, so a
 * constructed instance has every facade set. flush asks SyncService to run for both sync
 * frequencies.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;
import android.content.Intent;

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
import com.drabeza.kiwi.sdk.context.system.SystemInformation;
import com.drabeza.kiwi.sdk.sync.SyncAlarmManagerService;
import com.drabeza.kiwi.sdk.sync.SyncService;
import com.drabeza.kiwi.sdk.sync.model.SyncFrequency;
import com.drabeza.kiwi.sdk.util.log.KLog;

public class SdkImpl implements KiwiSDK {

    private final Context context;
    private final AnalyticsImpl analyticsImpl;
	private final UserManagementImpl userManagement;
    /**
     * Named subscriptionManagement but holds the BillingManagement returned by subscription().
     */
    private final BillingManagement subscriptionManagement;
    private final PurchaseManagement purchaseManagement;
    private final FeedbackManagement feedbackManagement;
    private final ServicesManagement servicesManagement;
    /**
     * From here on fields are typed by interface, while those above use concrete classes. Either
     * way, each is set exactly once in the constructor.
     */
    private final KiwiPromocodeManagement promocodeManagement;
	private final KiwiNewsletterManagement newsletterManagement;
	private final KiwiConfigManagement configManagement;
	private final KiwiAuthenticationManagement authManagement;
	private final KiwiAuthenticationEmailPasswordManagement authEmailPasswordManagement;
	private final KiwiAuthenticationMsisdnPinManagement authMsisdnPinManagement;
	private final KiwiAccountManagement accountManagement;
	private final KiwiMediaManagement mediaManagement;
	private final KiwiProfileManagement profileManagement;

    public SdkImpl(final Context context) {
        this.context = context;

        // Logged before the configuration check, so the message appears even when startup fails.
        KLog.i(this, "KIWI_SDK", "KiwiSDK initializing. Version: {0}", "0.18.9");

        SystemInformation systemInformation = new SystemInformation(context);
		// Each final field is assigned only in this branch. The compiler accepts that because the
		// else branch throws, so a new field needs its assignment added here.
		if (systemInformation.checkConfiguration()) {

			this.analyticsImpl = new AnalyticsImpl(context);
			this.userManagement = new UserManagementImpl(context);
			this.subscriptionManagement = new BillingManagement(context);
			this.purchaseManagement = new PurchaseManagement(context);
			this.feedbackManagement = new FeedbackManagement(context);
			this.servicesManagement = new ServicesManagement(context);
			this.promocodeManagement = new PromocodeManagement(context);
			this.newsletterManagement = new NewsletterManagement(context);
			this.configManagement = new ConfigManagement(context);
			this.authManagement = new AuthenticationImpl(context);
			this.authEmailPasswordManagement = new AuthenticationEmailPasswordImpl(context);
			this.authMsisdnPinManagement = new AuthenticationMsisdnPinImpl(context);
			this.accountManagement = new KiwiAccountManagementImpl(context);
			this.mediaManagement = new MediaManagement(context);
			this.profileManagement = new ProfileManagement(context);

			// Started last, after every facade exists. Nothing here catches an exception from
			// starting the service, so one would propagate out of the constructor.
			startSyncAlarmService();
		} else {
			// Callers never receive a partly built SDK; the message points to the KIWI_SDK log for
			// the reason the check failed.
			throw new IllegalStateException("Can't start KiwiSDK. See log tagged KIWI_SDK for details.");
		}
	}

    private void startSyncAlarmService() {
        // Uses an explicit Intent for SyncAlarmManagerService. startService is called on every
        // construction, so each new SdkImpl sends it another start request.
        this.context.startService(new Intent(this.context, SyncAlarmManagerService.class));
    }

    @Override
    public KiwiAnalytics analytics() {
        return analyticsImpl;
    }

    @Override
    public KiwiUserManagement user() {
        return userManagement;
    }

    @Override
    public KiwiBillingManagement subscription() {
        return subscriptionManagement;
    }
    
    @Override
    public KiwiPurchaseManagement purchase() {
        return purchaseManagement;
    }

    @Override
    public KiwiFeedbackManagement feedback() {
        return feedbackManagement;
    }

    @Override
    public KiwiServices services() {
        return servicesManagement;
    }

    @Override
    public KiwiPromocodeManagement promocode() {
        return promocodeManagement;
    }
	
	@Override
	public KiwiNewsletterManagement newsletter() {
        return newsletterManagement;
    }

	@Override
	public KiwiConfigManagement config() {
		return configManagement;
	}

	@Override
	public KiwiAuthenticationManagement auth() {
		return authManagement;
	}

    @Override
    public KiwiMediaManagement media() {
        return mediaManagement;
    }

	@Override
	public KiwiAuthenticationEmailPasswordManagement authEmailPassword() {
		return authEmailPasswordManagement;
	}

	@Override
	public KiwiAuthenticationMsisdnPinManagement authMsisdnPin() {
		return authMsisdnPinManagement;
	}

	@Override
	public KiwiAccountManagement account() {
		return accountManagement;
	}

	@Override
	public KiwiProfileManagement profile() {
		return profileManagement;
	}

    @Override
    public void flush() {
        try {
            KLog.d(this, "KIWI_SDK", "Flush KiwiSDK!");
            // The high-frequency sync is requested before the low-frequency one, each with its own
            // intent from SyncService.createIntent.
            this.context.startService(SyncService.createIntent(this.context, SyncFrequency.HIGH_FREQUENCY));
            this.context.startService(SyncService.createIntent(this.context, SyncFrequency.LOW_FREQUENCY));
            KLog.d(this, "KIWI_SDK", "Flush successfully!");
        } catch (Exception e) {
            KLog.e(this, "KIWI_SDK", "Unexpected error flushing.", e);
        }

    }

	@Override
	public boolean initializedSuccessfuly() {
		//if it came to here it is true!
		return true;
	}
}
