/*
 * Moves push-notification data between Intents, Bundles and analytics events. getPayloadBundle
 * merges a JSON object of strings from the mov extra into the intent's extras. toBundle and
 * toEvent copy a map or bundle entry by entry. isNotificationIntent checks for either of two
 * marker keys, and bundleToString renders extras for logging.
 */
package com.drabeza.futebol.util;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drabeza.kiwi.sdk.api.model.Event;
import com.drabeza.kiwi.sdk.api.model.EventType;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PushBundles {
	
	public PushBundles() {
	}

	@SuppressWarnings("unchecked")
	public static Bundle getPayloadBundle(Intent intent) {
	    Map<String, String> payloadMap = new HashMap<String, String>();
	    String movPushData = intent.getStringExtra("mov");
	    
	    // Entries parsed from mov are written into this Bundle with putString, replacing any extra
	    // that has the same key.
	    Bundle extras = intent.getExtras();

	    if(!TextUtils.isEmpty(movPushData)){

		    Type jsonType = new TypeToken<Map<String, String>>(){}.getType();
		    // A TypeToken keeps the generic Map<String, String> type, which a plain class literal
		    // would lose.
		    payloadMap = new Gson().fromJson(movPushData, jsonType);

		    Set<String> keySet =  payloadMap.keySet();
		    for (String key : keySet) {
		    	extras.putString(key, payloadMap.get(key));
			}	
	    }

		return extras;
	}
	
	public static Bundle toBundle(Map<String, String> data) {
		final Bundle bundle = new Bundle();

		// Each value becomes a string extra under the same key.
		for (String key : data.keySet()) {
			bundle.putString(key, data.get(key));
		}

		return bundle;
	}
	
	/**
	 * Detecta se o Intent foi iniciado via Push Notification.
	 *
	 * @param intent Intent para ser analisado.
	 * @return {@code true} caso tenha sido iniciado via um Push Notification,
	 * {@code false} caso contrário.
	 */
	public static boolean isNotificationIntent(Intent intent) {
		// Any throwable raised while reading extras is sent to Crashlytics, and the intent is then
		// treated as not coming from a notification.
		try {
			if (intent != null) {
			    Bundle extras = intent.getExtras();
			    if (extras != null) {
			        // Either key counts whatever its value, including null.
			        if (extras.containsKey("t") || extras.containsKey("FROM_NOTIFICATION")) {
                        return true;
                    }
                }
			}

		} catch (Throwable e) {
			Crashlytics.logException(e);
		}

		return false;
	}

    public static Event toEvent(Bundle bundle) {
        // Each bundle entry becomes payload text through toString, and null values are sent as
        // empty strings.
        Event event = new Event().withEventType(EventType.PUSH_OPEN);
        
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            event.addToPayload(key, value == null ? "" : value.toString());
        }
        
        return event;
    }

	public static String getExtrasString(Intent intent) {
		return bundleToString(intent.getExtras());
	}
	
    public static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // Each entry renders as [key=value] with no separator between entries; a null
                // bundle gives an empty string.
                sb.append("["+key + "=" + bundle.get(key)+"]");
            }
        }

        return sb.toString();
    }
}
