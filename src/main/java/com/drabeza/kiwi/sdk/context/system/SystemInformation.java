package com.drabeza.kiwi.sdk.context.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.drabeza.kiwi.sdk.context.config.ConfigService;
import com.drabeza.kiwi.sdk.util.log.KLog;

/**
 * What the SDK needs of the device and of the app's configuration before it works.
 */
public class SystemInformation {

	private final Context context;

	public SystemInformation(Context context) {
		this.context = context;
	}

	/**
	 * The SDK starts only when the manifest gives the application key, the GCM sender id and the
	 * server's address; each one missing is logged.
	 */
	public boolean checkConfiguration() {
		ConfigService config = ConfigService.getInstance(context);
		boolean valid = true;
		// All three keys are checked without stopping, so every missing one is logged in the same
		// run.
		for (String key : new String[] {ConfigService.APPLICATION_KEY, ConfigService.GCM_SENDER_ID, ConfigService.SERVER_URL}) {
			// A missing key and an empty value both count as missing.
			if (TextUtils.isEmpty(config.getManifestMetadata(key))) {
				KLog.e(this, "KIWI_SDK", "Missing <meta-data android:name=\"{0}\"> in the AndroidManifest.xml.", key);
				valid = false;
			}
		}
		return valid;
	}

	public void assertConnectivity() throws NoConnectivityException {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// A network that is still connecting counts as no connection.
		if (network == null || !network.isConnected()) {
			throw new NoConnectivityException();
		}
	}
}
