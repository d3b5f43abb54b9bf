/*
 * Maps one team's goals and penalties in one match to the StatisticScore table. The table has
 * foreign keys to Matches and Team and is unique on match and team with REPLACE, so each pair has
 * at most one row. get looks a pair up, moves to the first row and builds the bean, and returns
 * null when no cursor or row comes back.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

/**
 * Statistic score bean
 * 
 */
public class StatisticScore extends BaseEntity {

    private static final long serialVersionUID = -2560661045850124724L;

    public static final String TABLE_NAME = "StatisticScore";

    /**
     * Private, and neither read nor written by this class; the key fields are match_id and
     * team_id.
     */
    private static final String COLUMN_ID = "_id";

    public static final String COLUMN_MATCH_ID = "match_id";

    public static final String COLUMN_TEAM_ID = "team_id";

    public static final String COLUMN_GOALS = "goals";

    public static final String COLUMN_PENALTIES = "penalties";

    public Long match_id;

    public Long team_id;

    public int goals;

    public int penalties;

    public StatisticScore(Cursor c) {
        this.match_id = c.getLong(c.getColumnIndex(COLUMN_MATCH_ID));
        this.team_id = c.getLong(c.getColumnIndex(COLUMN_TEAM_ID));
        this.goals = c.getInt(c.getColumnIndex(COLUMN_GOALS));
        this.penalties = c.getInt(c.getColumnIndex(COLUMN_PENALTIES));
    }

    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();

        // No _id is put, so a write is identified only by its match and team pair.
        cv.put(COLUMN_GOALS, this.goals);
        cv.put(COLUMN_MATCH_ID, this.match_id);
        cv.put(COLUMN_PENALTIES, this.penalties);
        cv.put(COLUMN_TEAM_ID, this.team_id);

        return cv;
    }

    /**
     * Responsible for creating the table
     */
    public static String createTableString() throws Exception {
        TableBuilder tb = new TableBuilder(TABLE_NAME);
        tb.setPrimaryKey(COLUMN_ID, "INTEGER", true);

        tb.addFK(COLUMN_MATCH_ID, "INTEGER", "Matches", "_id", 4, 0);

        tb.addFK(COLUMN_TEAM_ID, "INTEGER", "Team", "_id", 4, 0);

        tb.addColumn(COLUMN_PENALTIES, "INTEGER", false);
        tb.addColumn(COLUMN_GOALS, "INTEGER", false);

        tb.makeUnique(new String[] { COLUMN_MATCH_ID, COLUMN_TEAM_ID }, "REPLACE");

        return tb.toString();
    }

    /**
     * Both ids must be non-null, because toString is called on each.
     */
    public static StatisticScore get(Long matchId, Long teamId) {
        StatisticScore ret = null;

        Cursor c = DBManager.getInstance().query(TABLE_NAME, null, COLUMN_MATCH_ID + "=? AND " + COLUMN_TEAM_ID + "=?",
            new String[] { matchId.toString(), teamId.toString() });

        if (c != null) {
            if (c.getCount() > 0) {
                // Required before reading, since a fresh cursor sits before its first row.
                c.moveToFirst();
                ret = new StatisticScore(c);
            }

            c.close();
        }

        return ret;
    }
}
