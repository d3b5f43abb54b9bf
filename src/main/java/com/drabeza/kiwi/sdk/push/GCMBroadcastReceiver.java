package com.drabeza.kiwi.sdk.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.drabeza.kiwi.sdk.api.model.Event;
import com.drabeza.kiwi.sdk.api.model.EventType;
import com.drabeza.kiwi.sdk.event.EventManager;
import com.drabeza.kiwi.sdk.util.action.KiwiActionType;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives the pushes GCM delivers and tracks each as received. A push with an "alert" that the
 * app does not notify itself ("appNotification") gets the SDK's notification. Its tap comes back
 * here: the push action "pa" goes to the app's receivers of that action, or, when none has it, the
 * app opens with the push's extras and the open is tracked.
 */
public class GCMBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// An intent with no extras is handled as a push with nothing in it.
		Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
		// The tap on the SDK's own notification comes back here. It is handled as an open and is
		// not tracked as received again.
		if (KiwiActionType.KIWI_PUSH_OPENED.getAction(context).equals(intent.getAction())) {
			open(context, extras);
			return;
		}
		EventManager.getInstance(context).track(new Event().withEventType(EventType.PUSH_RECEIVED).withPayload(payload(extras)));
		String alert = extras.getString("alert");
		// An app that sets appNotification shows its own notification, so the SDK only tracks the
		// push.
		if (!TextUtils.isEmpty(alert) && TextUtils.isEmpty(extras.getString("appNotification"))) {
			// The id is the clock cut down to an int. This gives each push its own notification
			// and its own PendingIntent request code. With a shared request code,
			// FLAG_UPDATE_CURRENT would overwrite the extras of earlier taps.
			int id = (int) System.currentTimeMillis();
			Intent tap = new Intent(context, getClass()).setAction(KiwiActionType.KIWI_PUSH_OPENED.getAction(context)).putExtras(extras);
			ApplicationInfo app = context.getApplicationInfo();
			((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id,
					new NotificationCompat.Builder(context).setSmallIcon(app.icon).setContentTitle(context.getPackageManager().getApplicationLabel(app))
							.setContentText(alert).setAutoCancel(true)
							.setContentIntent(PendingIntent.getBroadcast(context, id, tap, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
							.build());
		}
	}

	private void open(Context context, Bundle extras) {
		// The action is limited to this package, so only the app's own receivers can get it. A
		// missing "pa" gives an empty action.
		Intent action = new Intent(extras.getString("pa", "")).setPackage(context.getPackageName()).putExtras(extras);
		// A push handled by the app's receiver is not tracked as opened here. Only the fallback
		// launch below tracks the open.
		if (!TextUtils.isEmpty(action.getAction()) && !context.getPackageManager().queryBroadcastReceivers(action, 0).isEmpty()) {
			context.sendBroadcast(action);
			return;
		}
		EventManager.getInstance(context).track(new Event().withEventType(EventType.PUSH_OPEN).withPayload(payload(extras)));
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver's
		// context, not an activity's.
		context.startActivity(launch.putExtras(extras).putExtra("FROM_NOTIFICATION", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	private static Map<String, String> payload(Bundle extras) {
		Map<String, String> payload = new HashMap<String, String>();
		for (String key : extras.keySet()) {
			// Every value becomes a string, and a null extra becomes "null".
			payload.put(key, String.valueOf(extras.get(key)));
		}
		return payload;
	}
}
