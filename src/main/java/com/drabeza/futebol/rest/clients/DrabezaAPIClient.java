/*
 * Wraps each call to the football backend in a loader object and hands it to a shared requester,
 * which runs the request through a RoboSpice SpiceManager. Every public method builds an anonymous
 * DataLoader or ExtendedDataLoader that supplies four things: the remote call, how results go to
 * the caller's listener, how fetched data is written to the local database, and how to find local
 * or bundled data. Some loaders pass a preference key, a config key and a per-item key string, and
 * others pass null for all three. The only shared state is the application context and the
 * requester, both set once when the singleton is built. init must run before getInstance is used.
 */
package com.drabeza.futebol.rest.clients;

import android.content.Context;

import com.drabeza.futebol.app.AppConfig;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.MatchHome;
import com.drabeza.futebol.bean.Supporters;
import com.drabeza.futebol.bean.SupportersList;
import com.drabeza.futebol.bean.UserMatch;
import com.drabeza.futebol.bean.response.ChampionshipDetails;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.bean.response.MatchDetails;
import com.drabeza.futebol.bean.response.MatchMap;
import com.drabeza.futebol.bean.response.RankingList;
import com.drabeza.futebol.bean.response.ReportChat;
import com.drabeza.futebol.bean.response.Shot;
import com.drabeza.futebol.bean.response.ShotList;
import com.drabeza.futebol.bean.response.ShotMonthList;
import com.drabeza.futebol.bean.response.TeamList;
import com.drabeza.futebol.bean.response.TopScorersDetails;
import com.drabeza.futebol.bean.response.UserMatchList;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.helper.BundleLoader;
import com.drabeza.futebol.interfaces.ExtendedRequestListener;
import com.drabeza.futebol.rest.services.SpiceRequestHelper;
import com.drabeza.futebol.util.CountryUtil;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Singleton entry point for all backend requests. Each method fires one asynchronous request and
 * reports back only through the listener it was given.
 */
public class DrabezaAPIClient {

	/**
	 * Stays null until init runs. getInstance returns this field directly, so calling it before
	 * init gives null.
	 */
	private static DrabezaAPIClient sInstance;

	/**
	 * Static singleton instantiation method.
	 */
	public static void init(Context context) {
		// The null check makes repeated init calls harmless: only the first call builds the
		// instance, and the contexts passed in later calls are ignored. The check is not
		// synchronized.
		if (sInstance == null) {
			sInstance = new DrabezaAPIClient(context);
		}
	}

	/**
	 * Has no lazy creation of its own, so it depends on init having been called, typically once at
	 * application start.
	 */
	public static DrabezaAPIClient getInstance() {
		return sInstance;
	}

	/**
	 * Holds the application context rather than the caller's context, so an Activity passed to
	 * init is not kept alive by this long-lived singleton.
	 */
	private Context context;
	/**
	 * Built once for the DrabezaAPI interface and reused by every request method. Each method ends
	 * by calling requester.request with its own loader.
	 */
	private SpiceRequestHelper.Requester<DrabezaAPI> requester;

	private DrabezaAPIClient(Context context) {
		// Calls getApplicationContext so the stored context has the lifetime of the application,
		// whatever kind of context was passed in.
		this.context = context.getApplicationContext();
		requester = SpiceRequestHelper.getRequester(DrabezaAPI.class);

	}

	/**
	 * Gets all teams supporters
	 */
	public void supporters(SpiceManager spiceManager, final RequestListener<Map<String, Supporters>> requestListener) {
		// Uses the raw Map class because a Class object cannot carry the Map<String, Supporters>
		// type arguments. Results are therefore handed to the typed listener unchecked.
		Class<Map> clazz = Map.class;

		// Passes the match preference and config keys with a null item key, so this loader shares
		// those keys with matchUpdate.
		SpiceRequestHelper.DataLoader<DrabezaAPI, Map> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, Map>(context,
																												 AppPreferences.PrefKey.LAST_UPDATE_MATCH,
																												 AppConfig.ConfigKey.CACHE_MINUTES_MATCH,
																												 null) {

			@SuppressWarnings("unchecked")
			@Override
			public Map call(DrabezaAPI drabezaAPI, String iid) {
				// Every remote call passes CountryUtil.localeTag as its first argument, with the
				// iid that the requester supplies to call.
				return drabezaAPI.supporters(CountryUtil.localeTag, iid);
			}

			@Override
			public void onCompleted(Map results) {
				requestListener.onRequestSuccess(results);
			}

			@Override
			public void onFailure(SpiceException spiceException) {
				requestListener.onRequestFailure(spiceException);
			}

			@Override
			public void persist(Context context, Map data) {
				// Only the map's values are stored. The String keys are discarded, and the values
				// are copied into a new ArrayList to build the SupportersList that inserts them.
				SupportersList okmatches = new SupportersList(new ArrayList<Supporters>(data.values()));
				okmatches.insertAll();

			}

			@Override
			public boolean hasLocalData(Context context) {
				// Counts as having local data whenever the Supporters table holds any row at all,
				// whichever teams those rows belong to.
				if (DBManager.getInstance().isEmpty("Supporters")) {
					return false;
				}
				return true;
			}

			@Override
			public Map loadBundled(Context context) throws Exception {
				return BundleLoader.loadAllSupporters(context);
			}
		};

		// Starts the request through the shared requester. Results arrive later in onCompleted or
		// onFailure, never as a return value.
		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Follows a match.
	 */
	public void followMatch(SpiceManager spiceManager, final UserMatch userMatch, final RequestListener<Map<String, String>> requestListener) {
		Class<Map> clazz = Map.class;

		// All three keys are null and persist, hasLocalData and loadBundled do nothing, so this
		// request only sends the UserMatch to the server and relays the reply.
		SpiceRequestHelper.DataLoader<DrabezaAPI, Map> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, Map>(context,
																												 null,
																												 null,
																												 null) {

			// The server's raw Map reply is passed to a listener typed as Map<String, String>, so
			// any non-String values would go unnoticed until the caller reads them.
			@SuppressWarnings("unchecked")
			@Override
			public Map call(DrabezaAPI moovileAPI, String iid) {
				// consult the moovileAPI
				return moovileAPI.followMatch(CountryUtil.localeTag, userMatch);
			}

			@Override
			public void onCompleted(Map result) {
				requestListener.onRequestSuccess(result);
			}

			@Override
			public void onFailure(SpiceException spiceException) {
				requestListener.onRequestFailure(spiceException);
			}

			@Override
			public void persist(Context context, Map data) {

			}

			@Override
			public boolean hasLocalData(Context context) {
				// Always false, so this request never reports usable local data.
				return false;
			}

			@Override
			public Map loadBundled(Context context) throws Exception {
				return null;
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Gets the followed matches of an app install, keeping the locally chosen teams
	 */
	public void getFollowMatch(SpiceManager spiceManager, final String kiwiAppInstallId, final Long matchId, final ExtendedRequestListener<UserMatchList> requestListener) {
		Class<UserMatchList> clazz = UserMatchList.class;

		// An ExtendedDataLoader, so the listener gets onPostExecute after both success and
		// failure. Its onPreExecute override is empty, so the listener's onPreExecute is never
		// called here.
		SpiceRequestHelper.ExtendedDataLoader<DrabezaAPI, UserMatchList> loader = new SpiceRequestHelper.ExtendedDataLoader<DrabezaAPI, UserMatchList>(context,
																																				   null,
																																				   null,
																																				   null) {
			@Override
			public UserMatchList call(DrabezaAPI moovileAPI, String iid) {
				// consult the moovileAPI
				return moovileAPI.followMatch(CountryUtil.localeTag, kiwiAppInstallId, matchId);
			}

			@Override
			public void onCompleted(UserMatchList results) {
				requestListener.onRequestSuccess(results);
				// Called after onRequestSuccess, so the listener sees the result before the
				// post-execute signal. onFailure keeps the same order.
				requestListener.onPostExecute();
			}

			@Override
			public void onFailure(SpiceException spiceException) {
				requestListener.onRequestFailure(spiceException);
				requestListener.onPostExecute();
			}

			@Override
			public void persist(Context context, UserMatchList data) {
				// First collects the match ids from the server reply, so one local lookup can
				// fetch any stored rows for those same matches.
				List<Long> userMatchesIds = new ArrayList<Long>();
				for (UserMatch um : data) {
					userMatchesIds.add(um.matchId);
				}

				// Copies each locally stored matchChoosenTeamId onto the server entries with the
				// same matchId. For example, if the reply holds matches 10 and 20 and the local
				// row for 20 has chosen team 5, entry 20 gets team 5 and entry 10 keeps the
				// server's value. Every duplicate entry with a matching id is updated.
				for (UserMatch um : UserMatchList.getUserMatchListIn(userMatchesIds)) {
					for (int i = 0; i < data.size(); i++) {
						if (data.get(i).matchId.equals(um.matchId)) {
							// Compares with equals rather than ==, because matchId is compared as
							// an object and two equal Long values need not be the same instance.
							data.get(i).matchChoosenTeamId = um.matchChoosenTeamId;
						}
					}
				}

				// Inserts only after the merge, so the saved rows keep the user's local team
				// choice instead of the server's value.
				data.insertAll();
			}

			@Override
			public boolean hasLocalData(Context context) {
				return false;
			}

			@Override
			public UserMatchList loadBundled(Context context) throws Exception {
				return null;
			}

			// Left empty, so no pre-execute callback reaches the listener for this request.
			@Override
			public void onPreExecute() {
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Gets all teams
	 */
	public void teams(SpiceManager spiceManager, final RequestListener<TeamList> requestListener) {
		Class<TeamList> clazz = TeamList.class;

		// Uses the team preference and config keys with no item key, so one cache entry covers the
		// whole team list.
		SpiceRequestHelper.DataLoader<DrabezaAPI, TeamList> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, TeamList>(
				context, AppPreferences.PrefKey.LAST_UPDATE_TEAMS,
				AppConfig.ConfigKey.CACHE_TIME_IN_MINUTES_TEAMS, null) {

			@Override
			public TeamList call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.teams(CountryUtil.localeTag, iid);
			}

			@Override
			public void onCompleted(TeamList result) {
				requestListener.onRequestSuccess(result);
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
			}

			@Override
			public void persist(Context context, TeamList data) {
				// Writes the whole reply without a null check or deleting old rows first.
				data.insertAll();
			}

			@Override
			public boolean hasLocalData(Context context) {
				// Reports local data as soon as the Team table is non-empty. loadBundled supplies
				// teams from BundleLoader.loadAllTeams.
				if (DBManager.getInstance().isEmpty("Team")) {
					return false;
				}
				return true;
			}

			@Override
			public TeamList loadBundled(Context context) throws Exception {
				return BundleLoader.loadAllTeams(context);
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Gets all championships
	 */
	public void championships(SpiceManager spiceManager, final RequestListener<ChampionshipList> requestListener) {
		Class<ChampionshipList> clazz = ChampionshipList.class;

		// Like teams, keyed only by the championship preference and config keys, with no per-item
		// key.
		SpiceRequestHelper.DataLoader<DrabezaAPI, ChampionshipList> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, ChampionshipList>(
				context, AppPreferences.PrefKey.LAST_UPDATE_CHAMPIONSHIPS,
				AppConfig.ConfigKey.CACHE_TIME_IN_MINUTES_CHAMPIONSHIPS, null) {

			@Override
			public ChampionshipList call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.championships(CountryUtil.localeTag, iid);
			}

			@Override
			public void onCompleted(ChampionshipList result) {
				// This method and predictions are the ones that accept a null listener. The
				// request still runs and persists its data, but nothing is notified.
				if (requestListener != null) {
					requestListener.onRequestSuccess(result);
				}
			}

			@Override
			public void onFailure(SpiceException exception) {
				if (requestListener != null) {
					requestListener.onRequestFailure(exception);
				}
			}

			@Override
			public void persist(Context context, ChampionshipList data) {
				
				data.insertAll();
			}

			@Override
			public boolean hasLocalData(Context context) {
				if (DBManager.getInstance().isEmpty("Championship")) {
					return false;
				}
				return true;
			}

			@Override
			public ChampionshipList loadBundled(Context context) throws Exception {
				return BundleLoader.loadAllChampionships(context);
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Gets all championship tables
	 */
	public void championshipDetails(SpiceManager spiceManager, final Long championshipId, final RequestListener<ChampionshipDetails> requestListener) {
		Class<ChampionshipDetails> clazz = ChampionshipDetails.class;

		// The championship id, as a string, is the item key, so each championship is tracked
		// separately under the shared details preference and config keys.
		SpiceRequestHelper.DataLoader<DrabezaAPI, ChampionshipDetails> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, ChampionshipDetails>(
				context, AppPreferences.PrefKey.LAST_UPDATE_CHAMPIONSHIP_DETAILS,
				AppConfig.ConfigKey.CACHE_TIME_IN_MINUTES_CHAMPIONSHIP_DETAILS, String.valueOf(championshipId)) {

			@Override
			public ChampionshipDetails call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.championshipDetails(CountryUtil.localeTag, iid, championshipId);
			}

			@Override
			public void onCompleted(ChampionshipDetails result) {
				// Sets championship_id on the result from the method argument before the listener
				// sees it. A null result is still passed on to onRequestSuccess.
				if (result != null) {
					result.championship_id = championshipId;
				}

				requestListener.onRequestSuccess(result);
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
			}

			@Override
			public void persist(Context context, ChampionshipDetails data) {
				// persist sets championship_id again before inserting, so stored rows are tied to
				// the requested championship whatever the reply carried.
				if (data != null) {
					data.championship_id = championshipId;
					// Saves through insertAll(true, true), while championshipMatchs saves through
					// insertMatches(true).
					data.insertAll(true, true);
				}

			}

			@Override
			public boolean hasLocalData(Context context) {
				// Local data counts only when both Matches and Standing have rows for this
				// championship. If either table is empty for it, the result is false.
				if (DBManager.getInstance().isEmpty("Matches", "championship_id", championshipId.toString())
						|| DBManager.getInstance().isEmpty("Standing", "championship_id", championshipId.toString())) {
					return false;
				} else {
					return true;
				}
			}

			@Override
			public ChampionshipDetails loadBundled(Context context) throws Exception {
				return BundleLoader.loadChampionshipDetails(championshipId, context);
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Gets all matchs of a Championship
	 */
	public void championshipMatchs(SpiceManager spiceManager, final Long championshipId, final RequestListener<ChampionshipDetails> requestListener) {
		Class<ChampionshipDetails> clazz = ChampionshipDetails.class;

		// Same item key as championshipDetails but different preference and config keys, so the
		// two are tracked apart even though they share the ChampionshipDetails result type.
		SpiceRequestHelper.DataLoader<DrabezaAPI, ChampionshipDetails> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, ChampionshipDetails>(
				context, AppPreferences.PrefKey.LAST_UPDATE_MATCHES,
				AppConfig.ConfigKey.CACHE_TIME_IN_MINUTES_MATCHES, String.valueOf(championshipId)) {

			@Override
			public ChampionshipDetails call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.championshipMatchs(CountryUtil.localeTag, iid, championshipId);
			}

			@Override
			public void onCompleted(ChampionshipDetails result) {
				requestListener.onRequestSuccess(result);
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
			}

			@Override
			public void persist(Context context, ChampionshipDetails data) {
				if (data != null) {
					data.championship_id = championshipId;
					// Stores only the matches part of the details through insertMatches, unlike
					// championshipDetails, which calls insertAll.
					data.insertMatches(true);
				}
			}

			@Override
			public boolean hasLocalData(Context context) {
				// Checks only the Matches table for this championship. Standing rows are not
				// needed here.
				if (DBManager.getInstance().isEmpty("Matches", "championship_id", championshipId.toString())) {
					return false;
				} else {
					return true;
				}
			}

			@Override
			public ChampionshipDetails loadBundled(Context context) throws Exception {
				// Uses the same bundled loader as championshipDetails, so bundled data for a
				// championship feeds both requests.
				return BundleLoader.loadChampionshipDetails(championshipId, context);
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Gets the top scorers of a championship
	 */
	public void topScorers(SpiceManager spiceManager, final Long championshipId, final RequestListener<TopScorersDetails> requestListener) {
		Class<TopScorersDetails> clazz = TopScorersDetails.class;

		SpiceRequestHelper.DataLoader<DrabezaAPI, TopScorersDetails> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, TopScorersDetails>(
				context, AppPreferences.PrefKey.LAST_UPDATE_TOP_SCORERS,
				AppConfig.ConfigKey.CACHE_TIME_IN_MINUTES_TOP_SCORERS, String.valueOf(championshipId)) {

			@Override
			public TopScorersDetails call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.topScorers(CountryUtil.localeTag, iid, championshipId);
			}

			@Override
			public void onCompleted(TopScorersDetails result) {
				requestListener.onRequestSuccess(result);
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
			}

			@Override
			public void persist(Context context, TopScorersDetails data) {
				// Old rows are replaced only when the reply has a non-empty top_scorers list. A
				// null or empty reply leaves the stored scorers unchanged.
				if (data != null && data.top_scorers != null && !data.top_scorers.isEmpty()) {
					// Deleting this championship's rows before inserting makes the stored list
					// mirror the latest reply instead of piling up entries.
					data.delete(championshipId);
					data.insertAll(championshipId);
				}
			}

			@Override
			public boolean hasLocalData(Context context) {
				if (DBManager.getInstance().isEmpty("TopScorers", "championship_id", String.valueOf(championshipId))) {
					return false;
				} else {
					return true;
				}
			}

			@Override
			public TopScorersDetails loadBundled(Context context) throws Exception {
				// Returns null, so no bundled top scorers exist, unlike teams and championships.
				return null;
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Gets the home screen matches of a team
	 */
	public void home(SpiceManager spiceManager, final Long teamId, final int size, final ExtendedRequestListener<MatchMap> requestListener) {
		Class<MatchMap> clazz = MatchMap.class;

		// Declared as DataLoader but built as an ExtendedDataLoader, so the pre- and post-execute
		// hooks below still apply. The team id is the item key.
		SpiceRequestHelper.DataLoader<DrabezaAPI, MatchMap> loader = new SpiceRequestHelper.ExtendedDataLoader<DrabezaAPI, MatchMap>(context,
																																   AppPreferences.PrefKey.LAST_UPDATE_HOME,
																																   AppConfig.ConfigKey.CACHE_TIME_IN_MINUTES_HOME,
																																   String.valueOf(teamId)) {

			@Override
			public MatchMap call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.home(CountryUtil.localeTag, iid, teamId, size);
			}

			@Override
			public void onCompleted(MatchMap result) {
				requestListener.onRequestSuccess(result);
				requestListener.onPostExecute();
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
				requestListener.onPostExecute();
			}

			@Override
			public void persist(Context context, MatchMap data) {
				if (data != null) {
					// insertAll is called with false, the same flag liveMatches and matchesToday
					// use when they store match lists.
					data.insertAll(false);
					// Clears the previous home-match set before inserting the new one, so the home
					// screen holds only matches from the latest reply for this team.
					MatchHome.deleteHomeMatches();
					MatchHome.insertHomeMatches(data);
				}
			}

			@Override
			public boolean hasLocalData(Context context) {
				// Returns false only when the team appears in neither column. One stored match
				// where it plays away or at home is enough for true.
				if (DBManager.getInstance().isEmpty("Matches", "away_team_id", teamId.toString()) && DBManager.getInstance().isEmpty("Matches", "home_team_id", teamId.toString())) {
					return false;
				} else {
					return true;
				}
			}

			@Override
			public MatchMap loadBundled(Context context) throws Exception {
				return null;
			}

			@Override
			public void onPreExecute() {
				// Forwards the pre-execute signal so the caller can react before the request runs,
				// for example by showing progress.
				requestListener.onPreExecute();
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Gets the live matches
	 */
	public void liveMatches(SpiceManager spiceManager, String iid, final RequestListener<MatchMap> requestListener) {
		Class<MatchMap> clazz = MatchMap.class;

		// The method's iid argument is passed as the loader's item key. The iid inside call is the
		// one the requester passes in, which shadows the method parameter.
		SpiceRequestHelper.DataLoader<DrabezaAPI, MatchMap> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, MatchMap>(
				context, AppPreferences.PrefKey.LAST_UPDATE_LIVE_MATCHES,
				AppConfig.ConfigKey.CACHE_TIME_IN_MINUTES_LIVE_MATCHES, iid) {

			// hasLocalData and loadBundled give nothing here, so the only result is the one
			// returned by this live call.
			@Override
			public MatchMap call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.liveMatches(CountryUtil.localeTag, iid);
			}

			@Override
			public void onCompleted(MatchMap result) {
				requestListener.onRequestSuccess(result);
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
			}

			@Override
			public void persist(Context context, MatchMap data) {
				if (data != null) {
					data.insertAll(false);
				}
			}

			@Override
			public boolean hasLocalData(Context context) {
				return false;
			}

			@Override
			public MatchMap loadBundled(Context context) throws Exception {
				return null;
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	public void matchesToday(SpiceManager spiceManager, String iid, final RequestListener<MatchMap> requestListener) {
		Class<MatchMap> clazz = MatchMap.class;

		// Uses the same preference and config keys as liveMatches, but calls the matchesToday
		// endpoint.
		SpiceRequestHelper.DataLoader<DrabezaAPI, MatchMap> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, MatchMap>(
				context, AppPreferences.PrefKey.LAST_UPDATE_LIVE_MATCHES,
				AppConfig.ConfigKey.CACHE_TIME_IN_MINUTES_LIVE_MATCHES, iid) {

			@Override
			public MatchMap call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.matchesToday(CountryUtil.localeTag, iid);
			}

			@Override
			public void onCompleted(MatchMap result) {
				requestListener.onRequestSuccess(result);
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
			}

			@Override
			public void persist(Context context, MatchMap data) {
				if (data != null) {
					data.insertAll(false);
				}
			}

			@Override
			public boolean hasLocalData(Context context) {
				return false;
			}

			@Override
			public MatchMap loadBundled(Context context) throws Exception {
				return null;
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Gets the live matches by feed
	 */
	public void liveFeed(SpiceManager spiceManager, final Long id, final Long feedid, final ExtendedRequestListener<MatchDetails> requestListener) {
		Class<MatchDetails> clazz = MatchDetails.class;
		
		// Keyed by the match id alone. feedid is sent to the server but is not part of the item
		// key, so different feed ids of one match share that key.
		SpiceRequestHelper.DataLoader<DrabezaAPI, MatchDetails> loader = new SpiceRequestHelper.ExtendedDataLoader<DrabezaAPI, MatchDetails>(context,
																																		   AppPreferences.PrefKey.LAST_UPDATE_LIVE_FEED,
																																		   AppConfig.ConfigKey.CACHE_TIME_IN_MINUTES_LIVE_FEED,
																																		   String.valueOf(id)) {

			@Override
			public MatchDetails call(DrabezaAPI drabezaAPI, String iid) {
				// Passes both the match id and the feed id to the endpoint.
				return drabezaAPI.liveFeed(CountryUtil.localeTag, iid, id, feedid);
			}

			@Override
			public void onCompleted(MatchDetails result) {
				requestListener.onRequestSuccess(result);
				requestListener.onPostExecute();
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
				requestListener.onPostExecute();
			}

			@Override
			public void persist(Context context, MatchDetails data) {
				if (data != null) {
					data.insertAll();
				}
			}

			@Override
			public boolean hasLocalData(Context context) {
				return false;
			}

			@Override
			public MatchDetails loadBundled(Context context) throws Exception {
				return null;
			}

			@Override
			public void onPreExecute() {
				requestListener.onPreExecute();
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Gets the stats of a match
	 */
	public void stats(SpiceManager spiceManager, final Long id, final ExtendedRequestListener<MatchDetails> requestListener) {
		Class<MatchDetails> clazz = MatchDetails.class;
		
		SpiceRequestHelper.DataLoader<DrabezaAPI, MatchDetails> loader = new SpiceRequestHelper.ExtendedDataLoader<DrabezaAPI, MatchDetails>(context,
																																		   AppPreferences.PrefKey.LAST_UPDATE_STATS,
																																		   AppConfig.ConfigKey.CACHE_TIME_IN_MINUTES_STATS,
																																		   String.valueOf(id)) {

			@Override
			public MatchDetails call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.stats(CountryUtil.localeTag, iid, id);
			}

			@Override
			public void onCompleted(MatchDetails result) {
				requestListener.onRequestSuccess(result);
				requestListener.onPostExecute();
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
				requestListener.onPostExecute();
			}

			@Override
			public void persist(Context context, final MatchDetails data) {
				if (data != null) {
					// Runs insertAll on a new thread, so persist returns as soon as the thread
					// starts and does not wait for the write to finish or report its errors.
					Thread t = new Thread(new Runnable() {
						@Override
						public void run() {
							data.insertAll();
						}
					});
					// Each stats reply starts its own thread, and no ordering between them is
					// enforced.
					t.start();
				}
			}

			@Override
			public boolean hasLocalData(Context context) {
				return false;
			}

			@Override
			public MatchDetails loadBundled(Context context) throws Exception {
				return null;
			}

			@Override
			public void onPreExecute() {
				requestListener.onPreExecute();
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Moves a match supporter from one team to another
	 */
	public void matchUpdate(SpiceManager spiceManager, final String match_id, final String favorite_team_id, final String favorite_team_alt_id, final ExtendedRequestListener<Map<String, Object>> requestListener) {
		Class<Map> clazz = Map.class;

		// The match id is the item key, under the same match preference and config keys that
		// supporters uses with a null item key.
		SpiceRequestHelper.DataLoader<DrabezaAPI, Map> loader = new SpiceRequestHelper.ExtendedDataLoader<DrabezaAPI, Map>(context,
																														 AppPreferences.PrefKey.LAST_UPDATE_MATCH,
																														 AppConfig.ConfigKey.CACHE_MINUTES_MATCH,
																														 match_id) {

			@SuppressWarnings("unchecked")
			@Override
			public Map call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.matchUpdate(CountryUtil.localeTag, iid, match_id, favorite_team_id, favorite_team_alt_id);
			}

			@Override
			public void onCompleted(Map results) {
				requestListener.onRequestSuccess(results);
				requestListener.onPostExecute();
			}

			@Override
			public void onFailure(SpiceException spiceException) {
				requestListener.onRequestFailure(spiceException);
				requestListener.onPostExecute();
			}

			@Override
			public boolean hasLocalData(Context context) {
				return false;
			}

			@Override
			public void persist(Context context, Map data) {

			}

			@SuppressWarnings("unchecked")
			@Override
			public Map loadBundled(Context context) throws Exception {
				// Returns the shared immutable empty map rather than null, so bundled results here
				// are an empty, unmodifiable Map.
				return Collections.EMPTY_MAP;
			}

			@Override
			public void onPreExecute() {
				requestListener.onPreExecute();
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Gets the lineUp of the match
	 */
	public void lineUp(SpiceManager spiceManager, final Long match_id, final ExtendedRequestListener<MatchDetails> requestListener) {
		Class<MatchDetails> clazz = MatchDetails.class;

		SpiceRequestHelper.DataLoader<DrabezaAPI, MatchDetails> loader = new SpiceRequestHelper.ExtendedDataLoader<DrabezaAPI, MatchDetails>(context,
																																		   AppPreferences.PrefKey.LAST_UPDATE_LINE_UP,
																																		   AppConfig.ConfigKey.CACHE_TIME_IN_MINUTES_LINE_UP,
																																		   String.valueOf(match_id)) {

			@Override
			public MatchDetails call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.lineUp(CountryUtil.localeTag, iid, match_id);
			}

			@Override
			public void onCompleted(MatchDetails result) {
				requestListener.onRequestSuccess(result);
				requestListener.onPostExecute();
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
				requestListener.onPostExecute();
			}

			@Override
			public void persist(Context context, final MatchDetails data) {
				if (data != null) {
					// Like stats, the lineup is written on a separate thread that persist does not
					// wait for.
					Thread t = new Thread(new Runnable() {
						@Override
						public void run() {
							data.insertAll();
						}
					});
					t.start();
				}
			}

			@Override
			public boolean hasLocalData(Context context) {
				return false;
			}

			@Override
			public MatchDetails loadBundled(Context context) throws Exception {
				return null;
			}

			@Override
			public void onPreExecute() {
				requestListener.onPreExecute();
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Get the prediction shot results
	 */
	public void prediction(SpiceManager spiceManager, final Shot shot, final RequestListener<Shot> requestListener) {
		Class<Shot> clazz = Shot.class;

		SpiceRequestHelper.DataLoader<DrabezaAPI, Shot> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, Shot>(context,
																												   null,
																												   null,
																												   null) {

			@Override
			public Shot call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.prediction(CountryUtil.localeTag, iid, shot);
			}

			@Override
			public void onCompleted(Shot result) {
				requestListener.onRequestSuccess(result);
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
			}

			@Override
			public void persist(Context context, Shot data) {
			}

			@Override
			public boolean hasLocalData(Context context) {
				return false;
			}

			@Override
			public Shot loadBundled(Context context) throws Exception {
				return null;
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Get the predictions shots
	 */
	public void predictions(SpiceManager spiceManager, final String facebookid, final RequestListener<ShotList> requestListener) {
		Class<ShotList> clazz = ShotList.class;

		SpiceRequestHelper.DataLoader<DrabezaAPI, ShotList> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, ShotList>(context,
																															null,
																															null,
																															null) {

			@Override
			public ShotList call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.predictions(CountryUtil.localeTag, iid, facebookid);
			}

			@Override
			public void onCompleted(ShotList result) {
				if (requestListener != null) {
					requestListener.onRequestSuccess(result);
				}
			}

			@Override
			public void onFailure(SpiceException exception) {
				if (requestListener != null) {
					requestListener.onRequestFailure(exception);
				}
			}

			@Override
			public void persist(Context context, ShotList data) {
				if (data != null) {
					data.insertAll();
				}
			}

			@Override
			public boolean hasLocalData(Context context) {
				return false;
			}

			@Override
			public ShotList loadBundled(Context context) throws Exception {
				return null;
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Get the ranking for guess
	 */
	public void ranking(SpiceManager spiceManager, final String monthId, final String facebookid, final boolean friends, final RequestListener<RankingList> requestListener) {
		Class<RankingList> clazz = RankingList.class;

		SpiceRequestHelper.DataLoader<DrabezaAPI, RankingList> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, RankingList>(context,
																																 null,
																																 null,
																																 null) {

			@Override
			public RankingList call(DrabezaAPI drabezaAPI, String iid) {

				// The friends flag chooses the endpoint: true asks friendsRanking and false asks
				// the general ranking. Both take the same month and facebook id.
				if (friends) {
					return drabezaAPI.friendsRanking(CountryUtil.localeTag, iid, monthId, facebookid);
				}
				
				return drabezaAPI.ranking(CountryUtil.localeTag, iid, monthId, facebookid);
			}

			@Override
			public void onCompleted(RankingList result) {
				requestListener.onRequestSuccess(result);
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
			}

			@Override
			public void persist(Context context, RankingList data) {
			}

			@Override
			public boolean hasLocalData(Context context) {
				return false;
			}

			@Override
			public RankingList loadBundled(Context context) throws Exception {
				return null;
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Report a chat message
	 */
	public void reportChatMessage(SpiceManager spiceManager, final ReportChat reportChatWrapper, final RequestListener<Map> requestListener) {
		Class<Map> clazz = Map.class;

		// All keys are null and persist is empty, so the report is sent and the server's Map reply
		// is only relayed to the listener.
		SpiceRequestHelper.DataLoader<DrabezaAPI, Map> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, Map>(context,
																												 null,
																												 null,
																												 null) {

			@Override
			public Map call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.reportChatMessage(CountryUtil.localeTag, iid, reportChatWrapper);
			}

			@Override
			public void onCompleted(Map result) {
				requestListener.onRequestSuccess(result);
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
			}

			@Override
			public void persist(Context context, Map data) {
			}

			@Override
			public boolean hasLocalData(Context context) {
				return false;
			}

			@Override
			public Map loadBundled(Context context) throws Exception {
				return null;
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

	/**
	 * Gets the available prediction months
	 */
	public void months(SpiceManager spiceManager, final RequestListener<ShotMonthList> requestListener) {
		Class<ShotMonthList> clazz = ShotMonthList.class;

		SpiceRequestHelper.DataLoader<DrabezaAPI, ShotMonthList> loader = new SpiceRequestHelper.DataLoader<DrabezaAPI, ShotMonthList>(
				context, AppPreferences.PrefKey.LAST_UPDATE_MONTHS,
				AppConfig.ConfigKey.CACHE_TIME_IN_MINUTES_MONTHS, null) {

			@Override
			public ShotMonthList call(DrabezaAPI drabezaAPI, String iid) {
				return drabezaAPI.months(CountryUtil.localeTag, iid);
			}

			@Override
			public void onCompleted(ShotMonthList result) {
				requestListener.onRequestSuccess(result);
			}

			@Override
			public void onFailure(SpiceException exception) {
				requestListener.onRequestFailure(exception);
			}

			@Override
			public void persist(Context context, ShotMonthList data) {
				// Replaces the stored months only when the reply holds at least one entry. An
				// empty or null list leaves the previous months in place.
				if (data != null && data.size() > 0) {
					// The whole month table is cleared before inserting, so stored months always
					// match the most recent non-empty reply.
					ShotMonthList.deleteAll();
					data.insertAll();
				}
			}

			@Override
			public boolean hasLocalData(Context context) {
				return false;
			}

			@Override
			public ShotMonthList loadBundled(Context context) throws Exception {
				return null;
			}
		};

		requester.request(spiceManager, clazz, loader);
	}

}
