/*
 * Refreshes the stored list of the user's Facebook friends at most once per day. A Graph
 * "me/friends" request fetches each friend's id, name and installed flag. Friends with the app are
 * uploaded to the backend, and each friend's team is read back from it. The friends are then
 * stored, and rows not in the current id set are deleted. The refresh time is kept in
 * AppPreferences as a millisecond string and written after executeAndWait returns, even when the
 * callback stopped early.
 */
package com.drabeza.futebol.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.crashlytics.android.Crashlytics;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphMultiResult;
import com.facebook.model.GraphUser;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.User;
import com.drabeza.futebol.bean.facebook.FacebookFriend;
import com.drabeza.futebol.bean.facebook.FacebookFriendTeam;
import com.drabeza.futebol.bean.facebook.FacebookFriendsContainer;
import com.drabeza.futebol.bean.facebook.FacebookFriendsListContainer;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.rest.clients.Core;
import com.drabeza.futebol.rest.services.RetrofitGsonSpiceServiceDrabezaImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.RestAdapter;

/*This service download all user friends on Facebook and captures his id, 
 * name and the information about if the friend installed the app
 */
public class FacebookFriendService extends IntentService {
		
	public FacebookFriendService() {
		super("FacebookFriendService");
	}
    
	@Override
	protected void onHandleIntent(Intent intent) {
		// A missing preference means the service has never run, so the refresh runs at once.
		long now = Calendar.getInstance().getTimeInMillis();
		
		String lastExecutionMillisStr = AppPreferences.getInstance().get(
				AppPreferences.PrefKey.LAST_FACEBOOK_FRIENDS_SERVICE_REFRESH);
		long lastExecutionMillis = now;
		if(lastExecutionMillisStr != null) {
			lastExecutionMillis = Long.valueOf(lastExecutionMillisStr);
		}
		// One day is 86,400,000 ms; e.g. last run at 0 gives the next run at 86,400,000.
		long nextExecution = lastExecutionMillis + DateUtils.DAY_IN_MILLIS;
		
		// Example: last run at 1,000 gives a next run at 86,401,000; at now = 86,400,999 this is
		// -1 and nothing runs, while one millisecond later it is 0 and the refresh runs.
		long timeSinceDue = now - nextExecution;
		//timeSinceDue >= 0 means that is the time to execute this process
		if (lastExecutionMillisStr == null || timeSinceDue >= 0) {
			refreshFriends();
		}
	}

	//This function has the purpose of updating all the friend information
	private synchronized void refreshFriends() {
		// A Retrofit client for the backend Core interface, used by the callback for both the
		// upload and the team lookup.
		final Core drabezaAPI = new RestAdapter.Builder().setEndpoint(RetrofitGsonSpiceServiceDrabezaImpl.BASE_URL)
				.build().create(Core.class);
		Session session = Session.getActiveSession();
		Request request = buildFriendsRequest(session);
		request.setCallback(new Request.Callback() {
			@Override
			public void onCompleted(Response response) {
				if (response == null) {
					return;
				}
				List<GraphUser> graphUsers = toGraphUsers(response);
				// A response without a graph object ends the callback here, so the friends already
				// stored stay as they are.
				if (graphUsers == null) {
					return;
				}
				FacebookFriendsContainer facebookFriendsMap = new FacebookFriendsContainer();

				List<String> facebookFriendIds = new ArrayList<String>();

				// An installed friend goes both into the upload list and into the container with
				// its flag set; other friends are stored with installed false.
				for (GraphUser friend : graphUsers) {

					boolean installed = false;
					Object installedFlag = friend
							.getProperty("installed");
					if (installedFlag != null
							&& Boolean.parseBoolean(installedFlag.toString())) {
						facebookFriendIds.add(friend.getId());
						installed = true;
					}

					facebookFriendsMap.put(friend.getId(),
							new FacebookFriend(friend, installed));
				}

				// Without a logged-in user, friends are still stored below, but with no team.
				User user = User.getUser(); 

				//Uploads the friends who installed the app and fetches the friends' teams from the server
				if (user != null) {
					
					List<FacebookFriendTeam> realFriends = null;
					// The upload and the team lookup share one try, so a failed upload also skips
					// the lookup; realFriends then stays null and no team is assigned.
					try {
						uploadInstalledFriends(user, facebookFriendIds);
						realFriends = drabezaAPI
								.getFacebookFriendsTeam(user.fbid);
					} catch (Exception e) {
						Crashlytics.logException(e);
					}

					//Assigns the team returned by the server to each known friend
					if (realFriends != null) {
						// Server entries whose facebook_id is not among the Graph friends are
						// ignored.
						for (FacebookFriendTeam f : realFriends) {
							FacebookFriend facebookFriend = facebookFriendsMap
									.get(f.facebook_id);
							if (facebookFriend != null) {
								facebookFriend.teamId = f.team_id;
							}
						}
					}
				}

				//Updated the database with the friends information
				facebookFriendsMap.insertAll();
				// Passes the ids just stored so that FacebookFriends rows whose _id is outside
				// that set are removed.
				DBManager.getInstance().deleteNotIn("FacebookFriends",
						"_id", facebookFriendsMap.getFacebookIds(), null);

			}

			//Sends to the server the ids of the user's friends who installed the app
			private void uploadInstalledFriends(User user,
					List<String> friendIds) {
				FacebookFriendsListContainer facebookFriendsListContainer = new FacebookFriendsListContainer();
				facebookFriendsListContainer.facebook_id = user.fbid;
				facebookFriendsListContainer.facebook_name = user.nickname;
				facebookFriendsListContainer.friends = friendIds;
				// When no friend has the app installed, nothing is sent to the backend.
				if (!facebookFriendsListContainer.friends.isEmpty()) {
					drabezaAPI.updateFacebookFriends(facebookFriendsListContainer);
				}
			}

		});
		request.executeAndWait();
		
		long actualTimeMillis = Calendar.getInstance().getTimeInMillis();
		AppPreferences.getInstance().put(
				AppPreferences.PrefKey.LAST_FACEBOOK_FRIENDS_SERVICE_REFRESH,
				actualTimeMillis + "");
	}

	/**
	 * Returns null when the response has no graph object; otherwise it casts the data list to
	 * GraphUser entries.
	 */
	private List<GraphUser> toGraphUsers(Response response) {
		GraphMultiResult graphResult = response
				.getGraphObjectAs(GraphMultiResult.class);

		List<GraphUser> friends = null;
		if (graphResult != null) {
			friends = graphResult.getData()
					.castToListOf(GraphUser.class);
		}
		return friends;
	}

	/**
	 * Asks for up to 5000 friends from offset 0 in a single request. The fields id, name and
	 * installed are joined by commas; because they come from a HashSet, their order is not fixed.
	 */
	private Request buildFriendsRequest(Session session) {
		Request request = Request.newGraphPathRequest(session, "me/friends",
				null);
		Set<String> fields = new HashSet<String>();
		String[] requiredFields = new String[] { "id",
				"name", "installed" };
		fields.addAll(Arrays.asList(requiredFields));
		Bundle parameters = request.getParameters();
		parameters.putInt("limit", 5000);
		parameters.putInt("offset", 0);
		String friendsFields = TextUtils.join(",", fields);
		parameters.putString("fields", friendsFields);
		request.setParameters(parameters);
		return request;
	}
}
