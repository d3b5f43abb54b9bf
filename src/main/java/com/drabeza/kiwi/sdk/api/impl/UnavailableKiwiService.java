/*
 * Base for every null service: it logs an error when a subclass is constructed and gives
 * subclasses reportNotInitialized, which logs each failed call under the same KIWI_SDK tag.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.util.log.KLog;

public class UnavailableKiwiService {

	/*
	 * Fields
	 */
	private final String serviceName;

	/*
	 * Constructor
	 */
	public UnavailableKiwiService(String serviceName) {
		// Runs on every construction, so each new null object adds one log line; new
		// NullMediaManagement() names KiwiMediaManagement.
		KLog.e(this,
			"KIWI_SDK",
			"Null implementation of {0} was created -> you could have an error in your configuration! Please, see logs with tag: {1}",
			serviceName,
			"KIWI_SDK");
		this.serviceName = serviceName;
	}

	/*
	 * Helper methods
	 */
	protected void reportNotInitialized(String featureName) {
		// For example, reportNotInitialized("validate") in NullPromocodeManagement logs "Kiwi
		// validate failed -> KiwiPromocodeManagement was not initialized."
		KLog.e(this,
			"KIWI_SDK",
			"Kiwi {0} failed -> {1} was not initialized.",
			featureName,
			serviceName);
	}
}
