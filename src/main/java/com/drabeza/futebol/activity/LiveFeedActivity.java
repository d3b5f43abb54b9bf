package com.drabeza.futebol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.DateUtils;
import android.widget.Toast;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.adapter.ShotCursorAdapter;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.StadiumMatchShot;
import com.drabeza.futebol.bean.UserMatch;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.MatchDetails;
import com.drabeza.futebol.enumeration.MatchStatus;
import com.drabeza.futebol.factory.FragmentFactory;
import com.drabeza.futebol.factory.FragmentFactory.Screen;
import com.drabeza.futebol.fragment.ChatOptionFragment;
import com.drabeza.futebol.interfaces.ExtendedRequestListener;
import com.drabeza.futebol.interfaces.LoadLivefeedCallback;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.rest.services.SpiceRequestHelper;
import com.drabeza.futebol.util.DataUpdateManager;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.Date;
import java.util.Map;

/**
 * The match centre: the match given as the "idPartida" extra, with the LIVE_FEED tabs once it has
 * started and the PRE_LIVE_FEED tabs (predictions instead of narration) before. The narration is
 * refreshed from the server every minute while the screen is shown; the tabs get the intent's
 * extras and the match id as "extra". Above them, the fan picks the match's chat room or the team's.
 */
public class LiveFeedActivity extends DefaultShareActivity implements LoadLivefeedCallback,
		ShotCursorAdapter.FollowMatchInterface, ShotCursorAdapter.FacebookLoginInterface, DataUpdateManager.Updater {

	private static final long UPDATE_DELAY = DateUtils.MINUTE_IN_MILLIS;

	private SpiceManager spiceManager = SpiceRequestHelper.newSpiceManager();
	private DataUpdateManager updateManager = new DataUpdateManager(this);
	private Long matchId;
	private boolean livefeedUpdated;
	private Date entered;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutId.livefeed_activity);
		matchId = Long.valueOf(getIntent().getStringExtra("idPartida"));
		AnalyticsEvents.trackLivefeedAccess(getIntent().getStringExtra("FROM"));
	}

	/**
	 * Puts up the tabs for the match's current state once the live feed has been asked for (the
	 * chat's share of a won match takes its last item); nothing while the match is not stored yet,
	 * as its tabs read it from the database.
	 */
	private void showTabs() {
		StadiumMatch match = StadiumMatch.getStadiumMatch(matchId);
		Fragment current = getSupportFragmentManager().findFragmentById(ResourceIds.Id.fragment_container);
		if (match == null || isFinishing()) {
			return;
		}
		setTitle(match.getFormattedScoreWithAcronym(this));
		Screen screen = isMatchStarted(match) ? Screen.LIVE_FEED : Screen.PRE_LIVE_FEED;
		if (current == null || !screen.name().equals(current.getTag())) {
			Bundle args = new Bundle();
			if (getIntent().getExtras() != null) {
				args.putAll(getIntent().getExtras());
			}
			args.putString("extra", matchId.toString());
			Fragment tabs = FragmentFactory.getInstance().createTabbedFragment(screen, args);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
					.replace(ResourceIds.Id.fragment_container, tabs, screen.name());
			// Above the tabs, the choice between the match's room and the team's
			if (current == null) {
				transaction.replace(ResourceIds.Id.fragment_choose_chat_container, new ChatOptionFragment());
			}
			transaction.commitAllowingStateLoss();
			if (match.isLive()) {
				AnalyticsEvents.trackLiveMatchWatched(getIntent().getStringExtra("FROM"), matchId);
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (!spiceManager.isStarted()) {
			spiceManager.start(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		entered = new Date();
		updateManager.start();
	}

	@Override
	protected void onPause() {
		updateManager.cancel();
		if (UserSettings.getUserSettings().getCurrentTeam() != null) {
			AnalyticsEvents.trackMatchWatched(getIntent().getStringExtra("FROM"), UserSettings.getUserSettings().getCurrentTeam(), matchId, entered);
		}
		super.onPause();
	}

	@Override
	protected void onStop() {
		if (spiceManager.isStarted()) {
			spiceManager.shouldStop();
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		updateManager.detach();
		super.onDestroy();
	}

	@Override
	public void execUpdate() {
		LiveFeed last = LiveFeed.getLastLiveFeed(matchId);
		DrabezaAPIClient.getInstance().liveFeed(spiceManager, matchId, last != null ? last.id : null, new ExtendedRequestListener<MatchDetails>() {

			@Override
			public void onRequestSuccess(MatchDetails result) {
				livefeedUpdated = true;
				showTabs();
			}

			@Override
			public void onRequestFailure(SpiceException e) {
				livefeedUpdated = true;
				showTabs();
				LocalBroadcastManager.getInstance(LiveFeedActivity.this).sendBroadcast(new Intent("UPDATE_LIVEFEED_FAILURE_INTENT_FILTER"));
			}

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				if (!isFinishing()) {
					updateManager.schedule(UPDATE_DELAY);
				}
			}
		});
	}

	@Override
	public boolean isMatchStarted(StadiumMatch match) {
		return match != null && !MatchStatus.MATCH_NOT_STARTED.equals(match.status);
	}

	@Override
	public boolean hasUpdateLivefeed() {
		return livefeedUpdated;
	}

	/**
	 * Follows the match, or stops following it, on the server; the stored choice changes once the
	 * server has it.
	 */
	@Override
	public void onFollowChange(final boolean isFollow) {
		final UserMatch userMatch = new UserMatch(UserSettings.getUserSettings().getKiwiAppInstallId(), matchId, !isFollow);
		DrabezaAPIClient.getInstance().followMatch(spiceManager, userMatch, new RequestListener<Map<String, String>>() {

			@Override
			public void onRequestSuccess(Map<String, String> result) {
				userMatch.update();
				StadiumMatch match = StadiumMatch.getStadiumMatch(matchId);
				if (isFollow) {
					AnalyticsEvents.trackMatchUnfollowed(match);
				} else {
					AnalyticsEvents.trackMatchFollowed(match);
				}
			}

			@Override
			public void onRequestFailure(SpiceException spiceException) {
				Toast.makeText(LiveFeedActivity.this, ResourceIds.StringIds.error_not_connected, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void runInUIThread(Runnable runnable) {
		runOnUiThread(runnable);
	}

	/**
	 * The countdown to kick-off has ended: the match is asked for again, and its tabs follow.
	 */
	@Override
	public void onStartMatch() {
		updateManager.schedule(0);
	}

	@Override
	public void loginWithFacebook(StadiumMatchShot stadiumMatchShot) {
		startActivityForResult(new Intent(this, LoginActivity.class), 1001);
	}
}
