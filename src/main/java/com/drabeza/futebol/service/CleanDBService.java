/*
 * An IntentService whose handler does no work for any intent it receives.
 */
package com.drabeza.futebol.service;

import android.app.IntentService;
import android.content.Intent;

public class CleanDBService extends IntentService {
 
	public CleanDBService() {
		super("CleanDBService");
	}
 
	@Override
	protected void onHandleIntent(Intent intent) {
	}
}
