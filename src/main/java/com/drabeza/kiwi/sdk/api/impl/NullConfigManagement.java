/*
 * Configuration for the fallback SDK: each call is reported through reportNotInitialized and
 * returns null, or false for the sandbox.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiConfigManagement;

/**
 * Fallback for the configuration. Every value is null, and the sandbox is off.
 */
public class NullConfigManagement extends UnavailableKiwiService implements KiwiConfigManagement {

	/*
	 * Constructor
	 */
	public NullConfigManagement() {
		// The interface name that reportNotInitialized shows beside each method's name.
		super("KiwiConfigManagement");
	}

	/*
	 * Overrides
	 */
	@Override
	public String getApplicationKey() {
		reportNotInitialized("getApplicationKey");
		return null;
	}

	@Override
	public String getGcmSenderId() {
		reportNotInitialized("getGcmSenderId");
		return null;
	}

	@Override
	public boolean isSandboxEnabled() {
		reportNotInitialized("isSandboxEnabled");
		return false;
	}

	@Override
	@Deprecated
	public String getMainfestMetadata(String key) {
		// Forwards, so a call under the deprecated name is reported once, as getManifestMetadata.
		return getManifestMetadata(key);
	}

	@Override
	public String getManifestMetadata(String key) {
		reportNotInitialized("getManifestMetadata");
		return null;
	}

}
