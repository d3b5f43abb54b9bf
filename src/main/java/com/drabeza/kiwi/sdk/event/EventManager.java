package com.drabeza.kiwi.sdk.event;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.drabeza.kiwi.sdk.api.model.Event;
import com.drabeza.kiwi.sdk.api.model.EventType;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.user.UserContext;
import com.drabeza.kiwi.sdk.event.repository.EventRepository;
import com.drabeza.kiwi.sdk.util.JsonUtils;
import com.drabeza.kiwi.sdk.util.TimeUtils;
import com.drabeza.kiwi.sdk.util.action.KiwiActionParameter;
import com.drabeza.kiwi.sdk.util.action.KiwiActionType;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks events. They are kept in memory until flush() stores them in the local database, from
 * where the sync sends them to the server. A timed event, once started, gets its duration in
 * seconds when it is tracked.
 */
public class EventManager {

	private static final String CONTENT_AUDIENCE = "CONTENT_AUDIENCE";

	private static EventManager instance;

	private final Context context;
	private final EventRepository repository;
	/**
	 * The buffer and both timer maps are guarded by this instance's lock.
	 */
	private final List<ContentValues> buffer = new ArrayList<ContentValues>();
	/**
	 * Keyed by timer name: the event name, or CONTENT_AUDIENCE:type:id for content. Starting the
	 * same timer again restarts it and replaces its properties.
	 */
	private final Map<String, Long> startedAt = new HashMap<String, Long>();
	private final Map<String, Map<String, String>> startProperties = new HashMap<String, Map<String, String>>();

	public static synchronized EventManager getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new EventManager(context.getApplicationContext());
		}
		return instance;
	}

	private EventManager(Context context) {
		this.context = context;
		this.repository = new EventRepository(context);
	}

	/**
	 * The app hears of the push events it tracks through a broadcast to its own package.
	 */
	public void track(Event event) {
		// The type's name is both the event name and the timer, so a timed event started under
		// that name gets its duration here.
		record(event.getEventType().name(), event.getEventType().name(), event.getPayload());
		if (event.getEventType() == EventType.PUSH_OPEN || event.getEventType() == EventType.PUSH_RECEIVED) {
			// setPackage keeps the broadcast inside the app's own package.
			Intent intent = new Intent(KiwiActionType.KIWI_NOTIFICATION_EVENT.getAction(context)).setPackage(context.getPackageName());
			intent.putExtra(KiwiActionParameter.EVENT_TYPE.name(), event.getEventType().name());
			intent.putExtra(KiwiActionParameter.PAYLOAD.name(), JsonUtils.writeValueAsString(event.getPayload()));
			context.sendBroadcast(intent);
		}
	}

	public void track(String eventName) {
		track(eventName, null);
	}

	public void track(String eventName, Map<String, String> properties) {
		record(eventName, eventName, properties);
	}

	public void startTimedEvent(String eventName) {
		startTimedEvent(eventName, null);
	}

	public void startTimedEvent(String eventName, Map<String, String> properties) {
		start(eventName, properties);
	}

	public void trackContentAudience(String contentType, String contentId) {
		trackContentAudience(contentType, contentId, null);
	}

	public void trackContentAudience(String contentType, String contentId, Map<String, String> properties) {
		// The event is stored as CONTENT_AUDIENCE but timed per content. Example: ("video", "42")
		// ends the timer "CONTENT_AUDIENCE:video:42", as started by startTimedContentAudience.
		record(CONTENT_AUDIENCE, CONTENT_AUDIENCE + ':' + contentType + ':' + contentId, content(contentType, contentId, properties));
	}

	public void startTimedContentAudience(String contentType, String contentId) {
		startTimedContentAudience(contentType, contentId, null);
	}

	public void startTimedContentAudience(String contentType, String contentId, Map<String, String> properties) {
		start(CONTENT_AUDIENCE + ':' + contentType + ':' + contentId, content(contentType, contentId, properties));
	}

	/**
	 * Stores the events tracked so far in the local database.
	 */
	public void flush() {
		List<ContentValues> rows;
		// Rows are taken and the buffer cleared under the lock. The database insert runs outside
		// it, so tracking is not held up, and events tracked meanwhile wait for the next flush.
		synchronized (this) {
			rows = new ArrayList<ContentValues>(buffer);
			buffer.clear();
		}
		repository.insert(rows);
	}

	/**
	 * Sends the stored events to the server in batches, each deleted once the server has it.
	 *
	 * @return false when some remain, because the install is not registered yet or the server
	 *         could not be reached.
	 */
	public boolean send() {
		flush();
		String userId = UserContext.getInstance(context).getUserId();
		// Without a user id the events stay stored until the install is registered.
		if (userId == null) {
			return false;
		}
		// Batches of at most 100, oldest first, until none remain. A failed post keeps that batch
		// and the rest stored, to be sent on a later call.
		for (List<Map<String, Object>> events; !(events = repository.load(100)).isEmpty(); ) {
			Map<String, Object> batch = new HashMap<String, Object>();
			batch.put("user_id", userId);
			batch.put("app_install_id", DeviceContext.getInstance(context).getAppInstallId());
			batch.put("events", events);
			if (JsonRequests.post(context, ServiceEndpoint.EVENTS, batch, Map.class) == null) {
				return false;
			}
			// Deleted only after the server took the batch.
			repository.delete(events);
		}
		return true;
	}

	/**
	 * Drops the stored events older than 30 days, which the server would not take anymore.
	 */
	public void cleanUp() {
		// 30 days = 2,592,000 seconds, compared with created_at, which is also in seconds.
		repository.deleteOlderThan(TimeUtils.currentTimeSeconds() - 30L * 24 * 60 * 60);
	}

	private synchronized void start(String timer, Map<String, String> properties) {
		startedAt.put(timer, System.currentTimeMillis());
		startProperties.put(timer, properties);
	}

	private synchronized void record(String eventName, String timer, Map<String, String> properties) {
		Map<String, String> payload = new HashMap<String, String>();
		// Both maps are removed whether or not a timer ran, so a timer ends once.
		Long started = startedAt.remove(timer);
		Map<String, String> startedWith = startProperties.remove(timer);
		// Start properties go in first, then the tracked ones, which win on the same key. A
		// "duration" property replaces the measured one.
		if (started != null) {
			if (startedWith != null) {
				payload.putAll(startedWith);
			}
			// Whole seconds, truncated: 2,999 ms gives "2".
			payload.put("duration", String.valueOf((System.currentTimeMillis() - started) / 1000));
		}
		if (properties != null) {
			payload.putAll(properties);
		}
		buffer.add(EventRepository.row(eventName, payload));
	}

	private static Map<String, String> content(String contentType, String contentId, Map<String, String> properties) {
		Map<String, String> payload = new HashMap<String, String>();
		if (properties != null) {
			payload.putAll(properties);
		}
		// Put last, so these override the same keys in properties.
		payload.put("content_type", contentType);
		payload.put("content_id", contentId);
		return payload;
	}
}
