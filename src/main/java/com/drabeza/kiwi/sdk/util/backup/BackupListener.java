/*
 * Asks Android to schedule a backup of the app data whenever a value changes in any
 * SharedPreferences this listener is registered on. The changed key is ignored.
 */
package com.drabeza.kiwi.sdk.util.backup;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;

public class BackupListener implements SharedPreferences.OnSharedPreferenceChangeListener {

	private final BackupManager backupManager;

	public BackupListener(Context context) {
		this.backupManager = new BackupManager(context);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		backupManager.dataChanged();
	}

}
