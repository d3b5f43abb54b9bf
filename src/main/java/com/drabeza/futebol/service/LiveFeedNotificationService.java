/*
 * Turns live-match push payloads into system notifications. onHandleIntent chooses a parser from
 * the bundle's "pa" value. Live-feed pushes need liveFeedId, matchId and championshipId, and pass
 * only if the user enabled that event type. Screen and chat pushes need only matchId and
 * championshipId. dispatchNotification makes sure the match and both its teams are in the local
 * database, reloading championship details when needed. showNotification then builds the
 * notification: tapping it opens LiveFeedActivity above DrawerActivity, and it can carry a share
 * action, sound, vibration and LED. Parse failures are logged to Crashlytics.
 */
package com.drabeza.futebol.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import com.app.resources.ResourceIds;
import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.activity.DrawerActivity;
import com.drabeza.futebol.activity.LiveFeedActivity;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.enumeration.LiveFeedEventType;
import com.drabeza.futebol.enumeration.PushType;
import com.drabeza.futebol.enumeration.SoundNotificationEnum;
import com.drabeza.futebol.helper.AndroidHelper;
import com.drabeza.futebol.rest.clients.DrabezaAPI;
import com.drabeza.futebol.rest.services.RetrofitGsonSpiceServiceDrabezaImpl;
import com.drabeza.futebol.util.PushBundles;
import com.drabeza.futebol.util.LiveFeedTextUtil;
import com.drabeza.futebol.util.CountryUtil;

import java.net.URLDecoder;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Random;

import retrofit.RestAdapter;

/* 
 * Service that handles notifications from the backend related to live matches.
 */
public class LiveFeedNotificationService extends IntentService {

	public LiveFeedNotificationService() {
		super("LiveFeedNotificationService");
	}

	@Override
	public void onHandleIntent(Intent intent) {
        Bundle bundle = PushBundles.getPayloadBundle(intent);
        String pa = bundle.getString("pa");
		if (bundle != null && PushType.LIVE_FEED_PUSH.getPa().equals(pa)) {
            NotificationPayload payload = parseLiveFeedPayload(bundle);

            if (payload == null || payload.liveFeedId == null || payload.matchId == null || payload.championshipId == null) {
                Crashlytics.logException(new Exception("Failed handle notification data: " + describeBundle(bundle)));
            } else if (UserSettings.getUserSettings().isLiveFeedEventTypeEnabled(payload.type)) {
                dispatchNotification(bundle, payload);
			}
		}

		if (bundle != null && (PushType.LIVE_FEED_SCREEN_PUSH.getPa().equals(pa) || PushType.CHAT_PUSH.getPa().equals(pa))) {
            NotificationPayload payload = parseScreenPayload(bundle);
            if (payload == null || payload.matchId == null || payload.championshipId == null) {
                Crashlytics.logException(new Exception("Failed handle notification data: " + describeBundle(bundle)));
            } else {
                dispatchNotification(bundle, payload);
            }
        }
	}

    /**
     * Both ids are URL-decoded and parsed as longs; any failure there returns null. The text
     * fields are decoded in order, and the first failure leaves the rest null; URLDecoder.decode
     * throws on a missing key. The fallbacks below then fill them in. Example: alert "Gol" with no
     * "message" key gives message "Gol" and ticker "Gol".
     */
    private NotificationPayload parseScreenPayload(Bundle bundle) {
        NotificationPayload payload = new NotificationPayload();
        try {
            payload.matchId = Long.valueOf(URLDecoder.decode(
                    bundle.getString("matchId"),
                    "UTF-8"));
            payload.championshipId = Long.valueOf(URLDecoder.decode(
                    bundle.getString("championshipId"),
                    "UTF-8"));
        } catch (Exception e) {
            Crashlytics.logException(e);
            return null;
        }

        try {
            payload.title = URLDecoder.decode(
                    bundle.getString("alert"),
                    "UTF-8");

            payload.message =
                    URLDecoder.decode(
                    bundle.getString("message"),
                    "UTF-8");

            payload.ticker = URLDecoder.decode(
                    bundle.getString("ticker"),
                    "UTF-8");
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        if (payload.matchId == null || payload.championshipId == null) {
            Crashlytics.logException(new Exception("Failed handle notification data: " + describeBundle(bundle)));
            return null;
        }

        // Fallback chain: title falls back to the app name, message to the title, ticker to the
        // message.
        if (payload.title == null) {
            payload.title = getString(ResourceIds.StringIds.app_name);
        }

        if (payload.message == null) {
            payload.message = payload.title;
        }

        if (payload.ticker == null) {
            payload.ticker = payload.message;
        }

        if (payload.icon == null) {
            payload.icon = "ic_launcher";
        }

        return payload;
    }

    /**
     * Parses a live-feed push. An id failure returns null. An unknown or missing type becomes
     * INVALID, and an unknown or missing sound becomes IMPORTANT_BID. The text fields are decoded
     * in the order alert, message, winner, icon, ticker; the first failure stops the rest.
     */
    private NotificationPayload parseLiveFeedPayload(Bundle bundle) {
        NotificationPayload payload = new NotificationPayload();
        try {
            payload.liveFeedId = Long.valueOf(URLDecoder.decode(
                    bundle.getString("liveFeedId"),
                    "UTF-8"));
            payload.matchId = Long.valueOf(URLDecoder.decode(
                    bundle.getString("matchId"),
                    "UTF-8"));
            payload.championshipId = Long.valueOf(URLDecoder.decode(
                    bundle.getString("championshipId"),
                    "UTF-8"));
        } catch (Exception e) {
            Crashlytics.logException(e);
            return null;
        }

        try {
            payload.type = LiveFeedEventType.valueOf(URLDecoder.decode(
                    bundle.getString("type"),
                    "UTF-8"));
        } catch (Exception e) {
            payload.type = LiveFeedEventType.INVALID;
            Crashlytics.logException(e);
        }

        try {
            payload.sound = SoundNotificationEnum.valueOf(URLDecoder.decode(
                    bundle.getString("sound"),
                    "UTF-8"));
        } catch (Exception e) {
            payload.sound = SoundNotificationEnum.IMPORTANT_BID;
            Crashlytics.logException(e);
        }

        try {
            payload.title = URLDecoder.decode(bundle.getString("alert"), "UTF-8");

            payload.message =
                URLDecoder.decode( bundle
                                .getString("message"), "UTF-8");

            // winner is kept only when its decoded text is all digits: "123" gives 123, while
            // "abc" leaves winner at 0.
            if (!TextUtils.isEmpty(bundle.getString("winner"))) {

                String winner = URLDecoder.decode(
                        bundle.getString("winner"),
                        "UTF-8");

                if (TextUtils.isDigitsOnly(winner)) {
                    payload.winner = Long.valueOf(winner);
                }

            }

            payload.icon = URLDecoder.decode(
                    bundle.getString("icon"),
                    "UTF-8");

            payload.ticker = URLDecoder.decode(
                    bundle.getString("ticker"),
                    "UTF-8");

        } catch (Exception e) {

            // The fallbacks in this catch run only when some text field failed to decode; a
            // payload that decodes fully keeps the values exactly as decoded.
            Crashlytics.logException(e);

            if (payload.liveFeedId == null || payload.matchId == null || payload.championshipId == null) {
                Crashlytics.logException(new Exception("Failed handle notification data: " + describeBundle(bundle)));
                return null;
            }

            if (payload.title == null) {
                payload.title = getString(ResourceIds.StringIds.app_name);
            }

            if (payload.message == null) {
                payload.message = payload.title;
            }

            if (payload.ticker == null) {
                payload.ticker = payload.message;
            }

            if (payload.icon == null) {
                payload.icon = "ic_launcher";
            }

            if (payload.sound == null) {
                payload.sound = SoundNotificationEnum.IMPORTANT_BID;
            }
        }

        return payload;
    }

    /**
     * Builds "key - value; " pairs for Crashlytics messages. It returns null for an empty bundle,
     * and a value that is not a String is shown as "null" because getString returns null for it.
     */
    private String describeBundle(Bundle bundle) {
        String description = null;
        Iterator<String> keys = bundle.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            description = (description != null ? description : "") + key + " - " + bundle.getString(key) + "; ";
        }
        return description;
    }

    /**
     * When the match or either team is missing locally, or the event is a scoring one,
     * championship details are fetched and inserted before the match is read again. If the match
     * is still incomplete, the bundle is logged and no notification is shown. If the fetch throws,
     * the stack trace is printed and no notification is shown either.
     */
    private void dispatchNotification(Bundle bundle, NotificationPayload payload) {
        UserSettings userSettings = UserSettings.getUserSettings();
        StadiumMatch match = StadiumMatch.getStadiumMatch(payload.matchId);
        if (match == null || match.home == null || match.away == null || isScoringEvent(payload)) {
            DrabezaAPI drabezaApi = new RestAdapter.Builder()
                    .setEndpoint(RetrofitGsonSpiceServiceDrabezaImpl.BASE_URL)
                    .build().create(DrabezaAPI.class);
            try {
                //force load
                drabezaApi.championshipDetails(CountryUtil.localeTag,
                                "0",
                                payload.championshipId)
                                .insertAll(false, false);
                match = StadiumMatch.getStadiumMatch(payload.matchId);

                if (match == null || match.home == null || match.away == null) {
                    Crashlytics.log(PushBundles.bundleToString(bundle));
                    Crashlytics.logException(new NullPointerException("Receiver user to server due to null match in LiveFeedNotificationService. Extras:" + PushBundles.bundleToString(bundle)));
                    return;
                }

                showNotification(
                        bundle,
                        payload.type,
                        payload.matchId,
                        payload.liveFeedId,
                        payload.title,
                        payload.message,
                        payload.ticker,
                        payload.icon,
                        payload.sound,
                        payload.winner,
                        userSettings.isSilentNotifications());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else {
            showNotification(bundle,
                    payload.type,
                    payload.matchId,
                    payload.liveFeedId,
                    payload.title,
                    payload.message,
                    payload.ticker,
                    payload.icon,
                    payload.sound,
                    payload.winner,
                    userSettings.isSilentNotifications());
        }
    }

    /**
     * Only GOAL, OWN_GOAL and SCORED_PENALTY count as scoring events.
     */
    private boolean isScoringEvent(NotificationPayload payload) {
        boolean scoreEvent = false;
        switch (payload.type) {
            case GOAL:
            case OWN_GOAL:
            case SCORED_PENALTY:
                scoreEvent = true;
                break;
        }
        return scoreEvent;
    }

    /**
     * Posts the notification under the tag app name plus id. The id is the live-feed id when
     * present, otherwise the match id, narrowed to int. Example: 4294967297 becomes 1. A later
     * push with the same id therefore replaces the earlier notification.
     */
    public void showNotification(
			Bundle bundle,
			LiveFeedEventType type,
			Long idPartida,
			Long idLastNarracao,
			String title,
			String message,
			String tickerText,
			String iconStr,
			SoundNotificationEnum sound,
			long winner,
            boolean silentNotifications) {
		long when = Calendar.getInstance().getTimeInMillis();
		int idResource = AndroidHelper.getImageByName(iconStr, getApplicationContext());
		// An empty icon name, or a name with no matching drawable, falls back to the launcher
		// icon.
		if(TextUtils.isEmpty(iconStr) || idResource <= 0) {
			idResource = ResourceIds.DrawableId.ic_launcher;
		}
        int id;
		if (idLastNarracao != null) {
            id = (int) (long) idLastNarracao;
		} else {
            id = (int) (long) idPartida;
		}
		Bitmap bm = BitmapFactory.decodeResource(getResources(), ResourceIds.DrawableId.ic_launcher);
		NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(this)
				.setSmallIcon(idResource)
                .setLargeIcon(bm)
				.setTicker(tickerText)
				.setWhen(when);

		Intent resultIntent = new Intent(
                this,
					DrawerActivity.class);

		Intent notificationIntent = new Intent(this,
				LiveFeedActivity.class);

        if (UserSettings.getUserSettings().isUserTeam(winner) && LiveFeedEventType.END_MATCH.equals(type)) {
			//usuário receberá push notification informando quando o time do usuário vencer
			notificationIntent.putExtra("weWon", "true");
		}

		notificationIntent.putExtra("idPartida",
				"" + idPartida);
		notificationIntent.putExtra("FROM",
				"notification");
		// Extras are copied from the push bundle last, so bundle keys named idPartida or FROM
		// overwrite the values set just above.
		notificationIntent.putExtras(bundle);

		TaskStackBuilder stackBuilder = TaskStackBuilder
				.create(this);


		// Pressing back from LiveFeedActivity returns to DrawerActivity, which sits beneath it in
		// the stack.
		stackBuilder.addNextIntent(resultIntent).addNextIntent(
				notificationIntent);

		// Using id as the request code with FLAG_UPDATE_CURRENT makes a push for the same id reuse
		// its PendingIntent with the new extras.
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(
				id, 
				PendingIntent.FLAG_UPDATE_CURRENT);

		// Only on API 19 is the pending intent cancelled and requested again, so a new one is
		// created with this stack's extras.
		if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT){
			resultPendingIntent.cancel();
			resultPendingIntent = stackBuilder.getPendingIntent(id,
					PendingIntent.FLAG_UPDATE_CURRENT);
		}

		mNotifyBuilder.setContentTitle(title);
		mNotifyBuilder.setContentText(message);
		mNotifyBuilder.setContentIntent(resultPendingIntent);

		NotificationManager notificationManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));

		// Any notification already shown under this tag and id is removed before the new one is
		// posted.
		notificationManager.cancel(getText(ResourceIds.StringIds.app_name) + ""
				+ id, id);

		mNotifyBuilder.setVibrate(new long[] { 100, 250, 100, 500 });
		mNotifyBuilder.setAutoCancel(true);

		
		// Highlight events get an expanded big-text view and a share action. The share action's
		// PendingIntent uses a random request code, so it normally differs from the tap intent and
		// from earlier share intents.
		if(LiveFeedTextUtil.isHighlightType(type)){
			Random rand = new Random();
			int  shareRequestCode = rand.nextInt();
			
			Intent notificationShareIntent = new Intent(this, LiveFeedActivity.class);
			notificationShareIntent.putExtra("idPartida",
					"" + idPartida);
			notificationShareIntent.putExtra("FROM",
					"notification");
			notificationShareIntent.putExtra("_idLastNarracao",
					idLastNarracao);
			notificationShareIntent.putExtras(bundle);
			TaskStackBuilder stackBuilderShare = TaskStackBuilder.create(this);
			stackBuilderShare.addNextIntent(resultIntent).addNextIntent(notificationShareIntent);
			PendingIntent resultPendingIntentShare = stackBuilderShare.getPendingIntent(
					shareRequestCode, 
					PendingIntent.FLAG_UPDATE_CURRENT);

			if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT){
				resultPendingIntentShare.cancel();
				resultPendingIntentShare = stackBuilderShare.getPendingIntent(shareRequestCode,
						PendingIntent.FLAG_UPDATE_CURRENT);
			}
			
			mNotifyBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
			mNotifyBuilder.addAction(ResourceIds.DrawableId.share_icon_important_moment , 
					getString(ResourceIds.StringIds.share), 
					resultPendingIntentShare);
		}
		
		mNotifyBuilder.setPriority(Notification.PRIORITY_MAX);

		Notification notification = mNotifyBuilder.build();
		// Assigning flags replaces the builder's flags with auto-cancel plus lights; the LED then
		// blinks green, on for 1000 ms and off for 500 ms.
		notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;

		notification.ledARGB = Color.GREEN;
		notification.ledOnMS = 1000;
		notification.ledOffMS = 500;

		// Screen and chat payloads carry no sound, so unless silent mode is on they take the
		// default-sound branch. Live-feed payloads always carry a sound.
		if (!silentNotifications) {
			if (sound == null) {
				// Requests the default notification sound.
				notification.defaults |= Notification.DEFAULT_SOUND;
			} else {
				// Points at the raw resource whose id AndroidHelper resolves from the sound's
				// filename.
				notification.sound = Uri.parse("android.resource://" + this.getPackageName() + "/" + AndroidHelper.getRawItemByName(sound.filename, getApplicationContext()));
			}
		}

		notificationManager.notify(getText(ResourceIds.StringIds.app_name) + ""
				+ id, id, notification);

        AndroidHelper.wakeScreen(this);
	}

    /**
     * Holds the parsed push fields. Unset values default to type INVALID, icon "ic_launcher",
     * winner 0 and sound null.
     */
    private static class NotificationPayload {
        public LiveFeedEventType type = LiveFeedEventType.INVALID;
        public Long liveFeedId;
        public Long championshipId;
        public Long matchId;
        public String title;
        public String message;
        public String ticker;
        public String icon = "ic_launcher";
        public long winner;
        public SoundNotificationEnum sound;
    }
}
