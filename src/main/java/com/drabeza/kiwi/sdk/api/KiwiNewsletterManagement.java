package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.util.proguard.Keep;

/**
 * Subscribes an e-mail address to the newsletter.
 */
@Keep
public interface KiwiNewsletterManagement {

	/**
	 * Returns void, so the caller learns nothing of success or failure.
	 */
	void subscribe(String email);
}
