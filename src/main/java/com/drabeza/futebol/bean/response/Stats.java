/*
 * Groups eight statistic blocks, each a StatsDetails with away, home and total counts, and maps
 * them onto flat columns of one database row. Each block is stored under its own column-name
 * prefix. The constructor, appendColumnsToTableBuilder and toContentValues must all use the same
 * prefix for each block, or a row written by one cannot be read back by another.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.util.TableBuilder;

public class Stats extends BaseEntity {

	private static final long serialVersionUID = 6754642753988348969L;
	/**
	 * Each prefix is placed directly in front of the away, home and total names from StatsDetails.
	 * For example, "games_" yields the columns games_away, games_home and games_total.
	 */
	private static final String PREFIX_DRAWN_GAMES="drawn_games_";
	private static final String PREFIX_GAMES="games_";
	private static final String PREFIX_GOALS_AGAINST="goals_against_";
	private static final String PREFIX_GOALS_DIFFERENCE="goals_difference";
	private static final String PREFIX_GOALS_FOR="goals_for_";
	private static final String PREFIX_LOST_GAMES="lost_games_";
	private static final String PREFIX_POINTS="points_";
	private static final String PREFIX_WON_GAMES="won_games_";
	public StatsDetails drawn_games;
	public StatsDetails games;
	public StatsDetails goals_against;
	public StatsDetails goals_difference;
	public StatsDetails goals_for;
	public StatsDetails lost_games;
	public StatsDetails points;
	public StatsDetails won_games;
	
	/**
	 * Reads all eight blocks from the cursor's current row, so the cursor must include every
	 * prefixed column.
	 */
	public Stats(Cursor cursor) {
		drawn_games = new StatsDetails(PREFIX_DRAWN_GAMES, cursor);
		games = new StatsDetails(PREFIX_GAMES, cursor);
		goals_against = new StatsDetails(PREFIX_GOALS_AGAINST, cursor);
		goals_difference = new StatsDetails(PREFIX_GOALS_DIFFERENCE, cursor);
		goals_for = new StatsDetails(PREFIX_GOALS_FOR, cursor);
		lost_games = new StatsDetails(PREFIX_LOST_GAMES, cursor);
		points = new StatsDetails(PREFIX_POINTS, cursor);
		won_games = new StatsDetails(PREFIX_WON_GAMES, cursor);
	}

	/**
	 * Declares three INTEGER columns per block, twenty-four in all, on the caller's builder. The
	 * constructor's column lookups depend on the table being built this way.
	 */
	public static void appendColumnsToTableBuilder(TableBuilder tableBuilder) throws Exception {
		StatsDetails.appendColumnsToTableBuilder(PREFIX_DRAWN_GAMES, tableBuilder);
		StatsDetails.appendColumnsToTableBuilder(PREFIX_GAMES, tableBuilder);
		StatsDetails.appendColumnsToTableBuilder(PREFIX_GOALS_AGAINST, tableBuilder);
		StatsDetails.appendColumnsToTableBuilder(PREFIX_GOALS_DIFFERENCE, tableBuilder);
		StatsDetails.appendColumnsToTableBuilder(PREFIX_GOALS_FOR, tableBuilder);
		StatsDetails.appendColumnsToTableBuilder(PREFIX_LOST_GAMES, tableBuilder);
		StatsDetails.appendColumnsToTableBuilder(PREFIX_POINTS, tableBuilder);
		StatsDetails.appendColumnsToTableBuilder(PREFIX_WON_GAMES, tableBuilder);
	}	

	/**
	 * Merges the columns of each non-null block into one ContentValues. A null block adds no keys
	 * at all, so its columns are left out of the values instead of being written as NULL.
	 */
	public ContentValues toContentValues() {
		ContentValues cv = new ContentValues();
		if (drawn_games!=null)
			cv.putAll(drawn_games.toContentValues(PREFIX_DRAWN_GAMES));
		if (games!=null)
			cv.putAll(games.toContentValues(PREFIX_GAMES));
		if (goals_against!=null)
			cv.putAll(goals_against.toContentValues(PREFIX_GOALS_AGAINST));
		if (goals_difference!=null)
			cv.putAll(goals_difference.toContentValues(PREFIX_GOALS_DIFFERENCE));
		if (goals_for!=null)
			cv.putAll(goals_for.toContentValues(PREFIX_GOALS_FOR));
		if (lost_games!=null)
			cv.putAll(lost_games.toContentValues(PREFIX_LOST_GAMES));
		if (points!=null)
			cv.putAll(points.toContentValues(PREFIX_POINTS));
		if (won_games!=null)
			cv.putAll(won_games.toContentValues(PREFIX_WON_GAMES));
		return cv;
	}
	
}
