package com.drabeza.futebol.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.resources.ResourceIds.DrawableId;
import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.app.resources.ResourceIds.StringIds;
import com.drabeza.futebol.activity.overlay.DrawerActivityOverlay;
import com.drabeza.futebol.adapter.LeftDrawerAdapter;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.analytics.SessionManager;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.app.AppPreferences.PrefKey;
import com.drabeza.futebol.app.SoccerApplication;
import com.drabeza.futebol.bean.LeftDrawerItem;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.ChampionshipDetails;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.bean.response.MatchMap;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.enumeration.InviteTicketsState;
import com.drabeza.futebol.enumeration.PushType;
import com.drabeza.futebol.factory.DrawerItemFactory;
import com.drabeza.futebol.factory.FragmentFactory;
import com.drabeza.futebol.factory.FragmentFactory.Screen;
import com.drabeza.futebol.fragment.NewsWebFragment;
import com.drabeza.futebol.fragment.dialog.TicketsAvailableDialog;
import com.drabeza.futebol.helper.ThemeHelper;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.rest.services.SpiceRequestHelper;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The home of the app: the left drawer (the current team with the second one, the live matches
 * with their count, the championships in the menu, the other screens and the settings) and the
 * screen of the chosen row, or of the intent's action (a push's "pa"), the team's tabs by default.
 * The first start shows the drawer's overlay once; released invite tickets are announced.
 */
public class DrawerActivity extends DefaultActionBarActivity {

	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private ActionBarDrawerToggle drawerToggle;
	private LeftDrawerAdapter adapter;
	private String liveMatches = "0";
	private SpiceManager spiceManager = SpiceRequestHelper.newSpiceManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutId.activity_drawer);
		SoccerApplication.from(this).hockeyAppModule.onCreate(this);

		drawerLayout = (DrawerLayout) findViewById(Id.drawer_layout);
		drawerList = (ListView) findViewById(Id.drawer_left_drawer);
		adapter = new LeftDrawerAdapter(this, items(), drawerLayout, new Handler());
		drawerList.setAdapter(adapter);
		drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				show(adapter.getItem(position));
			}
		});

		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, StringIds.drawer_open, StringIds.drawer_close) {
			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				AnalyticsEvents.trackDrawerOpen();
				// The championships in the menu may have changed since the list was built
				adapter.clear();
				adapter.addAll(items());
			}
		};
		drawerLayout.setDrawerListener(drawerToggle);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		ThemeHelper.getInstance().setAppSingleColor(this);

		if (savedInstanceState == null) {
			showAction(getIntent().getAction());
		}
		// The drawer's first run: its overlay shows once, and the invite tickets count their lots from it
		if (AppPreferences.getInstance().get(PrefKey.INVITE_FIRST_RUN) == null) {
			AppPreferences.getInstance().put(PrefKey.INVITE_FIRST_RUN, String.valueOf(System.currentTimeMillis()));
			startActivity(new Intent(this, DrawerActivityOverlay.class));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (InviteTicketsState.releaseTicketsIfAvailable(this)) {
			new TicketsAvailableDialog().show(getSupportFragmentManager(), TicketsAvailableDialog.class.getName());
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		showAction(intent.getAction());
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsEvents.startSession(this);
		SessionManager.startSession();
		if (!spiceManager.isStarted()) {
			spiceManager.start(this);
		}
		loadLiveMatches();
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

	private List<LeftDrawerItem> items() {
		Team team = UserSettings.getUserSettings().getCurrentTeam();
		List<LeftDrawerItem> items = new ArrayList<LeftDrawerItem>();
		// The first row is the team header; the team's tabs get the team id as their extra
		items.add(DrawerItemFactory.createDrawerItem(0, team.name, Screen.MAIN, team.id.toString(), false, true, 0));
		items.add(DrawerItemFactory.createDrawerItem(1, getString(StringIds.live_matchs), Screen.LIVE_MATCHES, liveMatches, false, false, 0));
		items.add(DrawerItemFactory.createDrawerItem(2, getString(StringIds.matches_today), Screen.MATCHES_LIVE_AND_TODAY, null, false, true, 0));
		// Its button opens the championships to add to the menu
		items.add(DrawerItemFactory.createDrawerItem(3, getString(StringIds.my_championships), Screen.NULL, null, false, false, DrawableId.addchamp));
		for (Championship championship : ChampionshipList.getSelectedChampionships()) {
			items.add(DrawerItemFactory.createDrawerItem(championship.id, championship.name, Screen.CHAMPIONSHIP,
					championship.id.toString(), false, true, 0));
		}
		items.add(DrawerItemFactory.createDrawerItem(4, getString(StringIds.others_championships), Screen.CHAMPIONSHIPS, null, false, false, 0));
		items.add(DrawerItemFactory.createDrawerItem(5, getString(StringIds.news), Screen.NEWS, null, false, false, 0));
		items.add(DrawerItemFactory.createDrawerItem(6, getString(StringIds.supporters_ranking), Screen.RANKING, null, false, false, 0));
		items.add(DrawerItemFactory.createDrawerItem(7, getString(StringIds.shot), Screen.BOLAO, null, false, true, 0));
		items.add(DrawerItemFactory.createDrawerItem(8, getString(StringIds.meme_maker), Screen.MEME_MAKER, null, false, true, 0));
		items.add(DrawerItemFactory.createDrawerItem(9, getString(StringIds.invite_friends), Screen.INVITE_FRIENDS, null, false, false, 0));
		items.add(DrawerItemFactory.createDrawerItem(10, getString(StringIds.left_drawer_configuracoes_header), Screen.NULL, null, true, false, 0));
		items.add(DrawerItemFactory.createDrawerItem(11, getString(StringIds.settings), Screen.SETTINGS, null, true, false, 0));
		items.add(DrawerItemFactory.createDrawerItem(12, getString(StringIds.feedback), Screen.FEEDBACK, null, true, false, 0));
		items.add(DrawerItemFactory.createDrawerItem(13, getString(StringIds.faq), Screen.FAQ, null, true, false, 0));
		return items;
	}

	/**
	 * A news push opens its page; the other pushes open the row of their screen, and any other
	 * action the team's tabs.
	 */
	private void showAction(String action) {
		if (PushType.NEWS_FEED_PUSH.getPa().equals(action)) {
			getSupportFragmentManager().beginTransaction().replace(Id.drawer_content_frame, new NewsWebFragment()).commit();
			return;
		}
		Screen screen = Screen.MAIN;
		if (PushType.CHAMPIONSHIPS_PUSH.getPa().equals(action)) {
			screen = Screen.CHAMPIONSHIPS;
		} else if (PushType.LIVE_MATCHES_PUSH.getPa().equals(action)) {
			screen = Screen.LIVE_MATCHES;
		} else if (PushType.LIST_NEWS_PUSH.getPa().equals(action)) {
			screen = Screen.NEWS;
		} else if (PushType.FAN_METER.getPa().equals(action)) {
			screen = Screen.RANKING;
		} else if (PushType.SWEEPSTAKE.getPa().equals(action)) {
			screen = Screen.BOLAO;
		} else if (PushType.INVITE.getPa().equals(action)) {
			screen = Screen.INVITE_FRIENDS;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i).code == screen) {
				show(adapter.getItem(i));
				return;
			}
		}
	}

	private void show(LeftDrawerItem item) {
		// Their screens share and invite through their own hosts, which hand on the share message.
		if (item.code == Screen.MEME_MAKER || item.code == Screen.INVITE_FRIENDS) {
			startActivity(new Intent(this, item.code == Screen.MEME_MAKER ? ChooseMemeToShareActivity.class : InviteFriendsActivity.class)
					.putExtra("FROM", "Drawer"));
			drawerLayout.closeDrawer(drawerList);
			return;
		}
		FragmentFactory factory = FragmentFactory.getInstance();
		Fragment fragment = item.hasTab ? factory.createTabbedFragmentWithExtra(item.code, item.extra)
				: factory.createFragmentWithExtra(item.code, item.extra);
		adapter.setSelectedItem(item);
		setTitle(item.label);
		getSupportFragmentManager().beginTransaction().replace(Id.drawer_content_frame, fragment, item.code.name()).commit();
		drawerLayout.closeDrawer(drawerList);
	}

	/**
	 * The count of live matches goes to the badge of their row.
	 */
	private void loadLiveMatches() {
		DrabezaAPIClient.getInstance().liveMatches(spiceManager, "DrawerActivity", new RequestListener<MatchMap>() {
			@Override
			public void onRequestSuccess(MatchMap result) {
				if (result != null) {
					int count = 0;
					for (ChampionshipDetails details : result.championships.values()) {
						count += details.matches.size();
					}
					liveMatches = String.valueOf(count);
					adapter.getItem(1).extra = liveMatches;
					adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onRequestFailure(SpiceException spiceException) {
			}
		});
	}
}
