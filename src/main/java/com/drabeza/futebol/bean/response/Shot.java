/*
 * Maps a user's shot for a match to the Shot table and back: the home and away scores plus the
 * processing, shared and hit flags and the points. The cursor constructor turns the integer flag
 * columns into booleans, and toContentValues writes all ten columns, including the id. insert
 * sends those values through DBManager. The table is unique on match and user with REPLACE, so a
 * later shot by the same user for the same match replaces the earlier row.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

/**
 * Shot bean
 * 
 */
public class Shot extends BaseEntity implements PersistenceBeanInterface {

    public static final String TABLE_NAME = "Shot";

    /**
     * The key column is "id", not the "_id" used by the other tables in these files.
     */
    public static final String COLUMN_ID = "id";

    public static final String COLUMN_USER_ID = "facebook_id";

    public static final String COLUMN_NAME = "facebook_name";

    public static final String COLUMN_MATCH = "match_id";

    public static final String COLUMN_HOME_TEAM_SCORE = "home_team_score";

    public static final String COLUMN_AWAY_TEAM_SCORE = "away_team_score";

    public static final String COLUMN_SHARED = "shared";

    public static final String COLUMN_PROCESSING = "processing";

    public static final String COLUMN_HIT = "hit";

    public static final String COLUMN_POINTS = "points";

    public static final String EXTRA = "extra_shot";

    public static final String MNEMONIC_SHOT = "shot";

    public Long id;

    public String facebook_id;

    public String facebook_name;

    public Long match_id;

    public Integer home_team_score;

    public Integer away_team_score;

    public boolean processing;

    public boolean shared;

    public boolean hit;

    public Integer points;

    /**
     * The cursor must sit on a row holding all ten columns.
     */
    public Shot(Cursor c) {
        this.id = c.getLong(c.getColumnIndex(COLUMN_ID));
        this.facebook_id = c.getString(c.getColumnIndex(COLUMN_USER_ID));
        this.facebook_name = c.getString(c.getColumnIndex(COLUMN_NAME));
        this.match_id = c.getLong(c.getColumnIndex(COLUMN_MATCH));
        this.home_team_score = c.getInt(c.getColumnIndex(COLUMN_HOME_TEAM_SCORE));
        this.away_team_score = c.getInt(c.getColumnIndex(COLUMN_AWAY_TEAM_SCORE));
        // The flags are stored as integers, and any value above zero reads as true, so 1 gives
        // true and 0 gives false.
        this.processing = (c.getShort(c.getColumnIndex(COLUMN_PROCESSING)) > 0);
        this.shared = (c.getShort(c.getColumnIndex(COLUMN_SHARED)) > 0);
        this.hit = (c.getShort(c.getColumnIndex(COLUMN_HIT)) > 0);
        this.points = c.getInt(c.getColumnIndex(COLUMN_POINTS));
    }

    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();

        cv.put(COLUMN_ID, this.id);
        cv.put(COLUMN_USER_ID, this.facebook_id);
        cv.put(COLUMN_NAME, this.facebook_name);
        cv.put(COLUMN_MATCH, this.match_id);
        // The booleans go in as they are and are written to INTEGER columns, which the constructor
        // reads back with its greater-than-zero test.
        cv.put(COLUMN_SHARED, this.shared);
        cv.put(COLUMN_PROCESSING, this.processing);
        cv.put(COLUMN_HIT, this.hit);
        cv.put(COLUMN_POINTS, this.points);
        cv.put(COLUMN_HOME_TEAM_SCORE, this.home_team_score);
        cv.put(COLUMN_AWAY_TEAM_SCORE, this.away_team_score);

        return cv;
    }

    /**
     * Responsible for creating the table
     */
    public static String createTableString() throws Exception {
        TableBuilder tb = new TableBuilder(TABLE_NAME);
        tb.setPrimaryKey(COLUMN_ID, "INTEGER", true);
        tb.addColumn(COLUMN_USER_ID, "TEXT");
        tb.addColumn(COLUMN_NAME, "TEXT", false);
        tb.addColumn(COLUMN_MATCH, "INTEGER");
        tb.addColumn(COLUMN_SHARED, "INTEGER");
        tb.addColumn(COLUMN_PROCESSING, "INTEGER");
        tb.addColumn(COLUMN_HIT, "INTEGER");
        tb.addColumn(COLUMN_POINTS, "INTEGER");
        tb.addColumn(COLUMN_HOME_TEAM_SCORE, "INTEGER");
        tb.addColumn(COLUMN_AWAY_TEAM_SCORE, "INTEGER");

        // one shot per user and match
        tb.makeUnique(new String[] { COLUMN_MATCH, COLUMN_USER_ID }, "REPLACE");

        return tb.toString();
    }

    /**
     * Writes this shot's values, including its id; the REPLACE rule on match and user applies to
     * an older row for the same pair.
     */
    public void insert() {
        DBManager.getInstance().insert(TABLE_NAME, toContentValues());
    }
}
