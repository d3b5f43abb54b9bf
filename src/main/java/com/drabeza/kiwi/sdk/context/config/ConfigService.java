package com.drabeza.kiwi.sdk.context.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.drabeza.kiwi.sdk.util.log.KLog;

/**
 * The SDK's settings, read from the application's meta-data in the AndroidManifest.xml.
 */
public class ConfigService {

	public static final String APPLICATION_KEY = "KIWI_APPLICATION_KEY";
	public static final String GCM_SENDER_ID = "KIWI_GCM_SENDER_ID";
	public static final String SANDBOX = "KIWI_SANDBOX";
	/**
	 * The base address of the Kiwi server, ending in a slash; each service's path follows it.
	 */
	public static final String SERVER_URL = "KIWI_SERVER_URL";

	private static ConfigService instance;

	private final Bundle metadata;

	public static synchronized ConfigService getInstance(Context context) {
		// Unlike the other singletons, this one is never replaced for another context, and the
		// manifest is read only once.
		if (instance == null) {
			instance = new ConfigService(context.getApplicationContext());
		}
		return instance;
	}

	private ConfigService(Context context) {
		Bundle bundle = null;
		try {
			bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			KLog.e(this, "KIWI_SDK", "Can't read the manifest meta-data. message={0}", e.getMessage(), e);
		}
		// Without meta-data every setting reads null instead of failing.
		this.metadata = bundle != null ? bundle : new Bundle();
	}

	public String getApplicationKey() {
		return getManifestMetadata(APPLICATION_KEY);
	}

	public String getGcmSenderId() {
		return getManifestMetadata(GCM_SENDER_ID);
	}

	public boolean isSandboxEnabled() {
		// False when the key is missing or holds anything other than "true" in any case.
		return Boolean.parseBoolean(getManifestMetadata(SANDBOX));
	}

	/**
	 * aapt keeps a value that reads as a number or a boolean as such, so the value is taken as
	 * it is stored and given as text.
	 */
	public String getManifestMetadata(String key) {
		Object value = metadata.get(key);
		return value != null ? value.toString() : null;
	}

	public String getUrl(ServiceEndpoint endpoint) {
		// Needs SERVER_URL to be set; checkConfiguration logs it when it is missing. Example: a
		// base ending in "/" plus "events" gives ".../events".
		return getManifestMetadata(SERVER_URL) + endpoint.getPath();
	}
}
