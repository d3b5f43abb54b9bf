package com.drabeza.kiwi.sdk.api.model.profile;

import com.drabeza.kiwi.sdk.api.model.Subscription;
import com.drabeza.kiwi.sdk.api.model.UserInfo;
import com.drabeza.kiwi.sdk.api.model.account.AccountProfile;

import java.util.Set;

/**
 * The full profile of the user as the server holds it.
 */
public class FullProfileResponse {

	private final UserInfo userInfo;
	private final Set<Subscription> subscriptions;
	/**
	 * Null when no account is signed in.
	 */
	private final AccountProfile accountProfile;

	/**
	 * Stores the arguments as given; the subscriptions set is not copied, so later changes by its
	 * owner show through getSubscriptions.
	 */
	public FullProfileResponse(UserInfo userInfo, Set<Subscription> subscriptions, AccountProfile accountProfile) {
		this.userInfo = userInfo;
		this.subscriptions = subscriptions;
		this.accountProfile = accountProfile;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public Set<Subscription> getSubscriptions() {
		return subscriptions;
	}

	public AccountProfile getAccountProfile() {
		return accountProfile;
	}
}
