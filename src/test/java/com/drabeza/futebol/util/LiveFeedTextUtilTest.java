/*
 * Checks, under Robolectric with the app's real string resources, how LiveFeedTextUtil turns feed
 * events into display text: the event line, the minute marker and the highlight labels. Each test
 * parses a small JSON event with Gson into a LiveFeed. setUp starts Hosts and chooses team 101
 * before every test, and tearDown stops Hosts afterwards.
 */
package com.drabeza.futebol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.enumeration.LiveFeedEventType;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The narration's texts: an event's line from what is known of it, its minute, and the labels of the highlights.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFeedTextUtilTest {

    /**
     * Expected strings are read from this application's resources, so the assertions follow the
     * active locale's wording.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Hosts.start();
        // The tests expect team 101 to be named "Flamengo" once chosen; an id that was not chosen,
        // such as 999, is expected to yield no team name.
        Hosts.chooseTeam(101);
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    /**
     * Fields left out of the JSON stay unset on the LiveFeed, which is how these tests model a
     * missing player, team or text.
     */
    private static LiveFeed feed(String json) {
        return new Gson().fromJson(json, LiveFeed.class);
    }

    @Test
    public void anEventWithoutTextNamesItsPlayerAndTeamAsFarAsTheyAreKnown() {
        String goal = app.getString(ResourceIds.StringIds.live_feed_event_type_gol);
        // When the event carries its own text, that text is returned verbatim instead of generated
        // wording.
        assertEquals("Golaço de Pedro", LiveFeedTextUtil.getFeedText(app, feed("{\"type\":\"GOAL\",\"team_id\":101,\"text\":\"Golaço de Pedro\"}")));
        // With a player and a known team, both fill the player-of-team pattern after the
        // event-type word.
        assertEquals(app.getString(ResourceIds.StringIds.action_player_of_team, goal, "Pedro", "Flamengo"),
                LiveFeedTextUtil.getFeedText(app, feed("{\"type\":\"GOAL\",\"team_id\":101,\"player_name\":\"Pedro\"}")));
        assertEquals(app.getString(ResourceIds.StringIds.action_of_team, goal, "Flamengo"),
                LiveFeedTextUtil.getFeedText(app, feed("{\"type\":\"GOAL\",\"team_id\":101}")));
        // Team 999 is unknown, so only the player is named and the team is dropped.
        assertEquals(app.getString(ResourceIds.StringIds.action_player, goal, "Pedro"),
                LiveFeedTextUtil.getFeedText(app, feed("{\"type\":\"GOAL\",\"team_id\":999,\"player_name\":\"Pedro\"}")));
    }

    @Test
    public void theMinuteIsSingularUpToOne() {
        String half = app.getString(ResourceIds.StringIds.match_status_first_half);
        // The marker has the form " (N unit period) " with surrounding spaces; time 1 takes the
        // singular unit and time 2 the plural.
        assertEquals(" (1" + app.getString(ResourceIds.StringIds.minute) + half + ") ",
                LiveFeedTextUtil.getFeedTimeText(app, feed("{\"period\":\"FIRST_HALF\",\"time\":1}")));
        assertEquals(" (2" + app.getString(ResourceIds.StringIds.minutes) + half + ") ",
                LiveFeedTextUtil.getFeedTimeText(app, feed("{\"period\":\"FIRST_HALF\",\"time\":2}")));
    }

    @Test
    public void aGoalAScoredPenaltyAnOwnGoalARedCardAndAPenaltyHaveTheirLabels() {
        String goal = app.getString(ResourceIds.StringIds.goaaalll_);
        assertEquals(goal, LiveFeedTextUtil.getEventTypeLabel(app, LiveFeedEventType.GOAL));
        // A scored penalty shares the goal label.
        assertEquals(goal, LiveFeedTextUtil.getEventTypeLabel(app, LiveFeedEventType.SCORED_PENALTY));
        assertEquals(app.getString(ResourceIds.StringIds.live_feed_event_type_own_goal_), LiveFeedTextUtil.getEventTypeLabel(app, LiveFeedEventType.OWN_GOAL));
        assertEquals(app.getString(ResourceIds.StringIds.live_feed_event_type_expulsion_), LiveFeedTextUtil.getEventTypeLabel(app, LiveFeedEventType.RED_CARD));
        assertEquals(app.getString(ResourceIds.StringIds.live_feed_event_type_penalty_), LiveFeedTextUtil.getEventTypeLabel(app, LiveFeedEventType.PENALTY));
        // A yellow card gets no highlight label, so null is returned.
        assertNull(LiveFeedTextUtil.getEventTypeLabel(app, LiveFeedEventType.YELLOW_CARD));
        // OWN_GOAL displays as "Goal", while a name without a mapping such as YELLOW_CARD comes
        // back unchanged.
        assertEquals("Goal", LiveFeedTextUtil.toEventDisplayName(LiveFeedEventType.OWN_GOAL.name()));
        assertEquals("YELLOW_CARD", LiveFeedTextUtil.toEventDisplayName("YELLOW_CARD"));
    }
}
