/*
 * Represents one event in a match's live feed, stored in the LiveFeed table with foreign keys to
 * Player, Team and Matches. LiveFeed builds that table's CREATE statement and reads and writes
 * rows through a cursor and ContentValues. It fetches the newest event of a match or one event by
 * id through a one-row query URI, and gives a Loader of a match's events that are not deleted.
 * Period is stored as its enum ordinal and type as its enum name, so reordering or renaming
 * LiveFeedPeriod or LiveFeedEventType changes how existing rows are read.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;
import com.drabeza.futebol.enumeration.LiveFeedEventType;
import com.drabeza.futebol.enumeration.LiveFeedPeriod;

public class LiveFeed extends BaseEntity {

    private static final long serialVersionUID = 1597378342593411545L;
    public static final String TABLE_NAME = "LiveFeed";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_TEAM_ID = "team_id";
    public static final String COLUMN_PLAYER_ID = "player_id";
    public static final String COLUMN_MATCH_ID = "match_id";
    public static final String COLUMN_PERIOD = "period";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_DELETED = "deleted";
    public static final String COLUMN_TEXT = "text";
    public static final String COLUMN_PLAYER_NAME = "player_name";

    public static final String COLUNA_IDX_TYPE = "IDX_TYPE";

    public Long id;
    public LiveFeedEventType type;
    public Long team_id;
    public Long player_id;
    public String player_name;
    public LiveFeedPeriod period;
    public Integer time;
    public boolean deleted;
    public String text;
    public Long matchId;

    public static String createTableString() throws Exception {
        TableBuilder tableBuilder = new TableBuilder(TABLE_NAME);
        tableBuilder.setPrimaryKey(COLUMN_ID, "INTEGER", false);
        tableBuilder.addColumn(COLUMN_TYPE, "TEXT", false);
        tableBuilder.addColumn(COLUMN_PERIOD, "INTEGER");
        tableBuilder.addColumn(COLUMN_TIME, "INTEGER");
        tableBuilder.addColumn(COLUMN_DELETED, "INTEGER");
        tableBuilder.addColumn(COLUMN_TEXT, "TEXT");
        tableBuilder.addColumn(COLUMN_PLAYER_NAME, "TEXT", false);
        tableBuilder.addFK(COLUMN_PLAYER_ID, "INTEGER", "Player", "_id", 4, 0);
        tableBuilder.addFK(COLUMN_TEAM_ID, "INTEGER", "Team", "_id", 4, 0);
        tableBuilder.addFK(COLUMN_MATCH_ID, "INTEGER", "Matches", "_id", 4, 0);
        return tableBuilder.toString();
    }

    /**
     * If the id column is NULL, id stays null. An empty or null type becomes INVALID, while a type
     * name that is not a constant makes Enum.valueOf throw IllegalArgumentException.
     */
    public LiveFeed(Cursor c) {
        if (!c.isNull(c.getColumnIndex(COLUMN_ID))) {
            this.id = c.getLong(c.getColumnIndex(COLUMN_ID));
        }

        String typeStr = c.getString(c.getColumnIndex(COLUMN_TYPE));
        if (!TextUtils.isEmpty(typeStr)) {
            this.type = LiveFeedEventType.valueOf(typeStr);
        } else {
            this.type = LiveFeedEventType.INVALID;
        }

        this.team_id = c.getLong(c.getColumnIndex(COLUMN_TEAM_ID));
        this.player_id = c.getLong(c.getColumnIndex(COLUMN_PLAYER_ID));
        // The stored integer is used as an index into LiveFeedPeriod.values(). A value outside the
        // enum's range throws ArrayIndexOutOfBoundsException.
        this.period = LiveFeedPeriod.values()[c.getInt(c.getColumnIndex(COLUMN_PERIOD))];
        this.time = c.getInt(c.getColumnIndex(COLUMN_TIME));
        this.deleted = c.getInt(c.getColumnIndex(COLUMN_DELETED)) > 0;
        this.text = c.getString(c.getColumnIndex(COLUMN_TEXT));
        this.player_name = c.getString(c.getColumnIndex(COLUMN_PLAYER_NAME));
        this.matchId = c.getLong(c.getColumnIndex(COLUMN_MATCH_ID));
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();

        values.put(COLUMN_ID, this.id);
        // A missing type is replaced with INVALID on this object too, not only in the output.
        if (type == null) {
            type = LiveFeedEventType.INVALID;
        }
        values.put(COLUMN_TYPE, type.toString());
        values.put(COLUMN_TEAM_ID, this.team_id);
        values.put(COLUMN_PLAYER_ID, this.player_id);

        // When no period is set, END_MATCH events are stored as MATCH_ENDED and every other type
        // as MATCH_NOT_STARTED.
        if (this.period != null) {
            values.put(COLUMN_PERIOD, this.period.ordinal());
        } else {
            if ( type.equals( LiveFeedEventType.END_MATCH ) ) {
                values.put( COLUMN_PERIOD, LiveFeedPeriod.MATCH_ENDED.ordinal() );
            } else {
                values.put( COLUMN_PERIOD, LiveFeedPeriod.MATCH_NOT_STARTED.ordinal() );
            }
        }

        values.put(COLUMN_TIME, this.time);
        values.put(COLUMN_DELETED, this.deleted);
        values.put(COLUMN_TEXT, this.text);
        values.put(COLUMN_PLAYER_NAME, this.player_name);
        values.put(COLUMN_MATCH_ID, this.matchId);

        return values;
    }

    /**
     * Uses the one_row_limit URI sorted by _id descending, so the result is the match's event with
     * the highest id. Returns null unless exactly one row comes back.
     */
    public static LiveFeed getLastLiveFeed(Long matchId) {

        Uri liveFeedUri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath("one_row_limit").appendPath(LiveFeed.TABLE_NAME).build();
        Cursor cursor = DBManager.getInstance().query(liveFeedUri, null, new StringBuilder().append(LiveFeed.COLUMN_MATCH_ID).append("=?").toString(), new String[]{matchId.toString()}, LiveFeed.COLUMN_ID + " DESC");
        LiveFeed liveFeed;

        if (cursor != null && cursor.getCount() == 1) {
            liveFeed = new LiveFeed(cursor);
        } else {
            liveFeed = null;
        }
        return liveFeed;
    }

    /**
     * Looks up a single event by id through the same one-row URI. Returns null when no row
     * matches.
     */
    public static LiveFeed getLiveFeed(Long id) {

        Uri liveFeedUri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath("one_row_limit").appendPath(LiveFeed.TABLE_NAME).build();
        Cursor cursor = DBManager.getInstance().query(liveFeedUri, null, new StringBuilder().append(LiveFeed.COLUMN_ID).append("=?").toString(), new String[]{id.toString()}, LiveFeed.COLUMN_ID + " DESC");
        LiveFeed liveFeed;

        if (cursor != null && cursor.getCount() == 1) {
            liveFeed = new LiveFeed(cursor);
        } else {
            liveFeed = null;
        }
        return liveFeed;
    }

    /**
     * Lists the match's events where deleted is 0. They are sorted by higher period ordinal first,
     * then later time, then higher id.
     */
    public static Loader<Cursor> getLoader(Long matchId) {
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(LiveFeed.TABLE_NAME).build();
        String[] args = new String[]{matchId.toString()};
        StringBuilder strBuilder = new StringBuilder().append(COLUMN_PERIOD).append(" DESC, ").append(COLUMN_TIME).append(" DESC, ").append(COLUMN_ID).append(" DESC");
        return DBManager.getInstance().getLoader(uri, null, LiveFeed.COLUMN_MATCH_ID + "=? AND " + LiveFeed.COLUMN_DELETED + "=0", args, strBuilder.toString());
    }

    /**
     * Goals, own goals and scored penalties all count as goals. A plain PENALTY does not count.
     */
    public boolean isGoal(){
        return LiveFeedEventType.GOAL.equals( type ) || LiveFeedEventType.OWN_GOAL.equals( type ) || LiveFeedEventType.SCORED_PENALTY.equals( type );
    }

    public boolean isRedCard(){
        return LiveFeedEventType.RED_CARD.equals( type );
    }

    /**
     * Only PENALTY matches here. SCORED_PENALTY is reported by isGoal instead.
     */
    public boolean isPenalty(){
        return LiveFeedEventType.PENALTY.equals( type );
    }
}
