/*
 * Subscription calls for the fallback SDK. Each method first reports its own name through
 * reportNotInitialized, then returns without doing any work, whatever the command, subscription or
 * listener passed.
 */
package com.drabeza.kiwi.sdk.api.impl;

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
import com.drabeza.kiwi.sdk.util.CompletedFutures;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Future;

/**
 * Fallback for subscriptions. Nothing is registered, restored or synced: listeners are never
 * called, every Future is already completed with null, and the user has no subscriptions.
 */
public class NullSubscriptionManagement extends UnavailableKiwiService implements KiwiBillingManagement {

	/*
	 * Constructor
	 */
	public NullSubscriptionManagement() {
		// The interface name that reportNotInitialized shows beside each method's name.
		super("KiwiBillingManagement");
	}

	/*
	 * Overrides
	 */
	@Override
	public Future<Void> register(RegisterSubscriptionCommand command, RegisterSubscriptionListener listener) {
		// Reported under this method's name, so a log shows which call was made before the SDK
		// could work.
		reportNotInitialized("register");
		// get() on it returns null at once, so a caller that waits on it is never blocked.
		return CompletedFutures.completed(Void.class, null);
	}

	@Override
	public Future<Void> restore(RestoreSubscriptionCommand command, RestoreSubscriptionListener listener) {
		reportNotInitialized("restore");
		return CompletedFutures.completed(Void.class, null);
	}

	@Override
	public Set<UnregisteredSubscription> getUnregisteredSubscriptions() {
		reportNotInitialized("getUnregisteredSubscriptions");
		// Collections.emptySet is immutable: a caller that tries to add to it gets an
		// UnsupportedOperationException.
		return Collections.emptySet();
	}

	@Override
	public Set<Subscription> getLocalSubscriptions() {
		reportNotInitialized("getLocalSubscriptions");
		// Same empty, immutable set, so a caller sees no subscriptions rather than null.
		return Collections.emptySet();
	}

	@Override
	public Future<Void> fetchSubscriptions(FetchSubscriptionsListener listener) {
		reportNotInitialized("fetchSubscriptions");
		// The Future is the only signal the caller gets here, since neither onSuccess nor onError
		// is reached.
		return CompletedFutures.completed(Void.class, null);
	}

	@Override
	public Future<Void> syncSubscription(Subscription subscription, SyncSubscriptionListener listener) {
		reportNotInitialized("syncSubscription");
		// The subscription given is not read.
		return CompletedFutures.completed(Void.class, null);
	}

	@Override
	public Future<Void> registerOnDemandSubscription(RegisterPurchaseCommand command, RegisterSubscriptionListener listener) {
		reportNotInitialized("registerOnDemandSubscription");
		// Reported under its own name, though it returns the same as register.
		return CompletedFutures.completed(Void.class, null);
	}

}
