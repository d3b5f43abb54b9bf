package com.drabeza.kiwi.sdk.api;

/**
 * Holds the SDK that KiwiSDKBuilder built last, the fallback included.
 */
public class KiwiSDKContainer {

	private static KiwiSDK sdk;

	/**
	 * Each put replaces the SDK held before. It is synchronized so concurrent puts do not
	 * interleave.
	 */
	public static synchronized void put(KiwiSDK kiwiSDK) {
		sdk = kiwiSDK;
	}
}
