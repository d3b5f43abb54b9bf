/*
 * Lets the user choose a team. On first creation it picks the Brazilian team list or the
 * international one through CountryUtil, puts it in the container and records a back-stack entry;
 * after a recreation it finds that fragment in the container again. Every creation also requests
 * the championship list through this activity's SpiceManager. onStart and onStop start and end the
 * analytics session and the manager as a pair. Any result other than cancelled from a launched
 * activity closes this one.
 */
package com.drabeza.futebol.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;

import com.app.resources.ResourceIds;
import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.analytics.SessionManager;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.fragment.ChooseTeamArrayFragment;
import com.drabeza.futebol.fragment.InternationalTeamFragment;
import com.drabeza.futebol.fragment.common.BaseChooseTeamFragment;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.rest.services.SpiceRequestHelper;
import com.drabeza.futebol.util.CountryUtil;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

public class ChooseTeamActivity extends ActionBarActivity {

	public static int requestCode = 327;

	/**
	 * Either a ChooseTeamArrayFragment or an InternationalTeamFragment, read back from the
	 * container after a recreation.
	 */
	private BaseChooseTeamFragment fragment;

	private DrabezaAPIClient apiClient = DrabezaAPIClient.getInstance();
	private SpiceManager spiceManager = SpiceRequestHelper.newSpiceManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutId.choose_team_activity);

		if (savedInstanceState == null) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();

			if (CountryUtil.isBrazilian()) {
				fragment = new ChooseTeamArrayFragment();
			} else {
				fragment = new InternationalTeamFragment();
			}

			// The back-stack entry is named after the fragment class.
			ft.addToBackStack(fragment.getClass().getName());
			ft.replace(ResourceIds.Id.container, fragment);
			ft.commit();
		} else {
			fragment = (BaseChooseTeamFragment) getSupportFragmentManager()
					.findFragmentById(ResourceIds.Id.container);
		}

		// Runs on every creation, including recreations, so the list is requested each time.
		this.loadChampionships();
	}
	
	
	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsEvents.startSession(this);
		SessionManager.startSession();
		// The manager lives from onStart to onStop, matching the visible lifetime of the activity.
		if (!spiceManager.isStarted()) {
			spiceManager.start(this);
			
		}
		
	}


	@Override
	protected void onStop() {
		if (spiceManager.isStarted()) {
			spiceManager.shouldStop();
		}
		super.onStop();
		AnalyticsEvents.stopSession(this);
		SessionManager.endSession();
	}

	@Override
	protected void onResume() {	
		super.onResume();
		
	}

	/**
	 * A successful result goes to handleChampionships. Failures are dropped.
	 */
	private void loadChampionships() {
		apiClient.championships(spiceManager,
				new RequestListener() {
					@Override
					public void onRequestFailure(SpiceException exception) {
					}

					@Override
					public void onRequestSuccess(Object o) {
						handleChampionships((ChampionshipList) o);
					}
				});
	}

	/**
	 * Does nothing with the list. It is protected, so a subclass can override it.
	 */
	protected void handleChampionships(ChampionshipList cs) {
	}

	@Override
	public void onBackPressed() {
		// Finishing here skips the default back handling. That handling would pop the back-stack
		// entry added in onCreate and leave the container empty.
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// An exception thrown by the superclass handling is logged to Crashlytics instead of
		// crashing the activity.
		try {
			super.onActivityResult(requestCode, resultCode, data);
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
		// RESULT_OK or any other code except RESULT_CANCELED also closes this chooser.
		if (resultCode != Activity.RESULT_CANCELED) {
			finish();
		}
	}
}
