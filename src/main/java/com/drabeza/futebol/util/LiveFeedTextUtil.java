/*
 * Produces the display strings and icons for live-feed events: event description, minute and
 * period suffixes, score line, player label and event label. A feed's own text is used when
 * present; otherwise a sentence is assembled from localized format strings, with the player and
 * team looked up by id. isGoalType groups GOAL and SCORED_PENALTY, while the highlight set also
 * covers own goals, red cards and penalties.
 */
package com.drabeza.futebol.util;

import android.content.Context;
import android.text.TextUtils;

import com.app.resources.ResourceIds.DrawableId;
import com.app.resources.ResourceIds.StringIds;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.Player;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.enumeration.LiveFeedEventType;

public class LiveFeedTextUtil {

    /**
     * Only isHighlightType reads this set.
     */
    private static LiveFeedEventType[] highlightEventTypes = new LiveFeedEventType[]{
            LiveFeedEventType.GOAL, LiveFeedEventType.OWN_GOAL, LiveFeedEventType.SCORED_PENALTY, LiveFeedEventType.RED_CARD, LiveFeedEventType.PENALTY
    };

    public static String getFeedText(Context context, LiveFeed feed) {
        String feedText = feed.text;
        // Server-provided text wins; a localized phrase is built only when the text is empty and
        // the type is not INVALID.
        if (TextUtils.isEmpty(feedText) && feed.type != LiveFeedEventType.INVALID) {
            Team team = Team.getTeam(feed.team_id);
            Player player = Player.getPlayer(feed.player_id);
            // Picks the richest format available: action, player and team; then action and team;
            // then action and player. A looked-up Player's name is used over feed.player_name
            // unless that name is null.
            if (team != null && (player != null || !TextUtils.isEmpty(feed.player_name))) {
                feedText = context.getString(
                        StringIds.action_player_of_team,
                        context.getString(feed.type.getResId()),
                        player != null && player.name != null ? player.name : feed.player_name,
                        team.name);

            } else if (team != null) {
                feedText = context.getString(
                        StringIds.action_of_team,
                        context.getString(feed.type.getResId()),
                        team.name);

            } else if (player != null || !TextUtils.isEmpty(feed.player_name)) {
                feedText = context.getString(
                        StringIds.action_player,
                        context.getString(feed.type.getResId()),
                        player != null && player.name != null ? player.name : feed.player_name);

            } else {
                // With neither team nor player name, the player format is still filled with
                // feed.player_name, which is null or empty here.
                feedText = context.getString(
                        StringIds.action_player,
                        context.getString(feed.type.getResId()),
                        feed.player_name);
            }
        }
        return feedText;
    }

    public static String getFeedTimeText(Context context, LiveFeed feed) {
        StringBuilder sb = new StringBuilder(" (");
        sb.append(feed.time);
        // Plural unit above 1 and singular for 0 or 1; e.g. time 45 gives " (45" followed by the
        // minutes text, the period text and ") ".
        if (feed.time > 1) {
            sb.append(context.getString(StringIds.minutes));
        } else {
            sb.append(context.getString(StringIds.minute));
        }

        sb.append(context.getString(feed.period.getResId())).append(") ");

        return sb.toString();
    }

    public static boolean isHighlightType(LiveFeedEventType type) {
        boolean result = false;
        for (int i = 0; i < highlightEventTypes.length; i++) {
            if (highlightEventTypes[i] == type) {
                result = true;
                break;
            }
        }
        return result;
    }

    public static String getEventTypeLabel(Context ctx, LiveFeedEventType type) {
        // Checked in order, so SCORED_PENALTY gets the goal label and OWN_GOAL, not a goal type,
        // gets its own; other types return null.
        if (LiveFeedTextUtil.isGoalType(type)) {
            return ctx.getResources().getString(StringIds.goaaalll_);
        } else if (LiveFeedEventType.RED_CARD.equals(type)) {
            return ctx.getResources().getString(StringIds.live_feed_event_type_expulsion_);
        } else if (LiveFeedEventType.OWN_GOAL.equals(type)) {
            return ctx.getResources().getString(StringIds.live_feed_event_type_own_goal_);
        } else if (LiveFeedEventType.PENALTY.equals(type)) {
            return ctx.getResources().getString(StringIds.live_feed_event_type_penalty_);
        }

        return null;
    }

    public static int getEventTypeIcon(LiveFeedEventType type) {
        // Start and end share one icon and red cards get a fixed one; any other type uses its own
        // icon, so type must not be null.
        if (LiveFeedEventType.START_MATCH.equals(type) || LiveFeedEventType.END_MATCH.equals(type)) {
            return DrawableId.ico_moment_swiper;
        } else if (LiveFeedEventType.RED_CARD.equals(type)) {
            return DrawableId.ico_moment_redcard;
        }

        return type.getIcon();
    }

    public static boolean isGoalType(LiveFeedEventType type) {
        return LiveFeedEventType.GOAL.equals(type)
                || LiveFeedEventType.SCORED_PENALTY.equals(type);
    }

    public static String getPlayerMatchLabel(StadiumMatch match, LiveFeed liveFeedIntentData) {
        // Returns null when either input is missing or the feed names no player by id or by name.
        if (liveFeedIntentData == null ||
                match == null ||
                (liveFeedIntentData.player_id == null && TextUtils.isEmpty(liveFeedIntentData.player_name))) {
            return null;
        }
        Player player = Player.getPlayer(liveFeedIntentData.player_id);

        // Home is shown only when team_id equals the home id; any other value, null included,
        // shows the away team name.
        if (player != null) {
            return new StringBuilder().append(player.name).append(" - ").append(match.home.id.equals(liveFeedIntentData.team_id) ? match.home.name : match.away.name).toString();
        } else if (!TextUtils.isEmpty(liveFeedIntentData.player_name) && match != null) {
            return new StringBuilder().append(liveFeedIntentData.player_name).append(" - ").append(match.home.id.equals(liveFeedIntentData.team_id) ? match.home.name : match.away.name).toString();
        } else if (!TextUtils.isEmpty(liveFeedIntentData.player_name)) {
            return new StringBuilder().append(liveFeedIntentData.player_name).append(" - ").append(match.home.id.equals(liveFeedIntentData.team_id) ? match.home.name : match.away.name).toString();
        }

        return null;
    }

    /**
     * Output is home acronym, home goals, X, away goals, away acronym, e.g. ABC 2 X 1 XYZ;
     * match.score and both teams must be non-null.
     */
    public static String getScoreLine(StadiumMatch match, Team homeTeam, Team awayTeam) {
        StringBuilder sb = new StringBuilder();
        sb.append(homeTeam.acronym)
                .append(" ")
                .append(match.score.home.goals)
                .append(" X ")
                .append(match.score.away.goals)
                .append(" ")
                .append(awayTeam.acronym);
        return sb.toString();
    }

    /**
     * E.g. time 30 gives " (30' - " plus the period text and ")"; unlike getFeedTimeText, no
     * minute word is added.
     */
    public static String getFeedMinuteSuffix(LiveFeed feed, Context ctx) {
        StringBuilder sb = new StringBuilder();
        sb.append(" (").append(feed.time).append("' - ").append(ctx.getString(feed.period.getResId())).append(")");
        return sb.toString();
    }

    /**
     * Maps all three scoring types, own goals included, to "Goal"; any other name, null too, is
     * returned unchanged.
     */
    public static String toEventDisplayName(String name) {
        if (LiveFeedEventType.GOAL.name().equals(name) || LiveFeedEventType.OWN_GOAL.name().equals(name) ||
                LiveFeedEventType.SCORED_PENALTY.name().equals(name)) {
            return "Goal";
        }
        return name;
    }

}
