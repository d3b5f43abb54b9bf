/*
 * Runs one sync per intent, with the frequency that createIntent put in the intent. IntentService
 * handles the intents one at a time on a worker thread.
 */
package com.drabeza.kiwi.sdk.sync;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.drabeza.kiwi.sdk.sync.buffer.SyncBufferManager;
import com.drabeza.kiwi.sdk.sync.model.SyncFrequency;

/**
 * Performs the buffered work of one sync with the Kiwi server.
 */
public class SyncService extends IntentService {

	public SyncService() {
		super("KiwiSyncService");
	}

	public static Intent createIntent(Context context, SyncFrequency frequency) {
		// The frequency travels by its enum name and is read back with valueOf in onHandleIntent.
		return new Intent(context, SyncService.class).putExtra("frequency", frequency.name());
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// An intent without a known frequency name makes valueOf throw, so no sync runs for it.
		SyncBufferManager.getInstance(this).sync(SyncFrequency.valueOf(intent.getStringExtra("frequency")));
	}
}
