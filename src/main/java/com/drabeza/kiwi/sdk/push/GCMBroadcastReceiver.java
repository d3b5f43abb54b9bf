package com.drabeza.kiwi.sdk.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drabeza.kiwi.sdk.api.model.Event;
import com.drabeza.kiwi.sdk.api.model.EventType;
import com.drabeza.kiwi.sdk.event.EventManager;
import com.drabeza.kiwi.sdk.util.action.KiwiActionType;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives the pushes GCM delivers: each is tracked as received, and handed on, with the extras as
 * GCM delivered them, to the app's receivers of the action &lt;package&gt;.KIWI_PUSH_RECEIVED.
 */
public class GCMBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Map<String, String> payload = new HashMap<String, String>();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			for (String key : extras.keySet()) {
				payload.put(key, String.valueOf(extras.get(key)));
			}
		}
		EventManager.getInstance(context).track(new Event().withEventType(EventType.PUSH_RECEIVED).withPayload(payload));
		context.sendBroadcast(new Intent(KiwiActionType.KIWI_PUSH_RECEIVED.getAction(context)).setPackage(context.getPackageName())
				.putExtras(intent));
	}
}
