package com.drabeza.kiwi.sdk.context.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.drabeza.kiwi.sdk.util.Carrier;
import com.drabeza.kiwi.sdk.util.TimeUtils;

import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * What the SDK tells the server of the device and of this install of the app.
 */
public class DeviceContext {

	private static DeviceContext instance;

	private final Context context;
	private final SharedPreferences preferences;

	/**
	 * A call with a different application context replaces the instance.
	 */
	public static synchronized DeviceContext getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new DeviceContext(context.getApplicationContext());
		}
		return instance;
	}

	private DeviceContext(Context context) {
		this.context = context;
		this.preferences = context.getSharedPreferences("kiwi_local_preferences", Context.MODE_PRIVATE);
	}

	/**
	 * A random id, made at the first call and kept for as long as the app's data.
	 */
	public synchronized String getAppInstallId() {
		String id = preferences.getString("APP_INSTALL_ID", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			preferences.edit().putString("APP_INSTALL_ID", id).apply();
		}
		return id;
	}

	public String getDeviceSystemName() {
		return "Android";
	}

	public String getDeviceSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	public String getDeviceCountry() {
		return Locale.getDefault().getCountry();
	}

	public String getDeviceLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public String getDeviceTimezone() {
		return TimeZone.getDefault().getID();
	}

	public String getDeviceManufacturer() {
		return Build.MANUFACTURER;
	}

	public String getDeviceModel() {
		return Build.MODEL;
	}

	/**
	 * The line number needs the READ_PHONE_STATE permission; without it the number is unknown.
	 */
	public String getMsisdn() {
		try {
			return telephony().getLine1Number();
		} catch (SecurityException e) {
			return null;
		}
	}

	public Carrier getCarrier() {
		return Carrier.getByName(telephony().getNetworkOperatorName());
	}

	/**
	 * In seconds.
	 */
	public Long getAppInstalledAt() {
		// firstInstallTime is in milliseconds, e.g. 1500000000000 ms gives 1500000000 s.
		return TimeUtils.millisToSeconds(packageInfo().firstInstallTime);
	}

	public String getAppVersion() {
		return packageInfo().versionName;
	}

	public String getAppSdkVersion() {
		return "0.18.9";
	}

	/**
	 * The scenario the app embeds, which the server then answers; null when the app embeds none.
	 */
	public Long getScenarioId() {
		// contains() is checked first because getLong needs a default. An absent key gives null,
		// never 0.
		return preferences.contains("SCENARIO_ID") ? preferences.getLong("SCENARIO_ID", 0) : null;
	}

	public void setScenarioId(Long scenarioId) {
		// scenarioId must not be null: it is unboxed for putLong.
		preferences.edit().putLong("SCENARIO_ID", scenarioId).apply();
	}

	private TelephonyManager telephony() {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	private PackageInfo packageInfo() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package is always installed, so this is not expected to happen.
			throw new IllegalStateException(e);
		}
	}
}
