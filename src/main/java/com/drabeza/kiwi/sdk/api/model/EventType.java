package com.drabeza.kiwi.sdk.api.model;

/**
 * Types of the events the SDK tracks by itself.
 */
public enum EventType {
	/**
	 * These constants carry no data, and reordering them changes their ordinal() values.
	 */
	PUSH_OPEN,
	PUSH_RECEIVED,
	OPEN
}
