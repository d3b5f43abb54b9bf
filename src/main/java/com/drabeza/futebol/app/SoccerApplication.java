/*
 * Application subclass that sets up the app's libraries and singletons once per process in
 * onCreate, and exposes its KiwiSDK instance to any Context. The order in onCreate is significant
 * where the code shows it: preferences are initialised before GEO_LOCATION is read for the locale,
 * and kiwiSdk is built before ScenarioManager receives it. A lifecycle callback registered last
 * forwards every activity resume and pause to Adjust.
 */
package com.drabeza.futebol.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import dagger.ObjectGraph;

import io.fabric.sdk.android.Fabric;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.crashlytics.android.Crashlytics;
import com.facebook.Settings;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.analytics.SessionManager;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.helper.AndroidHelper;
import com.drabeza.futebol.helper.ExtensionsModule;
import com.drabeza.futebol.helper.HockeyAppModule;
import com.drabeza.futebol.rest.clients.CoreClient;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.rest.services.RetrofitGsonSpiceServiceDrabezaImpl;
import com.drabeza.futebol.scenario.ScenarioManager;
import com.drabeza.futebol.util.CountryUtil;
import com.drabeza.kiwi.sdk.api.KiwiSDK;
import com.drabeza.kiwi.sdk.api.KiwiSDKBuilder;
import com.drabeza.multilaser.tracking.MultilaserTracker;

public class SoccerApplication extends Application {

	/**
	 * Filled in onCreate from a Dagger object graph; null before that.
	 */
	public HockeyAppModule hockeyAppModule;

	private KiwiSDK kiwiSdk;

	/**
	 * Goes through the application context, so any Context works; returns null if called before
	 * onCreate has built the SDK.
	 */
	public static KiwiSDK getKiwiSdk(Context context) {
		return from(context).kiwiSdk;
	}

	/**
	 * The cast throws ClassCastException if the process's application object is not a
	 * SoccerApplication.
	 */
	public static SoccerApplication from(Context context) {
		return (SoccerApplication) context.getApplicationContext();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// A Dagger graph built from ExtensionsModule supplies the HockeyAppModule instance.
		hockeyAppModule = ObjectGraph.create(new ExtensionsModule(this)).get(HockeyAppModule.class);

		AndroidHelper.init(getApplicationContext());

		// Crashlytics is started through Fabric only for non-debuggable builds.
		if (!AndroidHelper.isDebuggable()) {
			Fabric.with(this, new Crashlytics());
		}

		RetrofitGsonSpiceServiceDrabezaImpl.init(getApplicationContext());

		// Must come before the GEO_LOCATION read below, because get reads through prefs, which
		// init sets.
		AppPreferences.getInstance().init(getApplicationContext());

		// update app locale
		CountryUtil.countryCode = AppPreferences.getInstance().get(AppPreferences.PrefKey.GEO_LOCATION);
		// Runs after CountryUtil.countryCode is set from the stored GEO_LOCATION value, which is
		// the empty string until one is written.
		CountryUtil.updateLocale(getApplicationContext());


		kiwiSdk = KiwiSDKBuilder.create()
				.withContext(getApplicationContext())
				.build();

		// AppConfig.getString cannot resolve anything until this Context is set.
		AppConfig.getInstance().setContext(getApplicationContext());
		// The provider authority is set from the package name before DBManager is initialised.
		DBContentProvider.setupAuthority(getPackageName());
		DBManager.getInstance().init(getApplicationContext());
		AnalyticsEvents.init(getApplicationContext());

		SessionManager.init(getApplicationContext(), null);

		DrabezaAPIClient.init(getApplicationContext());
		CoreClient.init(getApplicationContext());

		CountryUtil.discoverCountry(this);

		Settings.sdkInitialize(this);
		// Any failure while reading the package info or tracking is logged to Crashlytics and not
		// rethrown, so the rest of startup still runs.
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			String versionName = packageInfo.versionName;
			Settings.setAppVersion(versionName);

			// Only builds whose versionName ends in "-e" report a first run to MultilaserTracker.
			if (versionName.endsWith("-e")) {
				new MultilaserTracker().trackFirstRun(getApplicationContext());
			}
		} catch (Exception e) {
			Crashlytics.logException(e);
		}

		// Receives the kiwiSdk built above, so it has to come after the builder call.
		ScenarioManager.getInstance().init(getApplicationContext(), kiwiSdk);

		// Adjust is configured for its production environment with the token given here.
		AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
		Adjust.onCreate(config);

		registerActivityLifecycleCallbacks(new LifecycleTracker());
	}

	/**
	 * Only resume and pause do any work, and both forward to Adjust; all other lifecycle callbacks
	 * are empty.
	 */
	private static final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
		@Override
		public void onActivityStarted(Activity activity) {}
		@Override
		public void onActivityResumed(Activity activity) {
			Adjust.onResume();
		}
		@Override
		public void onActivityPaused(Activity activity) {
			Adjust.onPause();
		}
		@Override
		public void onActivityStopped(Activity activity) {}
		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
		@Override
		public void onActivityDestroyed(Activity activity) {}
	}

}
