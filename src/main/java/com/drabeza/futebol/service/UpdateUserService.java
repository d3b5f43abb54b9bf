/*
 * Stamps the stored user settings with the app's version name and, when the settings report they
 * need an update, sends them to the server. The update is recorded as done only when the response
 * status is "OK". The flag is persisted whatever the outcome. Intents carrying a FROM extra are
 * treated as wakeful and released at the end.
 */
package com.drabeza.futebol.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.receivers.AlarmConnectionReceiver;
import com.drabeza.futebol.rest.clients.DrabezaAPI;
import com.drabeza.futebol.rest.services.RetrofitGsonSpiceServiceDrabezaImpl;

import retrofit.RestAdapter;

public class UpdateUserService extends IntentService {

	private RestAdapter restAdapter;

	public UpdateUserService() {
		super("UpdateUserService");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Built once per service instance and reused by every intent it handles.
		this.restAdapter = new RestAdapter.Builder().setEndpoint(RetrofitGsonSpiceServiceDrabezaImpl.BASE_URL).build();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		final DrabezaAPI service = restAdapter.create(DrabezaAPI.class);

		final UserSettings userSettings = UserSettings.getUserSettings();
		try {
			userSettings.setVersion(this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	    if (userSettings.shouldUpdate()) {
	    	try {
	    		// Any status other than "OK", or any thrown exception, marks the settings as not
	    		// updated.
	    		if (service.userCreate(null, userSettings).get("status").compareTo("OK") != 0) {
	    			userSettings.setUpdated(false);
	    		} else {
	    			userSettings.setUpdated(true);
	    		}
			} catch (Exception e) {
				userSettings.setUpdated(false);
			} finally {
				// Runs in every outcome so the success flag is always stored.
				userSettings.update();
			}
	    }
	    if (intent!=null) {
        	//Verifica se é um Wakefull !!!
        	if (intent.getStringExtra("FROM")!=null ) {
        		// Releases the wake lock held for this intent, after the upload so the device
        		// stays awake through it.
        		AlarmConnectionReceiver.completeWakefulIntent(intent);
        	}
        }
	}

}
