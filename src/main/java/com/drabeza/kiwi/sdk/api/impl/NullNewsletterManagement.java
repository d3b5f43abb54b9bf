/*
 * Null newsletter management: subscribe logs a not-initialized error and does nothing with the
 * email.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiNewsletterManagement;

public class NullNewsletterManagement extends UnavailableKiwiService implements KiwiNewsletterManagement {

	/*
	 * Constructor
	 */
	public NullNewsletterManagement() {
		super("NewsletterManagement");
	}

	/*
	 * Overrides
	 */
	@Override
	public void subscribe(String email) {
		reportNotInitialized("subscribe");
	}

}
