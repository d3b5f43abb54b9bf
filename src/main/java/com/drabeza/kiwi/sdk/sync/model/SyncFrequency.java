package com.drabeza.kiwi.sdk.sync.model;

import android.app.AlarmManager;

/**
 * The two syncs, each with how often its alarm starts it.
 */
public enum SyncFrequency {
	/**
	 * The ordinals are the alarms' request codes, so reordering these changes which alarm each one
	 * replaces.
	 */
	HIGH_FREQUENCY(AlarmManager.INTERVAL_FIFTEEN_MINUTES),
	LOW_FREQUENCY(AlarmManager.INTERVAL_HOUR);

	private final long interval;

	SyncFrequency(long interval) {
		this.interval = interval;
	}

	/**
	 * In milliseconds.
	 */
	public long getInterval() {
		return interval;
	}
}
