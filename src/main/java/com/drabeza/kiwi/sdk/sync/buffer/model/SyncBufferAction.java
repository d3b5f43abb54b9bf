package com.drabeza.kiwi.sdk.sync.buffer.model;

/**
 * The work a sync does, in the order it does it.
 */
public enum SyncBufferAction {
	/**
	 * The pending set is an EnumSet, so this order is the order of a sync. INSTALL must stay
	 * first.
	 */
	INSTALL,
	RETRIEVE_PROFILE,
	SEND_PROFILE,
	SEND_TAGS,
	SEND_EVENTS,
	CLEAN_UP_EVENTS
}
