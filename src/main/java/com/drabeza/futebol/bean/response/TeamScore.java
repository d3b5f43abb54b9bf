/*
 * Holds a team's goals and penalty goals and maps them to two INTEGER columns named by a prefix
 * the caller supplies.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.util.TableBuilder;

public class TeamScore extends BaseEntity {

	private static final long serialVersionUID = 977958715348607241L;

	/**
	 * With a prefix such as home_, the columns become home_goals_team and home_penalties_team.
	 */
	public static final String COLUMN_GOALS="goals_team";
	public static final String COLUMN_PENALTIES="penalties_team";

	public int goals;
	public int penalties;

	/**
	 * Takes the cursor first and the prefix second, the reverse order of StatsDetails. Because the
	 * fields are primitive ints, a score is never null.
	 */
	public TeamScore(Cursor cursor, String prefix) {
		this.goals=cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_GOALS));
		this.penalties=cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_PENALTIES));
	}

	public ContentValues toContentValues(String prefix) {
		ContentValues cv = new ContentValues();
		cv.put(prefix + COLUMN_GOALS, goals);
		cv.put(prefix + COLUMN_PENALTIES, penalties);
		return cv;
	}

	public static void appendColumnsToTableBuilder(TableBuilder tableBuilder, String prefix) throws Exception {
		tableBuilder.addColumn(prefix + COLUMN_GOALS, "INTEGER", false);
		tableBuilder.addColumn(prefix + COLUMN_PENALTIES, "INTEGER", false);
	}	

}
