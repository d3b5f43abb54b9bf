/*
 * Seeds the local database from bundled data on a background intent. It loads the championship
 * list and stops if the list is null or empty. Only while the Championship table is empty does it
 * insert the list and then each championship's details. Any exception is logged to Crashlytics and
 * not rethrown.
 */
package com.drabeza.futebol.service;

import android.app.IntentService;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.helper.BundleLoader;

/* Loads the bundled championships and their details into the database
 * while the championship table is still empty.
 */
public class BundleLoaderService extends IntentService {
 
	public BundleLoaderService() {
		super("BundleLoaderService");
	}
 
	@Override
	protected void onHandleIntent(Intent intent) {
		try {

			ChampionshipList championships = BundleLoader
					.loadAllChampionships(this);

			if (championships == null || championships.championships == null
					|| championships.championships.size() < 1) {
				return;
			}
			// Once the table holds rows, a later run inserts nothing, so the seeding happens at
			// most once per empty database.
			if (DBManager.getInstance().isEmpty("Championship")) {
				championships.insertAll();
				for (Championship c : championships.championships) {
					BundleLoader.loadChampionshipDetails(c.id, this)
							.insertAll(true, true);
				}
			}

		} catch (Exception e) {
            Crashlytics.log(e.getMessage());
            Crashlytics.logException(e);
		}
	}
}
