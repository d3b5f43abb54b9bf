/*
 * Decides whether to resync the user's Facebook friends and, when it does, notifies about friends
 * who newly have the app. A sync runs on the first run, when no timestamp is stored; otherwise it
 * needs 48 hours since the last sync, a non-empty FacebookFriends table and a local hour from 10
 * to 22. syncFriends fetches me/friends with id, name and installed, then builds FacebookFriend
 * objects keyed by id. It compares the in-app ones with the stored in-app list, reports in-app ids
 * to the server and attaches team ids. It then saves every friend and deletes stored rows missing
 * from the fetch.
 */
package com.drabeza.futebol.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.app.resources.ResourceIds.DrawableId;
import com.app.resources.ResourceIds.StringIds;
import com.crashlytics.android.Crashlytics;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphMultiResult;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphObjectList;
import com.facebook.model.GraphUser;
import com.drabeza.futebol.activity.InviteFriendsActivity;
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

public class NewUserNotificationService extends IntentService {

	public NewUserNotificationService() {
		super("NewUserNotificationService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Current time, compared against the stored timestamp of the last sync.
		long timeInMillis = Calendar.getInstance().getTimeInMillis();

		Calendar lastUpdateCalendar = Calendar.getInstance();
        String lastUpdate = AppPreferences.getInstance().get(AppPreferences.PrefKey.LAST_UPDATE_NEW_USER_NOTIFICATION_SERVICE);
		// A stored value that is not a decimal number makes Long.valueOf throw here; with no
		// stored value the calendar keeps the current time, but the short-circuit below never
		// reads it.
		lastUpdateCalendar.setTimeInMillis(lastUpdate != null ? Long.valueOf(lastUpdate) : lastUpdateCalendar.getTimeInMillis());

		// A missing timestamp syncs regardless of hour or table contents. Example: last sync at
		// 10:00 Monday and now 09:59 Wednesday gives 47h59m, a negative difference, so no sync; at
		// 10:00 Wednesday the difference is 0 and the sync proceeds if the other two checks pass.
		if (lastUpdate == null
				|| (((timeInMillis - (lastUpdateCalendar.getTimeInMillis() + 48 * DateUtils.HOUR_IN_MILLIS)) >= 0)
						&& !DBManager.getInstance().isEmpty("FacebookFriends") && isWithinNotificationHours())) {
			syncFriends();
		}
	}

	@SuppressWarnings({ "unchecked" })
	private synchronized void syncFriends() {

		// Built per sync and captured by the callback, which calls the server with it directly.
		final Core core = new RestAdapter.Builder().setEndpoint(RetrofitGsonSpiceServiceDrabezaImpl.BASE_URL).build().create(Core.class);
		Request request = buildFriendsRequest(Session.getActiveSession());
		request.setCallback(new Request.Callback() {

			@Override
			public void onCompleted(Response response) {
				if (response != null) {
					List<GraphUser> friendsFb = parseFriendsResponse(response);
					if (friendsFb != null) {
						FacebookFriendsContainer friends = new FacebookFriendsContainer();
						List<String> friendsIdInApp = new ArrayList<String>();
						for (GraphUser facebookFriend : friendsFb) {
							boolean isInApp = false;
							// An absent or non-"true" installed value leaves the friend marked as
							// not in the app.
							Object installed = facebookFriend.getProperty("installed");
							if (installed != null) {
								if (Boolean.parseBoolean(installed.toString())) {
									isInApp = true;
									friendsIdInApp.add(facebookFriend.getId());
								}
							} 
							FacebookFriend friend = new FacebookFriend(facebookFriend, isInApp);
							// Keyed by Facebook id, so a repeated id keeps only the last entry.
							friends.put(facebookFriend.getId(), friend);
						}

						List<FacebookFriend> newFriends = new ArrayList<FacebookFriend>();
						// Previously stored in-app friends; contains relies on FacebookFriend's
						// equality. Example: stored list holds A, response has A and B both
						// installed, so only B is new.
						List<FacebookFriend> appFriends = FacebookFriend.getFriendsInAppList();
						for (FacebookFriend friend : friends.values()) {
							if (!appFriends.contains(friend) && friend.inApp) {
								newFriends.add(friend);
							}
						}

						// The notification is shown only when at least one friend newly has the
						// app.
						if (!newFriends.isEmpty()) {
							showNewFriendsNotification(newFriends);
						}

						User user = User.getUser();
						if (user != null) {
							List<FacebookFriendTeam> facebookFriendsIdsTeams = null;

							// Both server calls share one try, so a failing friend update also
							// skips the team fetch; friends are still saved below without team
							// ids.
							try {
								updateFriendsOnServer(user, friendsIdInApp);
								facebookFriendsIdsTeams = core.getFacebookFriendsTeam(user.fbid);
							} catch(Exception e) {
								Crashlytics.logException(e);
							}

							if (facebookFriendsIdsTeams != null) {
								for (FacebookFriendTeam ffiot : facebookFriendsIdsTeams) {
									// Team entries for ids not in this response are ignored.
									FacebookFriend facebookFriend = friends.get(ffiot.facebook_id);
									if (facebookFriend != null) {
										facebookFriend.teamId = ffiot.team_id;
									}
								}
							}
						}

						// Insert first, then delete rows whose _id is not among the fetched ids,
						// so the table mirrors the latest list; a null friend list writes nothing.
						friends.insertAll();
						DBManager.getInstance().deleteNotIn("FacebookFriends", "_id", friends.getFacebookIds(), null);
					}
				}
			}
			
			private void updateFriendsOnServer(User user, List<String> friendsId) {
				FacebookFriendsListContainer ffln = new FacebookFriendsListContainer();
				ffln.facebook_id = user.fbid;
				ffln.facebook_name = user.nickname;
				ffln.friends = friendsId;
				// Atualiza os amigos do facebook usuarios apenas se tiver algum amigo com APP instalado
				if (!ffln.friends.isEmpty()) {
					core.updateFacebookFriends(ffln);
				}
			}
			
		});
		
		// executeAndWait performs the request synchronously on this worker thread.
		request.executeAndWait();

        // Written once the request returns whether or not friends were parsed, so an empty or
        // failed response still postpones the next sync by 48 hours.
        AppPreferences.getInstance().put(AppPreferences.PrefKey.LAST_UPDATE_NEW_USER_NOTIFICATION_SERVICE,
				"" + Calendar.getInstance().getTimeInMillis());
	}

	/**
	 * Returns null when the response carries no graph object, which the callback treats as nothing
	 * to sync.
	 */
	private List<GraphUser> parseFriendsResponse(Response response) {
		List<GraphUser> friendsFb = null;
		GraphMultiResult fql = response.getGraphObjectAs(GraphMultiResult.class);
		if (fql != null) {
			GraphObjectList<GraphObject> rawResult = fql.getData();
			friendsFb = rawResult.castToListOf(GraphUser.class);
		}

		return friendsFb;
	}

	/**
	 * limit 5000 with offset 0 asks for the friends in one page; no further pages are requested.
	 */
	private Request buildFriendsRequest(Session session) {
		Request request = Request.newGraphPathRequest(session, "me/friends", null);
		Set<String> fields = new HashSet<String>();
		String[] requiredFields = new String[] { "id", "name", "installed" };
		fields.addAll(Arrays.asList(requiredFields));
		Bundle parameters = request.getParameters();
		parameters.putInt("limit", 5000);
		parameters.putInt("offset", 0);
		parameters.putString("fields", TextUtils.join(",", fields));
		request.setParameters(parameters);
		return request;
	}

	private void showNewFriendsNotification(List<FacebookFriend> newFriends) {
		// Id comes from the list's hash, so the same new friends in the same order replace an
		// earlier notification rather than adding one.
		int id = newFriends.hashCode();

		Intent notificationIntent = new Intent(this, InviteFriendsActivity.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
		String title;
		String message;
		// Two or more friends give a title with the count; exactly one gives a title with that
		// friend's name.
		if (newFriends.size() > 1) {
			title = getString(StringIds.new_friends_notification_title, "" + newFriends.size());
			message = getString(StringIds.new_friends_notification_text);
		} else {
			title = getString(StringIds.new_friend_notification_title, newFriends.get(0).name);
			message = getString(StringIds.new_friend_notification_text);
		}
		long when = Calendar.getInstance().getTimeInMillis();

		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
				this).setContentTitle(title)
				.setContentText(message).setContentIntent(pendingIntent)
				.setSmallIcon(DrawableId.ic_launcher)
				.setLargeIcon(BitmapFactory.decodeResource(getResources(), DrawableId.ic_launcher))
				.setTicker(title).setWhen(when)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
				.setPriority(NotificationCompat.PRIORITY_MAX).setAutoCancel(true);
		NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
		notificationManagerCompat.notify(id, notificationBuilder.build());
	}

	private boolean isWithinNotificationHours() {
		Calendar cal = Calendar.getInstance();
		// True for hours 10 through 22: 09:59 gives false, 22:59 true, 23:00 false.
		return cal.get(Calendar.HOUR_OF_DAY) < 23 && cal.get(Calendar.HOUR_OF_DAY) > 9;
	}

}
