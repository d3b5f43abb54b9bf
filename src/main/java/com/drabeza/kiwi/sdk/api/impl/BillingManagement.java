/*
 * Exposes billing operations by delegating to three services obtained for the given context.
 * Registration, restoration, syncing and on-demand purchases go to BillingService, the local
 * subscription set comes from UserService, and fetching remote subscriptions goes to
 * ProfileManager. Register and restore share BillingService.processRequest and differ only in the
 * BillingRequestType passed. Only fetchSubscriptions wraps its own work, in a Callable submitted
 * to AsyncExecutor. The other methods return whatever Future or set the service returns.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiBillingManagement;
import com.drabeza.kiwi.sdk.api.model.FetchSubscriptionsListener;
import com.drabeza.kiwi.sdk.api.model.RegisterPurchaseCommand;
import com.drabeza.kiwi.sdk.api.model.RegisterSubscriptionCommand;
import com.drabeza.kiwi.sdk.api.model.RegisterSubscriptionListener;
import com.drabeza.kiwi.sdk.api.model.RestoreSubscriptionCommand;
import com.drabeza.kiwi.sdk.api.model.RestoreSubscriptionListener;
import com.drabeza.kiwi.sdk.api.model.Subscription;
import com.drabeza.kiwi.sdk.api.model.SyncSubscriptionListener;
import com.drabeza.kiwi.sdk.api.model.UnregisteredSubscription;
import com.drabeza.kiwi.sdk.billing.BillingService;
import com.drabeza.kiwi.sdk.billing.model.BillingRequestType;
import com.drabeza.kiwi.sdk.profile.ProfileManager;
import com.drabeza.kiwi.sdk.user.UserService;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class BillingManagement implements KiwiBillingManagement {

    private final Context context;

    private final UserService userService;
    private final BillingService billingService;
    private final ProfileManager profileService;

    public BillingManagement(final Context context) {
        this.context = context;
        // Each service is looked up once with getInstance(context) and kept for the life of this
        // object rather than fetched again on each call.
        this.userService = UserService.getInstance(context);
        this.billingService = BillingService.getInstance(context);
        this.profileService = ProfileManager.getInstance(context);
    }

    @Override
    public Future<Void> register(final RegisterSubscriptionCommand command, final RegisterSubscriptionListener listener) {
        // Takes the same path as restore; the REGISTER request type is what selects registration
        // inside processRequest.
        return billingService.processRequest(command, listener, BillingRequestType.REGISTER);
    }

    @Override
    public Future<Void> restore(final RestoreSubscriptionCommand command, final RestoreSubscriptionListener listener) {
        // RESTORE selects restoration; the command and listener are passed through unchanged and
        // without null checks.
        return billingService.processRequest(command, listener, BillingRequestType.RESTORE);
    }

    @Override
    public Set<UnregisteredSubscription> getUnregisteredSubscriptions() {
        return billingService.getUnregisteredSubscriptions();
    }

    @Override
    public Set<Subscription> getLocalSubscriptions() {
        return userService.getLocalSubscriptions();
    }

    @Override
    public Future<Void> fetchSubscriptions(final FetchSubscriptionsListener listener) {
        // The Callable returns null only to satisfy Callable<Void>. Results reach the caller
        // through the listener, not through the Future's value.
        return AsyncExecutor.submit(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                profileService.fetchSubscriptions(listener);
                return null;
            }
        });
    }

	@Override
	public Future<Void> syncSubscription(
			Subscription subscription,
			SyncSubscriptionListener listener) {
		return billingService.syncSubscription(subscription, listener);
	}

    @Override
    public Future<Void> registerOnDemandSubscription(final RegisterPurchaseCommand command,
            final RegisterSubscriptionListener listener) {
        // Takes the same RegisterPurchaseCommand type that PurchaseManagement.register uses, but
        // reports through a RegisterSubscriptionListener and does not go through processRequest.
        return billingService.registerOnDemandSubscription(command, listener);
    }
}
