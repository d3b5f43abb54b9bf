/*
 * Fetches the signed in account from the server through JsonRequests and keeps the last good
 * profile in an AccountRepository, so the local getters answer from the device without a network
 * call. getAccountProfile is the only method here that writes the repository; updateAccountContext
 * and linkSubscriptionWithAccount call it once the server answers, so the stored profile follows
 * each change. The local getters turn a missing profile, or a missing part of it, into an empty
 * set or map. getInstance hands out one instance per application context.
 */
package com.drabeza.kiwi.sdk.account;

import android.content.Context;

import com.drabeza.kiwi.sdk.account.model.to.AccountContextRequest;
import com.drabeza.kiwi.sdk.account.model.to.AccountContextResponse;
import com.drabeza.kiwi.sdk.account.model.to.AccountOperationStatus;
import com.drabeza.kiwi.sdk.account.model.to.FetchAccountProfileResponse;
import com.drabeza.kiwi.sdk.account.model.to.LinkSubscriptionRequest;
import com.drabeza.kiwi.sdk.account.model.to.LinkSubscriptionResponse;
import com.drabeza.kiwi.sdk.account.repository.AccountRepository;
import com.drabeza.kiwi.sdk.api.model.Subscription;
import com.drabeza.kiwi.sdk.api.model.account.AccountProfile;
import com.drabeza.kiwi.sdk.api.model.account.LinkSubscriptionWithAccountResponse;
import com.drabeza.kiwi.sdk.api.model.account.UpdateAccountContextResponse;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.user.UserContext;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The signed in account at the server: its profile, subscriptions and context, kept on the device
 * as last fetched.
 */
public class AccountManager {

	/**
	 * Shared by every caller of getInstance; it is replaced whenever a call brings a different
	 * application context.
	 */
	private static AccountManager instance;

	/**
	 * Always the application context, as getInstance passes it, so the static instance holds no
	 * shorter lived context such as an activity.
	 */
	private final Context context;
	private final AccountRepository repository;

	/**
	 * Synchronized so two threads can't each build an instance. The check compares application
	 * contexts by identity; when they differ, a new instance with a new repository takes over.
	 */
	public static synchronized AccountManager getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new AccountManager(context.getApplicationContext());
		}
		return instance;
	}

	private AccountManager(Context context) {
		this.context = context;
		this.repository = new AccountRepository(context);
	}

	/**
	 * Fetches the profile and keeps it; null when no account is signed in or the server can't be
	 * reached.
	 */
	public AccountProfile getAccountProfile() {
		// A null answer covers a request that got no usable response; a status other than SUCCESS
		// also returns null and leaves the stored profile as it was.
		FetchAccountProfileResponse answer = JsonRequests.get(context, ServiceEndpoint.ACCOUNT_PROFILE, FetchAccountProfileResponse.class);
		if (answer == null || answer.getOperationStatus() != AccountOperationStatus.SUCCESS) {
			return null;
		}
		// Saved before returning, so getLocalAccountProfile gives the same profile right after
		// this call.
		repository.saveAccountProfile(answer.getAccountProfile());
		return answer.getAccountProfile();
	}

	public AccountProfile getLocalAccountProfile() {
		return repository.loadAccountProfile();
	}

	public Set<Subscription> getLocalAccountSubscriptions() {
		AccountProfile profile = getLocalAccountProfile();
		// A new empty HashSet when nothing is stored or the profile has no subscriptions, so
		// callers need no null check; otherwise the profile's own set is returned.
		return profile != null && profile.getSubscriptions() != null ? profile.getSubscriptions() : new HashSet<Subscription>();
	}

	public Map<String, Map<String, String>> getLocalAccountContext() {
		AccountProfile profile = getLocalAccountProfile();
		// Outer key to a map of inner keys and values; a new empty map stands for no stored
		// profile or no context.
		return profile != null && profile.getContext() != null ? profile.getContext() : new HashMap<String, Map<String, String>>();
	}

	/**
	 * The server merges the data into the account's context; the profile kept here is fetched
	 * again.
	 */
	public UpdateAccountContextResponse updateAccountContext(Map<String, Map<String, String>> data) {
		// The request carries this install's user id and app install id with the data, read at
		// call time from UserContext and DeviceContext.
		AccountContextResponse answer = JsonRequests.post(context, ServiceEndpoint.ACCOUNT_CONTEXT, new AccountContextRequest()
				.withUserId(UserContext.getInstance(context).getUserId())
				.withAppInstallId(DeviceContext.getInstance(context).getAppInstallId())
				.withData(data), AccountContextResponse.class);
		// No answer means no refetch, so the stored profile is left untouched.
		if (answer == null) {
			return null;
		}
		// The refetch's result is not checked: if it fails, the stored profile stays the old one
		// while the status below still comes from the update.
		getAccountProfile();
		return new UpdateAccountContextResponse(answer.getUpdateAccountContextOperationStatus());
	}

	/**
	 * Links a subscription of this install's user with the account; the profile kept here is
	 * fetched again.
	 */
	public LinkSubscriptionWithAccountResponse linkSubscriptionWithAccount(Long subscriptionId) {
		// Same request shape as the context update, with the subscription id in place of the data.
		LinkSubscriptionResponse answer = JsonRequests.post(context, ServiceEndpoint.LINK_SUBSCRIPTION, new LinkSubscriptionRequest()
				.withUserId(UserContext.getInstance(context).getUserId())
				.withAppInstallId(DeviceContext.getInstance(context).getAppInstallId())
				.withSubscriptionId(subscriptionId), LinkSubscriptionResponse.class);
		// No answer: nothing is refetched and the caller gets null.
		if (answer == null) {
			return null;
		}
		// Refetched so the stored profile, and so getLocalAccountSubscriptions, can show the newly
		// linked subscription.
		getAccountProfile();
		return new LinkSubscriptionWithAccountResponse(answer.getLinkSubscriptionWithAccountOperationStatus());
	}
}
