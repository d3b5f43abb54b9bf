/*
 * Defines the notification settings for live matches. Each setting has a default value and two
 * string resource ids, one for its title and one for its caption. Callers read the default through
 * getDefaultValue and the two resources through getResId and getCaptionResId.
 */
package com.drabeza.futebol.enumeration;

import com.app.resources.ResourceIds.StringIds;

public enum SettingsEnumeration {

    /**
     * Defaults come from Boolean.toString, so each is the string "true" or "false". Only
     * SILENT_LIVE_FEED_NOTIFICATIONS starts as "false".
     */
    WATCH_START_GAME(Boolean.TRUE.toString(), StringIds.settings_start_match, StringIds.settings_start_match_caption),
    WATCH_GOALS(Boolean.TRUE.toString(), StringIds.settings_goals, StringIds.settings_goals_caption),
    WATCH_PENALTS(Boolean.TRUE.toString(), StringIds.settings_penalts, StringIds.settings_penalts_caption),
    WATCH_EXPULSION(Boolean.TRUE.toString(), StringIds.settings_expulsions, StringIds.settings_expulsions_caption),
    WATCH_END_GAME(Boolean.TRUE.toString(), StringIds.settings_end_match, StringIds.settings_end_match_caption),
    WATCH_STADIUM_MATCHES(Boolean.TRUE.toString(), StringIds.settings_stadium_matches, StringIds.settings_stadium_matches_caption),
    SILENT_LIVE_FEED_NOTIFICATIONS(Boolean.FALSE.toString(), StringIds.notifications_sounds, StringIds.notifications_sounds_caption);

    private String mDefaultValue;
    private int mResId;
    private int mCaptionResId;

    SettingsEnumeration(String defaultValue, int resId, int captionId) {
        mDefaultValue = defaultValue;
        mResId = resId;
        mCaptionResId = captionId;
    }

    public String getDefaultValue() {
        return mDefaultValue;
    }

    public int getResId() {
        return mResId;
    }


    public int getCaptionResId() {
        return mCaptionResId;
    }
}
