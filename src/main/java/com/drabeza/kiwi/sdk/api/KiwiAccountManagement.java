/*
 * Account calls of the SDK, each returning a Future. The fetch methods give their result to a
 * listener and complete a Future of Void, while the retrieveLocal methods carry what is stored on
 * the device in the Future itself.
 */
package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.api.model.Subscription;
import com.drabeza.kiwi.sdk.api.model.account.AccountProfile;
import com.drabeza.kiwi.sdk.api.model.account.FetchAccountContextListener;
import com.drabeza.kiwi.sdk.api.model.account.FetchAccountProfileListener;
import com.drabeza.kiwi.sdk.api.model.account.FetchAccountSubscriptionsListener;
import com.drabeza.kiwi.sdk.api.model.account.LinkSubscriptionWithAccountResponse;
import com.drabeza.kiwi.sdk.api.model.account.UpdateAccountContextResponse;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

/**
 * The signed in account: its profile, subscriptions and context, fetched from the server or read
 * from what is stored on the device.
 */
@Keep
public interface KiwiAccountManagement {

	Future<Void> fetchAccountProfile(FetchAccountProfileListener listener);

	Future<AccountProfile> retrieveLocalAccountProfile();

	Future<Void> fetchAccountSubscriptions(FetchAccountSubscriptionsListener listener);

	Future<Set<Subscription>> retrieveLocalAccountSubscriptions();

	Future<Void> fetchAccountContext(FetchAccountContextListener listener);

	/**
	 * The context is a map from an outer key to a map of inner keys and string values.
	 */
	Future<Map<String, Map<String, String>>> retrieveLocalAccountContext();

	/**
	 * The Future carries the server's status for the update; data has the same two-level shape as
	 * the context.
	 */
	Future<UpdateAccountContextResponse> updateAccountContext(Map<String, Map<String, String>> data);

	/**
	 * The Future carries the server's status for linking the subscription with this id.
	 */
	Future<LinkSubscriptionWithAccountResponse> linkSubscriptionWithAccount(Long subscriptionId);
}
