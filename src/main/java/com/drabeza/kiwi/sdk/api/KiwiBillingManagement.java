/*
 * Subscription calls of the SDK. Register, restore, fetch and sync report through a listener and
 * return a Future of Void, while the two getters return sets at once without a Future.
 */
package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.api.model.FetchSubscriptionsListener;
import com.drabeza.kiwi.sdk.api.model.RegisterPurchaseCommand;
import com.drabeza.kiwi.sdk.api.model.RegisterSubscriptionCommand;
import com.drabeza.kiwi.sdk.api.model.RegisterSubscriptionListener;
import com.drabeza.kiwi.sdk.api.model.RestoreSubscriptionCommand;
import com.drabeza.kiwi.sdk.api.model.RestoreSubscriptionListener;
import com.drabeza.kiwi.sdk.api.model.Subscription;
import com.drabeza.kiwi.sdk.api.model.SyncSubscriptionListener;
import com.drabeza.kiwi.sdk.api.model.UnregisteredSubscription;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.Set;
import java.util.concurrent.Future;

/**
 * The user's subscriptions: registering, restoring and syncing them with the server.
 */
@Keep
public interface KiwiBillingManagement {

	Future<Void> register(RegisterSubscriptionCommand command, RegisterSubscriptionListener listener);

	Future<Void> restore(RestoreSubscriptionCommand command, RestoreSubscriptionListener listener);

	/**
	 * Read synchronously: the set comes back directly, not through a Future.
	 */
	Set<UnregisteredSubscription> getUnregisteredSubscriptions();

	/**
	 * Also synchronous: the subscriptions held on the device.
	 */
	Set<Subscription> getLocalSubscriptions();

	Future<Void> fetchSubscriptions(FetchSubscriptionsListener listener);

	Future<Void> syncSubscription(Subscription subscription, SyncSubscriptionListener listener);

	/**
	 * Takes a purchase command but reports through a subscription listener, unlike
	 * KiwiPurchaseManagement.register.
	 */
	Future<Void> registerOnDemandSubscription(RegisterPurchaseCommand command, RegisterSubscriptionListener listener);
}
