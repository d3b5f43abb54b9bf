/*
 * Turns app actions into named analytics events: each method builds a String-to-String parameter
 * map and hands it to EventTracker, choosing between recording every call, once per session, or
 * once ever for a stored key. Session start and stop are forwarded to the Kiwi SDK, with any
 * Throwable sent to Crashlytics instead of being thrown. Some methods also set user properties
 * through EventTracker.putProperty. init must run before any once-style method, because those read
 * the shared preferences that EventTracker.init sets up.
 */
package com.drabeza.futebol.analytics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.app.SoccerApplication;
import com.drabeza.futebol.bean.ChatMessage;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.util.PushBundles;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AnalyticsEvents {

    public static void init(Context context) {
        EventTracker.init(context);
    }

    public static void startSession(Activity activity) {
        // Catching Throwable keeps an SDK failure from crashing the activity's lifecycle callback;
        // the error is only reported to Crashlytics.
        try {
            SoccerApplication.getKiwiSdk(activity).analytics().startSession(activity);
        } catch (Throwable e) {
            Crashlytics.logException(e);
        }
        // Launches that PushBundles reports as coming from a notification skip this, so only other
        // launches are counted as Organic here.
        if (!PushBundles.isNotificationIntent(activity.getIntent()))
            trackAppOpen("Organic");
    }

    public static void trackAppOpen(String label) {
        HashMap<String, String> map = new HashMap();
        map.put("Source", label);
        // With an empty label the per-session key depends only on the session number and the event
        // name, so the first App open of a session is the one recorded, whatever its Source.
        EventTracker.trackOncePerSessionWithParams("", "App open", map);
    }

    public static void stopSession(Activity activity) {
        try {
            // Mirrors startSession: a failure in the stop call is logged, not thrown.
            SoccerApplication.getKiwiSdk(activity).analytics().stopSession(activity);
        } catch (Throwable e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Formats each entry as "key: value," in the map's iteration order and keeps the trailing
     * comma, e.g. {Source=Drawer} gives "Source: Drawer,". A null map gives an empty string.
     * EventTracker uses this to write failed parameters into a Crashlytics log.
     */
    public static String mapToString(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();
        if (map != null) {
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                stringBuilder
                        .append(key)
                        .append(": ")
                        .append(map.get(key))
                        .append(",");
            }
        }
        return stringBuilder.toString();

    }

    public static void trackRecommendScore(int score) {
        HashMap<String, String> params = new HashMap();
        // The score becomes its decimal text, e.g. 9 becomes "9", since every parameter value is a
        // String.
        params.put("Recomend Score", "" + score);
        EventTracker.trackEventWithParams("App Recomended", params);
    }

    public static void trackLikeScore(int score) {
        HashMap<String, String> params = new HashMap();
        params.put("Like Score", "" + score);
        EventTracker.trackEventWithParams("App Like", params);
    }

    public static void trackDrawerOpen() {
        EventTracker.trackOncePerSession("", "Drawer open");
    }

    public static void trackLiveMatchesAccess(String source) {
        HashMap<String, String> params = new HashMap();
        params.put("Source", source);
        EventTracker.trackOncePerSessionWithParams("", "Accessed live matches", params);
    }

    public static void trackMemeMakerAccess(String source) {
        HashMap<String, String> params = new HashMap();
        params.put("Source", source);
        EventTracker.trackEventWithParams("Accessed Meme Maker", params);
    }

    public static void flushEvents() {
        EventTracker.ensureEnabled();
    }

    public static void trackMatchFollowed(StadiumMatch match) {
        HashMap<String, String> params = new HashMap();
        // Only the match's toString identifies it here, while trackMatchDetailsAccess builds its
        // own label with the id.
        params.put("Home Team x Away Team", match.toString());
        EventTracker.trackEventWithParams("Match followed", params);
    }

    public static void trackMatchUnfollowed(StadiumMatch match) {
        HashMap<String, String> params = new HashMap();
        params.put("Home Team x Away Team", match.toString());
        EventTracker.trackEventWithParams("Match unfollowed", params);
    }

    public static void trackMatchWatched(String source, Team userTeam, Long matchId, Date entered) {
        // Whole seconds since entered, truncated by integer division, e.g. entered 90.7 s ago
        // gives 90. entered and userTeam must be non-null.
        long timeSpent = (new Date().getTime() - entered.getTime()) / 1000;
        HashMap<String, String> params = new HashMap();
        params.put("Time Spent", "" + timeSpent);
        params.put("User Team", userTeam.name);
        params.put("Match Id", matchId + "");
        params.put("Source", source);
        // The empty label gives a key of TRACK_ONCE_PREFIX plus the match id, e.g.
        // TRACK_ONCE_PREFIX42, so each match is reported as watched once for the install, across
        // sessions. A null matchId becomes the text null in the key.
        EventTracker.trackOnce(matchId, "", "Match Watched", params);
    }

    public static void trackLiveMatchWatched(String source, Long matchId) {
        HashMap<String, String> params = new HashMap();
        params.put("Match Id", matchId + "");
        params.put("Source", source);
        // Using the match id as the label makes the check per match per session: watching two live
        // matches records both, but rewatching one in the same session does not.
        EventTracker.trackOncePerSessionWithParams(matchId + "", "Live Match Watched", params);
    }

    public static void trackTournamentAccess(String tab, Championship championship, String from) {
        HashMap<String, String> params = new HashMap();
        params.put("Tournament", championship.toString());
        params.put("Tab", tab);
        params.put("From", from);
        EventTracker.trackEventWithParams("Access a Tournament", params);
    }

    public static void trackTournamentRemoved(Championship championship) {
        HashMap<String, String> params = new HashMap();
        params.put("Tournament", championship.toString());
        EventTracker.trackEventWithParams("Tournament removed", params);
    }

    public static void trackTournamentAdded(Championship championship) {
        HashMap<String, String> params = new HashMap();
        params.put("Tournament", championship.toString());
        EventTracker.trackEventWithParams("Tournament added", params);
    }

    public static void trackCommunityComment(Team team, ChatMessage message) {
        String label = "TEAM_" + team.id;
        HashMap<String, String> params = new HashMap();
        // An image comment keeps an empty params map and gets the IMAGE_URL_ prefix, so for team
        // 12, text comments are checked under TEAM_12 and image comments under IMAGE_URL_TEAM_12,
        // each at most once per session. A null message counts as a text comment.
        if (message == null || TextUtils.isEmpty(message.getImageUrl())) {
            params.put("Community Id", team.main_chat);
            params.put("Community Team", team.toString());
        } else {
            label = "IMAGE_URL_" + label;
        }
        EventTracker.trackOncePerSessionWithParams(label, "Commented a Community", params);
    }

    public static void trackCommunityAccess(Team team) {
        HashMap<String, String> params = new HashMap();
        String label = team.id + "";
        params.put("Community Id", team.main_chat);
        // The bare team id is the label, giving one record per team per session. The team is shown
        // as name [id], e.g. Lions [5].
        params.put("Community Team", team.name + " [" + team.id + "]");
        EventTracker.trackOncePerSessionWithParams(label, "Access a Community", params);
    }

    public static void trackMatchDetailsAccess(String tab, StadiumMatch match) {
        HashMap<String, String> params = new HashMap();
        // Builds "Home x Away [id]", e.g. Lions x Tigers [42], so home and away must be non-null.
        String coolLabel = match.home.name + " x " + match.away.name + " [" + match.id + "]";
        params.put("Home Team x Away Team", coolLabel);
        params.put("Tab", tab);
        // The tab is the label, so the key is TRACK_ONCE_PREFIX + tab + id, e.g.
        // TRACK_ONCE_PREFIXStats42, and each tab of each match is reported once for the install.
        EventTracker.trackOnce(match.id, tab, "Access Match Details", params);
    }

    public static void trackSweepstakeBetsAccess() {
        EventTracker.trackOncePerSession("", "Acessed Sweepstake Bets");
    }

    public static void trackNewsRead(String source, String url) {
        HashMap<String, String> params = new HashMap();
        params.put("Source", source);
        // The url is added only when non-empty, so a null or empty url sends Source alone.
        if (!TextUtils.isEmpty(url)) {
            params.put("News url", url);
        }
        EventTracker.trackEventWithParams("News Read", params);
    }

    public static void trackVideoRead(String source, String videoId) {
        HashMap<String, String> params = new HashMap();
        params.put("Source", source);
        if (!TextUtils.isEmpty(videoId)) {
            params.put("Video ID", videoId);
        }
        EventTracker.trackEventWithParams("News Read", params);
    }

    public static void trackSweepstakeRankingsAccess(String source) {
        HashMap<String, String> params = new HashMap();
        params.put("Source", source);
        EventTracker.trackOncePerSessionWithParams("", "Acessed Sweepstake Rankings", params);
    }

    public static void trackMatchComment(StadiumMatch match, ChatMessage message) {
        // The property is set on every call. The event itself passes the once-only check only for
        // the first comment on each match, under the fixed label Comments.
        EventTracker.putProperty("Commented in a match", true);
        HashMap<String, String> params = new HashMap();
        String coolLabel = match.home.name + " x " + match.away.name + " [" + match.id + "]";
        params.put("Match", coolLabel);
        EventTracker.trackOnce(match.id, "Comments", "Commented a match", params);
    }

    public static void trackChatAccess(String source, String matchId) {
        HashMap<String, String> params = new HashMap();
        params.put("Source", source);
        params.put("Match Id", matchId);
        // Because the label is empty, only the first chat access in a session is recorded,
        // whichever match it was for.
        EventTracker.trackOncePerSessionWithParams("", "Accessed Chat", params);
    }

    public static void trackUrlOpen(String source, String url) {
        HashMap<String, String> params = new HashMap();
        params.put("Source", source);
        params.put("Url", url);
        EventTracker.trackOncePerSessionWithParams("", "Open Url", params);
    }

    public static void trackTeamNewsAccess(String source) {
        HashMap<String, String> params = new HashMap();
        params.put("Source", source);
        EventTracker.trackOncePerSessionWithParams("", "Accessed Team News", params);
    }

    public static void trackGeneralNewsAccess(String source) {
        HashMap<String, String> params = new HashMap();
        params.put("Source", source);
        EventTracker.trackOncePerSessionWithParams("", "Accessed General News", params);
    }

    public static void trackLivefeedAccess(String source) {
        HashMap<String, String> params = new HashMap();
        params.put("Source", source);
        EventTracker.trackOncePerSessionWithParams("", "Accessed Livefeed", params);
    }

    public static void trackStoreOpen(String store, String packageName) {
        HashMap<String, String> params = new HashMap();
        params.put("Store", store);
        params.put("Package", packageName);
        EventTracker.trackOncePerSessionWithParams("", "Open Store", params);
    }

    public static void trackWithParams(String event, HashMap<String, String> params) {
        // The caller's map is passed through as is, with no keys added.
        EventTracker.trackEventWithParams(event, params);
    }

    public static void trackFriendInvited(HashMap<String, String> params) {
        // Sets to true a property that EventTracker.init seeds as false on first run;
        // trackFacebookLogin does the same for its own property.
        EventTracker.putProperty("Invited a Friend", true);
        EventTracker.trackEventWithParams("Friend Invited", params);
    }

    public static void trackFacebookLogin() {
        EventTracker.putProperty("Logged with Facebook", true);
    }

    public static void trackTeamChosen(Team team) {
        // Unlike the boolean properties, this one is not seeded by EventTracker.init; team must be
        // non-null.
        EventTracker.putProperty("Team Choosed", team.toString());
    }

    public static void trackBetMade() {
        // The event is recorded once per session, but the property below is set on every bet.
        EventTracker.trackOncePerSession("", "Made a bet");
        EventTracker.putProperty("Sweepstake", true);
    }

    public static void trackPushOpened(String pushType, String pushTitle, String pushId) {
        HashMap<String, String> params = new HashMap();
        params.put("Push Type", pushType);
        params.put("Push Title", pushTitle);
        params.put("Push Id", pushId);
        // Every push open is recorded, with no once-only check.
        EventTracker.trackEventWithParams("Push Opened", params);
    }

    public static void trackPushReceived(String pushId) {
        HashMap<String, String> params = new HashMap();
        params.put("Push Id", pushId);
        EventTracker.trackEventWithParams("Push Received", params);
    }

}
