/*
 * Bound service sharing one process-wide SyncAdapter: the first onCreate builds it under a static
 * lock, later service instances reuse it, and onBind returns its binder.
 */
package com.drabeza.futebol.syncadapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SyncService extends Service {

	private static SyncAdapter syncAdapter = null;
	private static final Object lock = new Object();

	@Override
	public void onCreate() {
		synchronized (lock) {
			if (syncAdapter == null) {
				syncAdapter = new SyncAdapter(getApplicationContext(), true);
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return syncAdapter.getSyncAdapterBinder();
	}

}
