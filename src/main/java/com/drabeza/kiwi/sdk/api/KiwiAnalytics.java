/*
 * Analytics calls of the SDK; none returns anything, so the caller never sees whether tracking
 * worked. Most come in pairs, with and without a map of string properties.
 */
package com.drabeza.kiwi.sdk.api;

import android.app.Activity;

import com.drabeza.kiwi.sdk.api.model.Event;
import com.drabeza.kiwi.sdk.api.model.EventType;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.Map;

/**
 * Analytics: events, timed events, content audience, pushes and the user's sessions.
 */
@Keep
public interface KiwiAnalytics {

	void track(Event event);

	void track(EventType eventType);

	void trackEvent(String eventName, Map<String, String> properties);

	void trackEvent(String eventName);

	/**
	 * Begins a timed event under this name, unlike trackEvent, which records it at once.
	 */
	void startTrackTimeEvent(String eventName, Map<String, String> properties);

	void startTrackTimeEvent(String eventName);

	/**
	 * The push payload is the push's data as string keys and values.
	 */
	void trackPushOpen(Map<String, String> pushPayload);

	void trackPushReceived(Map<String, String> pushPayload);

	void trackContentAudience(String contentType, String contentId);

	void trackContentAudience(String contentType, String contentId, Map<String, String> properties);

	void startTrackTimeContentAudience(String contentType, String contentId, Map<String, String> properties);

	void startTrackTimeContentAudience(String contentType, String contentId);

	/**
	 * Sessions are opened and closed with the Activity in hand.
	 */
	void startSession(Activity activity);

	void stopSession(Activity activity);
}
