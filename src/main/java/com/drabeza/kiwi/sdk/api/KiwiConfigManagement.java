package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.util.proguard.Keep;

/**
 * The SDK's configuration, read from the app's manifest.
 */
@Keep
public interface KiwiConfigManagement {

	String getApplicationKey();

	String getGcmSenderId();

	boolean isSandboxEnabled();

	/**
	 * Deprecated; getManifestMetadata below takes the same key.
	 */
	@Deprecated
	String getMainfestMetadata(String key);

	String getManifestMetadata(String key);
}
