package com.drabeza.futebol.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.scenario.ScenarioManager;
import com.drabeza.futebol.service.BundleLoaderService;

/**
 * The launcher: starts the analytics session, the loading of the bundled data and the scenario
 * update, then opens the team choice on a new install, or else the drawer with the action of the
 * push that opened the app ("pa" in the extras, which are handed on), and finishes.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutId.splash_activity);

		// Counted as an organic open unless a notification started the app
		AnalyticsEvents.startSession(this);
		startService(new Intent(this, BundleLoaderService.class));
		ScenarioManager.getInstance().updateScenario();

		if (!UserSettings.getUserSettings().isTeamSelected()) {
			startActivityForResult(new Intent(this, ChooseTeamActivity.class), ChooseTeamActivity.requestCode);
		} else {
			Intent intent = new Intent(this, DrawerActivity.class);
			if (getIntent().getExtras() != null) {
				intent.putExtras(getIntent().getExtras());
				intent.setAction(getIntent().getStringExtra("pa"));
			}
			startActivity(intent);
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		AnalyticsEvents.stopSession(this);
		super.onDestroy();
	}
}
