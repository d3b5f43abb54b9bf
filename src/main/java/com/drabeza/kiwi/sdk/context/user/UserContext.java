package com.drabeza.kiwi.sdk.context.user;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * What identifies the user of the device: the user id the Kiwi server gave at the install, and
 * the device's own ids.
 */
public class UserContext {

	private static UserContext instance;

	private final Context context;
	private final SharedPreferences preferences;

	public static synchronized UserContext getInstance(Context context) {
		// A call with a different application context replaces the instance.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new UserContext(context.getApplicationContext());
		}
		return instance;
	}

	private UserContext(Context context) {
		this.context = context;
		this.preferences = context.getSharedPreferences("kiwi_local_preferences", Context.MODE_PRIVATE);
	}

	/**
	 * Null until the server has registered the install.
	 */
	public String getUserId() {
		return preferences.getString("USER_ID", null);
	}

	public void setUserId(String userId) {
		preferences.edit().putString("USER_ID", userId).apply();
	}

	public String getAndroidId() {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * The device id needs the READ_PHONE_STATE permission; without it the id is unknown.
	 */
	public String getImei() {
		try {
			// A missing permission gives null instead of throwing.
			return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (SecurityException e) {
			return null;
		}
	}

	/**
	 * Google Play services give it, off the main thread only; without them it is unknown.
	 */
	public String getAdvertisingId() {
		// Any failure gives null, including the one thrown when this is called on the main thread.
		try {
			return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
		} catch (Exception e) {
			return null;
		}
	}

	public String getPushToken() {
		return preferences.getString("PUSH_TOKEN", null);
	}

	/**
	 * The e-mail of the device's first Google account.
	 */
	public String getPlatformAccountEmail() {
		Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
		// Null when the device has no Google account. With several accounts, the one
		// AccountManager lists first is taken.
		return accounts.length > 0 ? accounts[0].name : null;
	}
}
