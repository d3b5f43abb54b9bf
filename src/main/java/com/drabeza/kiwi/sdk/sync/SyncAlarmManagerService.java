/*
 * Schedules the repeating alarms that start SyncService, one for each SyncFrequency, then stops
 * itself.
 */
package com.drabeza.kiwi.sdk.sync;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.drabeza.kiwi.sdk.sync.model.SyncFrequency;

/**
 * Sets the repeating alarms that start each sync, the first ones at once, and stops.
 */
public class SyncAlarmManagerService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		AlarmManager alarms = (AlarmManager) getSystemService(ALARM_SERVICE);
		for (SyncFrequency frequency : SyncFrequency.values()) {
			// Using the ordinal as the request code gives each frequency its own PendingIntent.
			// Running this again matches the same PendingIntent, so the alarm is replaced rather
			// than duplicated.
			PendingIntent sync = PendingIntent.getService(this, frequency.ordinal(), SyncService.createIntent(this, frequency),
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			// The first trigger is now, so each sync runs at once. ELAPSED_REALTIME does not wake
			// a sleeping device, so a sync may wait until it wakes.
			alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), frequency.getInterval(), sync);
		}
		stopSelf(startId);
		// Not restarted if killed; the alarms are already set.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
