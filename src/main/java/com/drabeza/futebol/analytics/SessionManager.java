/*
 * Groups app use into numbered sessions stored in shared preferences. startSession and endSession
 * nest through openCount, so only the first start after all ends checks the time since the last
 * stored pause. If that exceeds the configured timeout, the session counter is incremented and the
 * listener is told. init must run before the other methods.
 */
package com.drabeza.futebol.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.interfaces.OpenSessionListener;

import java.util.Date;

public class SessionManager {

    private static OpenSessionListener listener;
    private static long timeOutMillis;
    private static SharedPreferences preferences;
    private static int openCount = 0;

    public static void init(Context context, OpenSessionListener listener) {
        SessionManager.listener = listener;
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // The minutes resource is multiplied by 60000 as a long, e.g. 30 gives 1,800,000 ms.
        timeOutMillis = context.getResources().getInteger(ResourceIds.IntegerId.session_time_out_in_minutes) * DateUtils.MINUTE_IN_MILLIS;
    }

    public static void startSession() {
        openCount++;
        if (openCount == 1) {
            long currentTime = new Date().getTime();
            // With no stored pause the default is 0, so the check below passes and the very first
            // start opens a session.
            long previousTime = preferences.getLong("SESSION_PAUSE_KEY", 0);
            // E.g. with a 30-minute timeout, a pause 20 minutes ago keeps the same session, but a
            // pause 31 minutes ago moves the counter from 3 to 4.
            if (previousTime + timeOutMillis < currentTime) {
                long sessionCounter = preferences.getLong("SESSION_COUNTER_KEY", 0) + 1;
                preferences.edit().putLong("SESSION_COUNTER_KEY", sessionCounter).putLong("SESSION_RESUME_KEY", currentTime).apply();
                if (listener != null) {
                    listener.onOpenSession(sessionCounter);
                }
            }
        }
    }

    public static long getSessionCounter() {
        // Returns 0 until the first session is opened.
        return preferences.getLong("SESSION_COUNTER_KEY", 0);
    }

    public static void endSession() {
        openCount--;
        // The pause time is stored only once every start has been matched by an end.
        if (openCount <= 0) {
            preferences.edit().putLong("SESSION_PAUSE_KEY", new Date().getTime()).apply();
        }
    }

}
