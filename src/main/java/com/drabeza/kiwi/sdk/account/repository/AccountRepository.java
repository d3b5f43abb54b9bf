/*
 * Caches the account profile as a JSON string in private SharedPreferences, writing and reading it
 * under a single enum-named key.
 */
package com.drabeza.kiwi.sdk.account.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.drabeza.kiwi.sdk.api.model.account.AccountProfile;
import com.drabeza.kiwi.sdk.util.JsonUtils;

public class AccountRepository {
	/*
	 * Fields
	 */
	private final Context context;
	private final SharedPreferences preferences;

	/*
	 * Constructors
	 */
	public AccountRepository(Context context) {
		this.context = context;
		// Every instance opens the same preference file name, so separate repositories share one
		// stored profile.
		this.preferences = context.getSharedPreferences("kiwi_local_preferences", Context.MODE_PRIVATE);
	}

	/*
	 * Account Profile
	 */
	public AccountProfile loadAccountProfile() {
		String json = preferences.getString(AccountCacheKey.ACCOUNT_PROFILE.name(), null);
		// When nothing has been stored, this returns null without calling JsonUtils.
		return json != null ? JsonUtils.readValue(json, AccountProfile.class) : null;
	}

	public void saveAccountProfile(AccountProfile accountProfile) {
		String json = JsonUtils.writeValueAsString(accountProfile);
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so a load right after a save already sees the new value.
		preferences.edit().putString(AccountCacheKey.ACCOUNT_PROFILE.name(), json).apply();
	}

	/*
	 * Types
	 */
	public enum AccountCacheKey {
		ACCOUNT_PROFILE
	}

}
