package com.drabeza.kiwi.sdk.api.model.media;

/**
 * Result of tracking where the user came from.
 */
public enum TrackMediaStatus {
	SUCCESS,
	/**
	 * Any failure; the cause is not told apart.
	 */
	ERROR
}
