/*
 * Turns Kiwi SDK push events into analytics calls, with the event type extra selecting the branch.
 * For a push open, the JSON payload is parsed into a string map and converted to a Bundle. Its
 * "pa" value then decides which tracking calls run in addition to the push-opened event. For a
 * push receipt, only the push id is tracked. Other event types are ignored.
 */
package com.drabeza.futebol.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.enumeration.PushType;
import com.drabeza.futebol.util.PushBundles;
import com.drabeza.kiwi.sdk.api.model.EventType;
import com.drabeza.kiwi.sdk.util.action.KiwiActionParameter;

import java.lang.reflect.Type;
import java.util.Map;

public class KiwiEventReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		// The event type extra must be present, since equals is called on it directly and a
		// missing extra throws NullPointerException.
		if (intent.getStringExtra(KiwiActionParameter.EVENT_TYPE.name())
				.equals(EventType.PUSH_OPEN.name())) {

			String jsonString = intent
					.getStringExtra(KiwiActionParameter.PAYLOAD.name());
			// The anonymous TypeToken subclass keeps the Map<String, String> generic type at
			// runtime so Gson can deserialize the payload into it.
			Type type = new TypeToken<Map<String, String>>() {
			}.getType();
			Map<String, String> push_map = new Gson().fromJson(jsonString,
					type);
			Bundle push_bundle = PushBundles.toBundle(push_map);

			String pa = push_bundle.getString("pa");
			AnalyticsEvents.trackPushOpened(pa,
					push_bundle.getString("alert"),
					push_bundle.getString("_pid"));
			
			// Every opened push except a plain live feed push is also counted as an app open from
			// Push.
			if (!PushType.LIVE_FEED_PUSH.getPa().equals(pa)) {
				AnalyticsEvents.trackAppOpen("Push");
			}
			if (PushType.CHAT_PUSH.getPa().equals(pa)) {
				AnalyticsEvents.trackChatAccess(
						"Push",
						push_bundle.getString("matchId"));
			}
			if (PushType.NEWS_FEED_PUSH.getPa().equals(pa)) {
				AnalyticsEvents.trackNewsRead(
						"Push",
						push_bundle.getString("data_json"));
			}
			if (PushType.VIDEO_PUSH.getPa().equals(pa)) {
				AnalyticsEvents.trackVideoRead(
						"Push",
						push_bundle.getString("data_json"));
			}
			if (PushType.NEWS_PUSH.getPa().equals(pa)) {
				AnalyticsEvents.trackNewsRead(
						"Push", null);
			}
			if (PushType.LIST_NEWS_PUSH.getPa().equals(pa)) {
				// An empty data_json is tracked as team news access, a non-empty one as general
				// news access.
				if (TextUtils.isEmpty(push_bundle
						.getString("data_json")))
					AnalyticsEvents
							.trackTeamNewsAccess("Push");
				else
					AnalyticsEvents
							.trackGeneralNewsAccess("Push");
			}
			if (PushType.LIVE_FEED_SCREEN_PUSH.getPa().equals(pa)) {
				AnalyticsEvents
						.trackLivefeedAccess("Push");
			}
			if (PushType.LIVE_MATCHES_PUSH.getPa().equals(pa)) {
				AnalyticsEvents
						.trackLiveMatchesAccess("Push");
			}
			if(PushType.OPEN_PLAY_STORE_PUSH.getPa().equals(pa)){
				// An empty url falls back to this app's package name as the tracked store id, the
				// same rule CustomNotificationReceiver uses when it opens the store.
				String currentAppId = push_bundle.getString("url");
		    	if(TextUtils.isEmpty(currentAppId)){
		    		currentAppId = context.getPackageName();
		        }
		    	
				AnalyticsEvents
				.trackStoreOpen("Google Play", currentAppId);
			}
			if(PushType.PUSH_OF_URL.getPa().equals(pa)){
				AnalyticsEvents
				.trackUrlOpen("Push", push_bundle.getString("url"));
			}

		} else if (intent.getStringExtra(KiwiActionParameter.EVENT_TYPE.name())
				.equals(EventType.PUSH_RECEIVED.name())) {
			
			String jsonString = intent
					.getStringExtra(KiwiActionParameter.PAYLOAD.name());
			Type type = new TypeToken<Map<String, String>>() {
			}.getType();
			Map<String, String> push_map = new Gson().fromJson(jsonString,
					type);
			Bundle push_bundle = PushBundles.toBundle(push_map);
			
			// Received pushes are tracked by push id only; the pa value is not inspected here.
			AnalyticsEvents.trackPushReceived(push_bundle.getString("_pid"));
		}
	}
}
