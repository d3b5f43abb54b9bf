/*
 * Maps a team's standing in a championship to the Standing table: its position, points-won
 * percentage and group, plus a nested Stats block. Stats adds its own columns to the same table,
 * the constructor reads them back with new Stats(c), and toContentValues merges them in with
 * putAll, so one row holds both. The table is unique on championship and team with REPLACE, so a
 * new row for the same pair takes the place of the old one.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.util.TableBuilder;

/**
 * Standing bean
 * 
 */
public class Standing extends BaseEntity {

    private static final long serialVersionUID = -5364919181988198920L;

    public static final String TABLE_NAME = "Standing";

    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_TEAM_ID = "team_id";

    public static final String COLUMN_CHAMPIONSHIP_ID = "championship_id";

    public static final String COLUMN_GROUP_ID = "group_id";

    public static final String COLUMN_POINTS_WON_PERCENTAGE = "points_won_percentage";

    public static final String COLUMN_POSITION = "position";

    public Double points_won_percentage;

    public Long team_id;

    public Long championship_id;

    public Stats stats;

    public Long group_id;

    public Integer position;

    /**
     * Responsible for creating the table
     */
    public static String createTableString() throws Exception {
        TableBuilder tb = new TableBuilder(TABLE_NAME);

        tb.setPrimaryKey(COLUMN_ID, "INTEGER", true);

        // one standing per team and championship
        tb.makeUnique(new String[] { COLUMN_CHAMPIONSHIP_ID, COLUMN_TEAM_ID }, "REPLACE");

        tb.addColumn(COLUMN_TEAM_ID, "INTEGER");

        // group_id and championship_id are added as foreign keys to the _id columns of Group1 and
        // Championship.
        tb.addFK(COLUMN_GROUP_ID, "INTEGER", "Group1", "_id", 4, 0);

        tb.addFK(COLUMN_CHAMPIONSHIP_ID, "INTEGER", "Championship", "_id", 4, 0);

        tb.addColumn(COLUMN_POINTS_WON_PERCENTAGE, "REAL", false);
        tb.addColumn(COLUMN_POSITION, "INTEGER");

        // Puts the Stats columns in this same table, next to the standing columns above.
        Stats.appendColumnsToTableBuilder(tb);

        return tb.toString();
    }

    /**
     * Reads everything except _id, which no field here holds.
     */
    public Standing(Cursor c) {
        this.points_won_percentage = c.getDouble(c.getColumnIndex(COLUMN_POINTS_WON_PERCENTAGE));
        this.team_id = c.getLong(c.getColumnIndex(COLUMN_TEAM_ID));
        this.championship_id = c.getLong(c.getColumnIndex(COLUMN_CHAMPIONSHIP_ID));
        this.stats = new Stats(c);
        this.group_id = c.getLong(c.getColumnIndex(COLUMN_GROUP_ID));
        this.position = c.getInt(c.getColumnIndex(COLUMN_POSITION));
    }

    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_POINTS_WON_PERCENTAGE, this.points_won_percentage);
        cv.put(COLUMN_TEAM_ID, this.team_id);
        cv.put(COLUMN_CHAMPIONSHIP_ID, this.championship_id);
        cv.put(COLUMN_GROUP_ID, this.group_id);
        cv.put(COLUMN_POSITION, this.position);

        // stats must be non-null, because its values are merged into the same map. No _id is put,
        // so the written values carry no key.
        cv.putAll(this.stats.toContentValues());

        return cv;
    }
}
