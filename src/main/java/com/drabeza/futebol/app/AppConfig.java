/*
 * Process-wide holder that resolves ConfigKey constants to string resources through a stored
 * Context. Its single instance is created eagerly in a static block, and setContext has to run
 * before getString, because getResString calls into that context. tagFor builds log tags
 * independently of any state.
 */
package com.drabeza.futebol.app;

import android.content.Context;

import com.app.resources.ResourceIds.StringIds;

public class AppConfig {

    private static final AppConfig instance;

    static {
        instance = new AppConfig();
    }

    /**
     * Null until setContext is called; it is then shared by every caller of getInstance.
     */
    private Context context;

    private AppConfig() {
        super();
    }

    public static AppConfig getInstance() {
        return instance;
    }

    /**
     * For a class whose simple name is MatchActivity this returns "SOCCER_SOCIAL_ANDROID
     * MatchActivity".
     */
    public static String tagFor(Class<?> cls) {
        return "SOCCER_SOCIAL_ANDROID " + cls.getSimpleName();
    }

    /**
     * Resolves the key's resource id through the stored Context; throws NullPointerException if
     * setContext has not been called yet.
     */
    public String getString(ConfigKey configKey) {
        return getResString(configKey.getResId());
    }

    private String getResString(final int resId) {
        return context.getString(resId);
    }

    public void setContext(final Context context) {
        this.context = context;
    }

    /**
     * Each constant carries the id of the string resource that holds its value.
     */
    public enum ConfigKey {

        ZENDESK_URL(StringIds.zendesk_url),
        GOOGLE_PLAY_LINK(StringIds.google_play_link),
        XMPP_HOST_SERVER(StringIds.xmpp_host_server),

        /**
         * Carries 0 instead of a string resource id, and 0 is never a valid Android resource id,
         * so this key has nothing to resolve through getString.
         */
        FIRST_RUN(0),
        CACHE_MINUTES_MATCH(StringIds.cache_minutes_match),
        REMOTE_FEED_URL(StringIds.remote_feed_url),

        CACHE_TIME_IN_MINUTES_TEAMS(StringIds.cache_time_in_minutes_teams),
        CACHE_TIME_IN_MINUTES_CHAMPIONSHIPS(StringIds.cache_time_in_minutes_championships),
        CACHE_TIME_IN_MINUTES_CHAMPIONSHIP_DETAILS(StringIds.cache_time_in_minutes_championship_details),
        CACHE_TIME_IN_MINUTES_MATCHES(StringIds.cache_time_in_minutes_matches),
        CACHE_TIME_IN_MINUTES_TEAM_MATCHES(StringIds.cache_time_in_minutes_team_matches),
        CACHE_TIME_IN_MINUTES_TOP_SCORERS(StringIds.cache_time_in_minutes_top_scorers),
        CACHE_TIME_IN_MINUTES_HOME(StringIds.cache_time_in_minutes_home),
        CACHE_TIME_IN_MINUTES_STATS(StringIds.cache_time_in_minutes_stats),
        CACHE_TIME_IN_MINUTES_LINE_UP(StringIds.cache_time_in_minutes_line_up),
        CACHE_TIME_IN_MINUTES_MATCH_TEAMS(StringIds.cache_time_in_minutes_match_teams),
        CACHE_TIME_IN_MINUTES_NEWS(StringIds.cache_time_in_minutes_news),
        CACHE_TIME_IN_MINUTES_LIVE_MATCHES(StringIds.cache_time_in_minutes_live_matches),
        CACHE_TIME_IN_MINUTES_LIVE_FEED(StringIds.cache_time_in_minutes_live_feed),
        CACHE_TIME_IN_MINUTES_MONTHS(StringIds.cache_time_in_minutes_months),
        USE_TEAM_COLOR(StringIds.use_team_color),
        DEFAULT_APP_COLOR(StringIds.default_app_color);

        private int resId;

        ConfigKey(final int resId) {
            this.resId = resId;
        }

        public int getResId() {
            return resId;
        }
    }
}
