package com.drabeza.kiwi.sdk.api.model;

import java.util.HashMap;
import java.util.Map;

/**
 * An analytics event: its type and a payload of string values.
 */
public class Event {

	private EventType eventType;
	/**
	 * The payload starts as an empty mutable map, so addToPayload works without withPayload.
	 */
	private Map<String, String> payload = new HashMap<String, String>();

	public Event withEventType(EventType eventType) {
		this.eventType = eventType;
		return this;
	}

	/**
	 * Keeps the given map as the payload, not a copy of it.
	 */
	public Event withPayload(Map<String, String> payload) {
		// If null is passed, later addToPayload calls throw NullPointerException.
		this.payload = payload;
		return this;
	}

	public EventType getEventType() {
		return eventType;
	}

	public Map<String, String> getPayload() {
		return payload;
	}

	public Event addToPayload(String key, String value) {
		payload.put(key, value);
		return this;
	}
}
