/*
 * Represents a match row joined with its home and away teams, and builds the raw SQL that loads
 * such rows through the content provider's raw_query path. getBaseQuery joins Matches (alias
 * match) to Team twice and gives each team's columns a hometeam_ or awayteam_ prefix. The Cursor
 * constructor reads those prefixed columns back into two StadiumMatchTeam objects. Loaders for a
 * championship list and for the home screen extend that base query, while getStadiumMatch runs it
 * synchronously for one id and keeps the last result in a single-entry static cache.
 */
package com.drabeza.futebol.bean;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.net.Uri.Builder;
import android.support.v4.content.Loader;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.bean.response.Match;
import com.drabeza.futebol.bean.response.MatchInformationAvailability;
import com.drabeza.futebol.bean.response.Score;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.enumeration.MatchStatus;
import com.drabeza.futebol.util.CalendarUtils;

import java.util.Date;

public class StadiumMatch extends BaseEntity implements Comparable<StadiumMatch> {

    private static final long serialVersionUID = 156626979965930207L;
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_STADIUM_NAME = "stadium_name";
    public static final String COLUMN_CHAMPIONSHIP_ID = "championship_id";
    public static final String COLUMN_ROUND_NAME = "round_name";
    public static final String COLUMN_ROUND_NUMBER = "round_number";
    public static final String COLUMN_START_TIMESTAMP = "start_timestamp";

    public static final String MATCH_TABLE_NAME = "Matches";

    public static final String MNEMONIC_AWAY = "awayteam";
    public static final String MNEMONIC_HOME = "hometeam";
    public static final String MNEMONIC_MATCH = "match";
    public static final String PREFIX_AWAY = "awayteam_";
    public static final String PREFIX_HOME = "hometeam_";

    /**
     * Match ID
     */
    public Long id;

    public Long championship_id;

    public StadiumMatchTeam away;

    public StadiumMatchTeam home;

    public MatchStatus status;

    public String stadiumName;

    public String roundName;

    public Long startTimestamp;

    public Integer roundNumber;

    public Score score;

    public MatchInformationAvailability informationAvailability;

    private Date date;

    /**
     * Single-entry cache shared by getStadiumMatch, clearLastStadiumMatch and
     * updateLastStadiumMatchScore; it holds the last lookup result, which may be null.
     */
    private static StadiumMatch sLastStadiumMatch;

    /**
     * Reads the current row of a cursor built from getBaseQuery or getCustomStatement, since the
     * team fields need their prefixed aliases.
     */
    public StadiumMatch(Cursor cursor) {
        this.id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
        this.championship_id = cursor.getLong(cursor.getColumnIndex(COLUMN_CHAMPIONSHIP_ID));

        this.stadiumName = cursor.getString(cursor.getColumnIndex(COLUMN_STADIUM_NAME));
        this.roundName = cursor.getString(cursor.getColumnIndex(COLUMN_ROUND_NAME));
        this.roundNumber = cursor.getInt(cursor.getColumnIndex(COLUMN_ROUND_NUMBER));
        // The column holds seconds, which is why the queries read it with 'unixepoch'; multiplying
        // by 1000 gives milliseconds for Date, e.g. 1500000000 becomes 1500000000000.
        this.startTimestamp = cursor.getLong(cursor.getColumnIndex(COLUMN_START_TIMESTAMP)) * 1000;

        if (this.startTimestamp != null) {
            date = new Date(startTimestamp);
        }

        final String statusStr = cursor.getString(cursor.getColumnIndex(COLUMN_STATUS));
        // An empty status string maps to INVALID; any other text must match a MatchStatus constant
        // name, or valueOf throws.
        if (!"".equals(statusStr)) {
            this.status = MatchStatus.valueOf(statusStr);
        } else {
            this.status = MatchStatus.INVALID;
        }

        this.informationAvailability = new MatchInformationAvailability(cursor);
        this.score = new Score(cursor);

        // MNEMONIC_AWAY + "_" equals PREFIX_AWAY, matching the aliases getBaseQuery gives the away
        // team columns, such as awayteam__id.
        this.away = new StadiumMatchTeam(cursor, MNEMONIC_AWAY + "_");
        this.home = new StadiumMatchTeam(cursor, MNEMONIC_HOME + "_");

    }

    /**
     * Lists a championship's matches, leaving out canceled ones, ordered by round and then by
     * local start time. When myTeamId is given, only matches where that team plays home or away
     * are kept. The ids are written into the SQL text, not bound as arguments.
     */
    public static Loader<Cursor> getMatchLoader(Long championshipId, Long myTeamId) {
        final Builder builder = DBContentProvider.BASE_CONTENT_URI.buildUpon();
        final Uri uri = builder.appendPath("raw_query").appendPath(MATCH_TABLE_NAME).build();

        String[] selectionArgs = new String[] {};
        final StringBuilder sb = new StringBuilder(getBaseQuery());
        sb.append(" WHERE ").append(MNEMONIC_MATCH).append(".")
                        .append(COLUMN_CHAMPIONSHIP_ID).append(" = ")
                        .append(championshipId.toString());

        if (myTeamId != null) {
            sb.append(" AND (");
            sb.append(StadiumMatchTeam.getMyWhereClause(myTeamId, PREFIX_AWAY));
            sb.append(" OR ");
            sb.append(StadiumMatchTeam.getMyWhereClause(myTeamId, PREFIX_HOME));
            sb.append(")");
        }

        // Status is compared to the enum constant name, the same text the Cursor constructor
        // passes to valueOf.
        sb.append(" AND ").append(MNEMONIC_MATCH).append(".").append(COLUMN_STATUS).append("!='").append(MatchStatus.MATCH_CANCELED.name()).append("'");

        String[] sortOrderArgs = new String[] {};

        StringBuilder orderBy = new StringBuilder();
        orderBy.append(COLUMN_ROUND_NUMBER).append(" ASC ").append(", datetime(").append(MNEMONIC_MATCH).append(".")
                        .append(COLUMN_START_TIMESTAMP).append(", 'unixepoch', 'localtime') asc ");

        return DBManager.getInstance().getLoader(uri, selectionArgs, sb.toString(), sortOrderArgs, orderBy.toString());
    }

    /**
     * Builds the home screen list from matches joined to the Home table. It takes the one match
     * with the latest start time among those neither not started nor canceled, plus up to five
     * not-started matches with the earliest start times. The union therefore returns at most six
     * rows, sorted again by start time ascending.
     */
    public static Loader<Cursor> getHomeLoader() {

        final Builder builder = DBContentProvider.BASE_CONTENT_URI.buildUpon();
        final Uri uri = builder.appendPath("raw_query").appendPath(MATCH_TABLE_NAME).build();
        String[] selectionArgs = new String[] {};

        final StringBuilder sb = new StringBuilder();
        final String table1name = "Home";

        sb.append("SELECT * FROM ( ");
        sb.append(" SELECT * FROM ( ").append(getBaseQuery()).append(" join ").append(table1name)
                        .append(" on ").append(MNEMONIC_MATCH).append(".").append(COLUMN_ID).append(" = ")
                        .append(table1name).append(".").append("match_id")
                        .append(" AND ").append(MNEMONIC_MATCH).append(".")
                        .append(COLUMN_STATUS).append(" not in ('")
                        .append(MatchStatus.MATCH_NOT_STARTED).append("','")
                        .append(MatchStatus.MATCH_CANCELED).append("') ")
                        .append(" ORDER BY datetime(").append(MNEMONIC_MATCH).append(".")
                        .append(COLUMN_START_TIMESTAMP)
                        .append(", 'unixepoch', 'localtime') desc LIMIT 1")
                        .append(" ) ");

        // Each side keeps its own ORDER BY and LIMIT inside a subquery; the outer ORDER BY then
        // sorts the combined rows.
        sb.append(" UNION ");

        sb.append(" SELECT * FROM ( ").append(getBaseQuery()).append(" join ").append(table1name)
                        .append(" on ").append(MNEMONIC_MATCH).append(".").append(COLUMN_ID).append(" = ")
                        .append(table1name).append(".").append("match_id")
                        .append(" AND ").append(MNEMONIC_MATCH).append(".")
                        .append(COLUMN_STATUS).append(" = '")
                        .append(MatchStatus.MATCH_NOT_STARTED).append("' ")
                        .append(" ORDER BY datetime(").append(MNEMONIC_MATCH).append(".")
                        .append(COLUMN_START_TIMESTAMP)
                        .append(", 'unixepoch', 'localtime') asc LIMIT 5")
                        .append(" ) ");

        sb.append(" ) ORDER BY datetime(")
                .append(COLUMN_START_TIMESTAMP)
                .append(", 'unixepoch', 'localtime') asc");

        String[] sortOrderArgs = new String[] {};

        return DBManager.getInstance().getLoader(uri, selectionArgs, sb.toString(), sortOrderArgs, null);
    }

    /**
     * Produces "SELECT match.*, <away aliases> , <home aliases> FROM Matches as match join Team as
     * awayteam ... join Team as hometeam ...". The inner joins use away_team_id and home_team_id,
     * so a match whose team row is missing is left out. Callers append WHERE, UNION or JOIN
     * clauses to it.
     */
    private static String getBaseQuery() {
        StringBuilder sb = new StringBuilder();

        sb.append("SELECT ").append(MNEMONIC_MATCH).append(".*, ")
                        .append(StadiumMatchTeam.getSelectionClause(MNEMONIC_AWAY, PREFIX_AWAY))
                        .append(" , ")
                        .append(StadiumMatchTeam.getSelectionClause(MNEMONIC_HOME, PREFIX_HOME))

                        .append(" FROM ").append(MATCH_TABLE_NAME).append(" as ").append(MNEMONIC_MATCH).append(" join ").append(StadiumMatchTeam.TABLE_NAME).append(" as ")
                        .append(MNEMONIC_AWAY).append(" on ").append(MNEMONIC_AWAY).append(".")
                        .append(StadiumMatchTeam.COLUMN_ID).append(" = ").append(MNEMONIC_MATCH).append(".")
                        .append("away_team_id").append(" join ").append(StadiumMatchTeam.TABLE_NAME).append(" as ")
                        .append(MNEMONIC_HOME).append(" on ").append(MNEMONIC_HOME).append(".")
                        .append(StadiumMatchTeam.COLUMN_ID).append(" = ").append(MNEMONIC_MATCH).append(".")
                        .append("home_team_id");

        return sb.toString();
    }

    /**
     * Same select and joins as getBaseQuery, but with the caller's selection placed first and
     * without the SELECT keyword, e.g. "shot.*" gives "shot.*, match.*, ..."; callers prepend
     * "SELECT ".
     */
    public static String getCustomStatement(String selection) {

        final StringBuilder sb = new StringBuilder();
        sb.append(selection).append(", ");

        sb.append(MNEMONIC_MATCH).append(".*, ").append(StadiumMatchTeam.getSelectionClause(MNEMONIC_AWAY, PREFIX_AWAY)).append(" , ").append(StadiumMatchTeam.getSelectionClause(MNEMONIC_HOME, PREFIX_HOME));

        sb.append(" FROM ").append(MATCH_TABLE_NAME).append(" as ").append(MNEMONIC_MATCH).append(" join ").append(StadiumMatchTeam.TABLE_NAME).append(" as ")
                        .append(MNEMONIC_AWAY).append(" on ").append(MNEMONIC_AWAY).append(".")
                        .append(StadiumMatchTeam.COLUMN_ID).append(" = ").append(MNEMONIC_MATCH).append(".")
                        .append("away_team_id").append(" join ").append(StadiumMatchTeam.TABLE_NAME).append(" as ")
                        .append(MNEMONIC_HOME).append(" on ").append(MNEMONIC_HOME).append(".")
                        .append(StadiumMatchTeam.COLUMN_ID).append(" = ").append(MNEMONIC_MATCH).append(".")
                        .append("home_team_id");

        return sb.toString();

    }

    public static void clearLastStadiumMatch() {
        sLastStadiumMatch = null;
    }

    /**
     * Reloads the cached match from the database when the incoming match has the cached id, so
     * later getStadiumMatch calls see the new score; other ids leave the cache untouched.
     */
    public static void updateLastStadiumMatchScore(final Match match) {

        if (sLastStadiumMatch != null
                        && match.id.equals(sLastStadiumMatch.id)) {
            clearLastStadiumMatch();
            getStadiumMatch(match.id);
        }

    }

    /**
     * Returns the cached match when its id matches and both teams are set. Otherwise it queries by
     * id with a bound parameter, builds a match only when the cursor has rows, and closes the
     * cursor. The result is cached even when it is null.
     */
    public static StadiumMatch getStadiumMatch(Long matchId) {

        StadiumMatch stadiumMatch = null;

        if (sLastStadiumMatch != null
                        && sLastStadiumMatch.id.equals(matchId)
                        && sLastStadiumMatch.home != null
                        && sLastStadiumMatch.away != null) {

            stadiumMatch = sLastStadiumMatch;

        } else {

            final StringBuilder query = new StringBuilder(getBaseQuery());
            query.append(" WHERE ").append(MNEMONIC_MATCH + ".").append(COLUMN_ID).append(" = ?");

            final Builder builder = DBContentProvider.BASE_CONTENT_URI.buildUpon();
            final Uri uri = builder.appendPath("raw_query").appendPath(MATCH_TABLE_NAME).build();

            final Cursor cursor = DBManager.getInstance().query(uri, null, query.toString(), new String[] { matchId.toString() }, null);

            if (cursor != null) {

                if (cursor.getCount() > 0) {
                    stadiumMatch = new StadiumMatch(cursor);
                }

                cursor.close();
            }

            sLastStadiumMatch = stadiumMatch;
        }

        return stadiumMatch;
    }

    /**
     * True only for ended matches whose start date falls today.
     */
    public boolean wasToday() {

        return date != null
                        && MatchStatus.MATCH_ENDED.equals(status)
                        && CalendarUtils.isToday(date);
    }

    @Override
    public int compareTo(StadiumMatch another) {
        // Orders matches by start date, earliest first.
        return this.date.compareTo(another.date);
    }

    public boolean isToday() {
        return date == null ? false : CalendarUtils.isToday(date);
    }

    /**
     * True for a date within one day by CalendarUtils.isWithinDays that is not today.
     */
    public boolean isTomorrow() {
        return date != null ?
                        CalendarUtils.isWithinDays(date, 1)
                                        && !CalendarUtils.isToday(date) :
                        false;
    }

    /**
     * Any status other than the five listed counts as live, so a new MatchStatus constant would
     * count as live unless it is added here.
     */
    public boolean isLive() {
        return !status.equals(MatchStatus.MATCH_NOT_STARTED) &&
                        !status.equals(MatchStatus.MATCH_ENDED) &&
                        !status.equals(MatchStatus.MATCH_CANCELED) &&
                        !status.equals(MatchStatus.MATCH_INTERRUPTED) &&
                        !status.equals(MatchStatus.INVALID);
    }

    @Override
    public String toString() {
        return home.name + " x " + away.name + " [" + id + "]";
    }

    /**
     * Acronyms come from Team.getTeam for each team id and goals come from score. They fill the
     * score_x_x_x_x string resource as home acronym, home goals, away goals, away acronym.
     */
    public String getFormattedScoreWithAcronym(final Context context) {
        return context.getString(ResourceIds.StringIds.score_x_x_x_x, Team.getTeam(home.id).acronym,
                                 score.home.goals + "", score.away.goals + "", Team.getTeam(away.id).acronym);
    }

    /**
     * Scheduled means both the date and the time are flagged as available.
     */
    public boolean isScheduled() {
        return informationAvailability.date
                        && informationAvailability.time;
    }
}
