package com.drabeza.kiwi.sdk.context.auth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the authentication token that the Kiwi server gave at the last sign in; null when signed
 * out.
 */
public class AuthTokenStore {

	private static AuthTokenStore instance;

	private final Context context;
	private final SharedPreferences preferences;

	public static synchronized AuthTokenStore getInstance(Context context) {
		// Shares the file kiwi_local_preferences with the other stores, so the key AUTH_TOKEN must
		// stay distinct from theirs.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new AuthTokenStore(context.getApplicationContext());
		}
		return instance;
	}

	private AuthTokenStore(Context context) {
		this.context = context;
		this.preferences = context.getSharedPreferences("kiwi_local_preferences", Context.MODE_PRIVATE);
	}

	public String getToken() {
		return preferences.getString("AUTH_TOKEN", null);
	}

	/**
	 * A null token removes the key, so getToken gives null again.
	 */
	public void setToken(String token) {
		preferences.edit().putString("AUTH_TOKEN", token).apply();
	}
}
