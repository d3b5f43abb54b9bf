/*
 * Records which kinds of championship information are available: audience and income, ranking,
 * referee ranking, standings, stats and trivia. Each kind is a boolean that can be read from a
 * cursor row, turned into ContentValues, or declared as an INTEGER column on a TableBuilder. All
 * three places use the same column-name constants, so a column added to one must be added to all
 * three.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.util.TableBuilder;

public class ChampionshipInformationAvailability extends BaseEntity implements PersistenceBeanInterface {
    private static final long serialVersionUID = 999203053329521470L;

    public static final String COLUMN_AUDIENCE_AND_INCOME = "audience_and_income";
    public static final String COLUMN_RANKING = "ranking";
    public static final String COLUMN_REFEREE_RANKING = "referee_ranking";
    public static final String COLUMN_STANDINGS = "standings";
    public static final String COLUMN_STATS = "stats";
    public static final String COLUMN_TRIVIA = "trivia";

    public boolean audience_and_income;
    public boolean ranking;
    public boolean referee_ranking;
    public boolean standings;
    public boolean stats;
    public boolean trivia;

    /**
     * Reads the current cursor row. Any stored value above zero becomes true; zero or a negative
     * value becomes false.
     */
    public ChampionshipInformationAvailability(Cursor c) {
        this.audience_and_income = c.getShort(c.getColumnIndex(COLUMN_AUDIENCE_AND_INCOME)) > 0;
        this.ranking = c.getShort(c.getColumnIndex(COLUMN_RANKING)) > 0;
        this.referee_ranking = c.getShort(c.getColumnIndex(COLUMN_REFEREE_RANKING)) > 0;
        this.standings = c.getShort(c.getColumnIndex(COLUMN_STANDINGS)) > 0;
        this.stats = c.getShort(c.getColumnIndex(COLUMN_STATS)) > 0;
        this.trivia = c.getShort(c.getColumnIndex(COLUMN_TRIVIA)) > 0;
    }

    /**
     * Booleans are put as Boolean values, which SQLite stores as 1 or 0. This matches the INTEGER
     * columns declared below and the greater-than-zero check in the constructor.
     */
    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(COLUMN_AUDIENCE_AND_INCOME, audience_and_income);
        values.put(COLUMN_RANKING, ranking);
        values.put(COLUMN_REFEREE_RANKING, referee_ranking);
        values.put(COLUMN_STANDINGS, standings);
        values.put(COLUMN_STATS, stats);
        values.put(COLUMN_TRIVIA, trivia);
        return values;
    }

    /**
     * Only adds the six columns to a builder the caller owns. Exceptions from addColumn reach the
     * caller.
     */
    public static void appendColumnsToTableBuilder(TableBuilder tableBuilder) throws Exception {
        tableBuilder.addColumn(COLUMN_AUDIENCE_AND_INCOME, "INTEGER");
        tableBuilder.addColumn(COLUMN_RANKING, "INTEGER");
        tableBuilder.addColumn(COLUMN_REFEREE_RANKING, "INTEGER");
        tableBuilder.addColumn(COLUMN_STANDINGS, "INTEGER");
        tableBuilder.addColumn(COLUMN_STATS, "INTEGER");
        tableBuilder.addColumn(COLUMN_TRIVIA, "INTEGER");
    }
}
