package com.drabeza.kiwi.sdk.session;

import android.app.Activity;
import android.content.Context;

/**
 * A session lasts while at least one of the app's activities is started: it begins with the
 * first startSession and ends with the endSession that matches the last one.
 */
public class SessionManager {

	private static SessionManager instance;

	private int startedActivities;

	public static synchronized SessionManager getInstance(Context context) {
		// The context is not kept, so a single instance serves every caller.
		if (instance == null) {
			instance = new SessionManager();
		}
		return instance;
	}

	/**
	 * @return true when this begins a new session.
	 */
	public synchronized boolean startSession(Activity activity) {
		// The count is read before it goes up, so only the start made at zero begins a session.
		return startedActivities++ == 0;
	}

	/**
	 * @return true when this ends the session.
	 */
	public synchronized boolean endSession() {
		// An end with no matching start does nothing and never takes the count below zero.
		return startedActivities > 0 && --startedActivities == 0;
	}
}
