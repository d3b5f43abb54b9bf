/*
 * Null promocode management: validate logs a not-initialized error, never checks the code, and
 * returns a Future that is already complete.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiPromocodeManagement;
import com.drabeza.kiwi.sdk.api.model.PromocodeValidateListener;
import com.drabeza.kiwi.sdk.util.CompletedFutures;

import java.util.concurrent.Future;

public class NullPromocodeManagement extends UnavailableKiwiService implements KiwiPromocodeManagement {

	/*
	 * Constructor
	 */
	public NullPromocodeManagement() {
		super("KiwiPromocodeManagement");
	}

	/*
	 * Overrides
	 */
	@Override
	public Future<Void> validate(String code, PromocodeValidateListener listener) {
		reportNotInitialized("validate");
		// The listener is never called, so callers waiting on it get no result.
		return CompletedFutures.completedFuture(Void.class, null);
	}

}
