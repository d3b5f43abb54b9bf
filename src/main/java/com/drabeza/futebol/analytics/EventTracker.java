/*
 * Records analytics events for AnalyticsEvents and keeps its duplicate checks as keys in the
 * default shared preferences. trackOnce keys on label and match id for the life of the install,
 * while trackOncePerSessionWithParams adds SessionManager's current session counter, so its keys
 * change with each new session. init must run first, since it sets the preferences and the enabled
 * flag that the other methods read.
 */
package com.drabeza.futebol.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.app.resources.ResourceIds;
import com.drabeza.futebol.app.SoccerApplication;
import com.drabeza.kiwi.sdk.api.model.FetchInformationListener;
import com.drabeza.kiwi.sdk.api.model.UserInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class EventTracker {

    private static boolean enabled = false;

    private static SharedPreferences preferences;

    /*
   * ========================== PUBLIC METHODS ==============================
   */
    public static void init(Context context) {
        // Tracking is enabled only when this string resource is non-empty.
        enabled = !TextUtils.isEmpty(context.getString(ResourceIds.StringIds.mix_panel_key));
        if (enabled) {

        }

        // This must be set before any trackOnce or per-session call, which would otherwise throw a
        // NullPointerException.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

        // The flag is cleared before anything is tracked, so first-run work runs once even if a
        // later step fails. The four boolean user properties start out false until AnalyticsEvents
        // sets them.
        if (preferences.getBoolean("MixPanelDelegate.FIRST_RUN", true)) {
            preferences.edit().putBoolean("MixPanelDelegate.FIRST_RUN", false).apply();
            trackEvent("App Install");
            putProperty("Invited a Friend", false);
            putProperty("Commented in a match", false);
            putProperty("Sweepstake", false);
            putProperty("Logged with Facebook", false);

            // This runs asynchronously and its errors are ignored. With the flag already cleared,
            // the fetch is not retried on later launches.
            SoccerApplication.getKiwiSdk(context).user().fetchInformation(new FetchInformationListener() {
                @Override
                public void onSuccess(UserInfo info) {
                    markScreen(info.getAppInstallId());
                    putProperty("KiwiAppInstallID", info.getAppInstallId());
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    public static void ensureEnabled() {
        if (enabled) {
        }
    }

    public static void trackEvent(String event) {
        trackEventWithParams(event, null);
    }

    public static void trackEventWithParams(String event, HashMap<String, String> params) {

        // With params, builds a JSONObject from them. If that throws, the event name and
        // mapToString of params go to Crashlytics before the exception. A null params map skips
        // this.
        if (enabled && params != null) {
            try {
                new JSONObject(params);
            } catch (Throwable e) {
                Crashlytics.log("eventName:" + event + ", params:{" + AnalyticsEvents.mapToString(params) + "}");
                Crashlytics.logException(e);
            }
        }
    }

    public static void markScreen(String screen) {
        if (enabled) {
        }
    }

    public static void putProperty(String key, Object value) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackOnce(Long matchId, String label, String event, HashMap<String, String> params) {
        // There is no separator between label and id, e.g. label Stats and id 42 give
        // TRACK_ONCE_PREFIXStats42.
        String key = "TRACK_ONCE_PREFIX" + label + matchId;
        if (!preferences.contains(key)) {
            trackEventWithParams(event, params);
            // The key is stored whether or not tracking is enabled, so the event is never sent
            // again for this key.
            preferences.edit().putBoolean(key, true).apply();
        }
    }

    public static void trackOncePerSession(String label, String event) {
        trackOncePerSessionWithParams(label, event, null);
    }

    public static void trackOncePerSessionWithParams(String label, String event, HashMap<String, String> params) {
        // E.g. label 12, session 3 and event Access a Community give
        // TRACK_ONCE_BY_SESSION_PREFIX_12_3_Access a Community. When the counter moves to 4 the
        // key changes and the event can fire again.
        String key = "TRACK_ONCE_BY_SESSION_PREFIX_" + label + "_" + SessionManager.getSessionCounter() + "_" + event;
        if (!preferences.contains(key)) {
            trackEventWithParams(event, params);
            preferences.edit().putBoolean(key, true).apply();
        }
    }

}
