/*
 * Stores every setting as a String in one SharedPreferences file, under either a PrefKey's name or
 * a free-form string key. PrefKey supplies the fallback value for an absent key, and the string
 * overloads let callers build keys such as a PrefKey name plus a suffix. resetLastUpdates walks
 * all stored keys and writes "0" to those that begin with one of twelve PrefKey names.
 */
package com.drabeza.futebol.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Lazy singleton over the "com.drabeza.futebol" private preferences file; init must run before any
 * get or put.
 */
public class AppPreferences {

    private static AppPreferences instance;

    private SharedPreferences prefs;

    /**
     * The constant's name() is the stored key, and defaultValue is what get(PrefKey) returns while
     * that key is absent, so keys with a null default read as null until they are written.
     */
    public enum PrefKey {
        FIRST_RUN(Boolean.TRUE.toString()),
        
        INVITE_FIRST_RUN(null),

        HAS_INVITE_FIRST_LOT_DIALOG_SHOWN(Boolean.FALSE.toString()),
        HAS_INVITE_SECOND_LOT_DIALOG_SHOWN(Boolean.FALSE.toString()),
        
        INVITE_TICKETS(null),
        
        LAST_UPDATE_MATCH(null),

        LAST_UPDATE_TEAMS(null),

        LAST_UPDATE_CHAMPIONSHIPS(null),

        LAST_UPDATE_CHAMPIONSHIP_DETAILS(null),

        LAST_UPDATE_MATCHES(null),

        LAST_UPDATE_TEAM_MATCHES(null),

        LAST_UPDATE_HOME(null),

        LAST_UPDATE_STATS(null),

        LAST_UPDATE_LINE_UP(null),

        LAST_UPDATE_MATCH_TEAMS(null),

        LAST_UPDATE_TOP_SCORERS(null),

        LAST_UPDATE_NEWS(null),

        LAST_UPDATE_NEW_USER_NOTIFICATION_SERVICE(null),

        LAST_BANNER_SHOW(null),
        
        LAST_FACEBOOK_FRIENDS_SERVICE_REFRESH(null),
        
        LAST_UPDATED_ADS(null),

        LAST_UPDATE_LIVE_MATCHES(null),

        LAST_UPDATE_LIVE_FEED(null),

        GEO_LOCATION(""),
        
        SHOT_CURRENT_ROUND(null),

        LAST_UPDATE_MONTHS(null),
        
        IS_SECOND_TEAM_BANNER_SHOW("false");

        private String defaultValue;

        private PrefKey(final String defaultValue) {
            this.defaultValue = defaultValue;
        }

    }

    private AppPreferences() {
        super();
    }

    /**
     * Creates the instance on first call, but prefs stays null until init runs, so get and put
     * fail before then.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    /**
     * Writes to the static instance rather than this; both are the same object when reached
     * through getInstance.
     */
    public void init(final Context context) {
        instance.prefs = context.getSharedPreferences("com.drabeza.futebol", Context.MODE_PRIVATE);
    }

    /**
     * Matching uses startsWith, so suffixed keys such as LAST_UPDATE_MATCH plus an id are also
     * zeroed. LAST_UPDATE_MATCH is tested first and also catches LAST_UPDATE_MATCHES and
     * LAST_UPDATE_MATCH_TEAMS, but every branch writes "0", so the order does not change the
     * result. Keys such as LAST_UPDATE_LIVE_FEED, LAST_UPDATE_TEAM_MATCHES and LAST_UPDATE_MONTHS
     * start with none of the tested names and are left unchanged.
     */
    public static void resetLastUpdates() {
        // reset the stored last update dates
        AppPreferences appPrefs = AppPreferences.getInstance();
        Map<String, ?> all = appPrefs.prefs.getAll();
        for (String key : all.keySet()) {

            if (key.startsWith(PrefKey.LAST_UPDATE_MATCH.name())) {
                appPrefs.put(key, "0");
            } else if (key.startsWith(PrefKey.LAST_UPDATE_TEAMS.name())) {
                appPrefs.put(key, "0");
            } else if (key.startsWith(PrefKey.LAST_UPDATE_CHAMPIONSHIPS.name())) {
                appPrefs.put(key, "0");
            } else if (key.startsWith(PrefKey.LAST_UPDATE_CHAMPIONSHIP_DETAILS.name())) {
                appPrefs.put(key, "0");
            } else if (key.startsWith(PrefKey.LAST_UPDATE_MATCHES.name())) {
                appPrefs.put(key, "0");
            } else if (key.startsWith(PrefKey.LAST_UPDATE_TOP_SCORERS.name())) {
                appPrefs.put(key, "0");
            } else if (key.startsWith(PrefKey.LAST_UPDATE_HOME.name())) {
                appPrefs.put(key, "0");
            } else if (key.startsWith(PrefKey.LAST_UPDATE_STATS.name())) {
                appPrefs.put(key, "0");
            } else if (key.startsWith(PrefKey.LAST_UPDATE_LINE_UP.name())) {
                appPrefs.put(key, "0");
            } else if (key.startsWith(PrefKey.LAST_UPDATE_MATCH_TEAMS.name())) {
                appPrefs.put(key, "0");
            } else if (key.startsWith(PrefKey.LAST_UPDATED_ADS.name())) {
                appPrefs.put(key, "0");
            }else if (key.startsWith(PrefKey.LAST_UPDATE_NEWS.name())){
                appPrefs.put(key, "0");
            }


            // Runs once per stored key; if the file holds no keys the loop body never runs and
            // FIRST_RUN is not written.
            appPrefs.put(PrefKey.FIRST_RUN, Boolean.FALSE.toString());
        }
    }

    public void put(final PrefKey key, final String val) {
        put(key.name(), val);
    }

    /**
     * A null key is silently ignored. apply updates the in-memory preferences at once and writes
     * to disk in the background.
     */
    public void put(final String key, final String val) {
        if (key != null) {
            prefs.edit().putString(key, val).apply();
        }
    }

    /**
     * For example, FIRST_RUN reads "true" until something stores another value under it.
     */
    public String get(final PrefKey key) {
        return get(key.name(), key.defaultValue);
    }

    /**
     * Every value is stored with putString, so reading a key that another writer stored under a
     * non-String type would throw ClassCastException here.
     */
    public String get(final String key, final String defVal) {
        return prefs.getString(key, defVal);
    }

}
