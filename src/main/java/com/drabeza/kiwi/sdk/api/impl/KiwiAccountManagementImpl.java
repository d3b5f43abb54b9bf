/*
 * Puts every account operation on a background thread through AsyncExecutor and hands the caller a
 * Future. Fetch calls go to ProfileManager with the caller's listener, and their Future completes
 * with null. Local reads, context updates and subscription links go to AccountManager, and their
 * Future carries that manager's return value. The two managers are obtained once in the
 * constructor through their getInstance methods, and every later call reuses them. No method here
 * adds any state of its own.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.account.AccountManager;
import com.drabeza.kiwi.sdk.api.KiwiAccountManagement;
import com.drabeza.kiwi.sdk.api.model.Subscription;
import com.drabeza.kiwi.sdk.api.model.account.AccountProfile;
import com.drabeza.kiwi.sdk.api.model.account.FetchAccountContextListener;
import com.drabeza.kiwi.sdk.api.model.account.FetchAccountProfileListener;
import com.drabeza.kiwi.sdk.api.model.account.FetchAccountSubscriptionsListener;
import com.drabeza.kiwi.sdk.api.model.account.LinkSubscriptionWithAccountResponse;
import com.drabeza.kiwi.sdk.api.model.account.UpdateAccountContextResponse;
import com.drabeza.kiwi.sdk.profile.ProfileManager;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class KiwiAccountManagementImpl implements KiwiAccountManagement {
	/*
	 * Fields
	 */
	private final Context context;
	private final AccountManager accountManager;
	private final ProfileManager profileManager;

	/*
	 * Constructors
	 */
	public KiwiAccountManagementImpl(Context context) {
		this.context = context;
		// Both managers come from getInstance, so this class keeps no per-instance copy of account
		// data.
		accountManager = AccountManager.getInstance(context);
		profileManager = ProfileManager.getInstance(context);
	}

	/*
	 * Overrides
	 */
	@Override
	public Future<Void> fetchAccountProfile(final FetchAccountProfileListener listener) {

		// The Future completes with null; the profile itself is delivered through the listener
		// that is passed to ProfileManager.
		return AsyncExecutor.submit(new Callable<Void>() {

			@Override
			public Void call() throws Exception {
				profileManager.fetchAccountProfile(listener);
				return null;
			}

		});

	}

	@Override
	public Future<AccountProfile> retrieveLocalAccountProfile() {
		return AsyncExecutor.submit(new Callable<AccountProfile>() {

			@Override
			public AccountProfile call() throws Exception {
				// Reads only what AccountManager already holds locally; no fetch is started here.
				return accountManager.getLocalAccountProfile();
			}

		});
	}

	@Override
	public Future<Void> fetchAccountSubscriptions(final FetchAccountSubscriptionsListener listener) {
		return AsyncExecutor.submit(new Callable<Void>() {

			@Override
			public Void call() throws Exception {
				profileManager.fetchAccountSubscriptions(listener);
				return null;
			}

		});
	}

	@Override
	public Future<Set<Subscription>> retrieveLocalAccountSubscriptions() {
		return AsyncExecutor.submit(new Callable<Set<Subscription>>() {

			@Override
			public Set<Subscription> call() throws Exception {
				return accountManager.getLocalAccountSubscriptions();
			}

		});
	}

	@Override
	public Future<Void> fetchAccountContext(final FetchAccountContextListener listener) {
		return AsyncExecutor.submit(new Callable<Void>() {

			@Override
			public Void call() throws Exception {
				// Like the other fetches, this completes the Future with null and leaves delivery
				// of the context to the listener.
				profileManager.fetchAccountContext(listener);
				return null;
			}

		});
	}

	@Override
	public Future<Map<String, Map<String, String>>> retrieveLocalAccountContext() {
		return AsyncExecutor.submit(new Callable<Map<String, Map<String, String>>>() {

			@Override
			public Map<String, Map<String, String>> call() throws Exception {
				return accountManager.getLocalAccountContext();
			}

		});
	}

	@Override
	public Future<UpdateAccountContextResponse> updateAccountContext(
			final Map<String, Map<String, String>> data) {
		return AsyncExecutor.submit(new Callable<UpdateAccountContextResponse>() {

			@Override
			public UpdateAccountContextResponse call() throws Exception {
				// The data map is captured by the Callable and read later on the background
				// thread, so the caller should not change it after this call.
				return accountManager.updateAccountContext(data);
			}

		});
	}

	@Override
	public Future<LinkSubscriptionWithAccountResponse> linkSubscriptionWithAccount(final Long subscriptionId) {
		return AsyncExecutor.submit(new Callable<LinkSubscriptionWithAccountResponse>() {

			@Override
			public LinkSubscriptionWithAccountResponse call() throws Exception {
				// The subscriptionId parameter is final so the anonymous Callable can capture it;
				// the outcome is whatever response AccountManager returns.
				return accountManager.linkSubscriptionWithAccount(subscriptionId);
			}

		});
	}

}
