package com.drabeza.kiwi.sdk.push.model;

import com.drabeza.kiwi.sdk.util.proguard.Keep;

/**
 * Keys of a push message: the intent extras that carry JSON, and the campaign keys inside the
 * Kiwi payload.
 */
@Keep
public enum PushKey {

	/**
	 * These strings are the keys the pushes carry. Renaming them stops the pushes from being read.
	 */
	KIWI_PAYLOAD_EXTRA("kiwi_payload"),
	CAMPAIGN_ID("campaign_id"),
	CAMPAIGN_NETWORK("campaign_network"),
	JSON_EXTRA("data_json");

	private final String key;

	PushKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
