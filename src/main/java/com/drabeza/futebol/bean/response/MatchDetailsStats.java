/*
 * Stores one statistic of a match per row of the MatchDetailsStats table, holding the home and
 * away team values taken from a per-team map. MatchDetails sets type, matchId and the team ids
 * before insert. getLoader returns the rows of one match in enum declaration order, and
 * MatchDetailsStatsUnit reads a row back.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.Loader;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;
import com.drabeza.futebol.enumeration.MatchDetailsStatsType;

import java.util.HashMap;
import java.util.Map;

public class MatchDetailsStats extends BaseEntity {

	private static final long serialVersionUID = 1L;

	public static final String TABLE_NAME = "MatchDetailsStats";

	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_TYPE_ORDER = "type_order";
	public static final String COLUMN_HOME_TEAM_VALUE = "home_team_value";
	public static final String COLUMN_AWAY_TEAM_VALUE = "away_team_value";
	public static final String COLUMN_MATCH_ID = "matchId";

	public Long matchId;

	public Long idAwayTeam;

	public Long idHomeTeam;

	public MatchDetailsStatsType type;

	public Map<Long, Integer> teams = new HashMap<Long, Integer>();

	public Map<Long, Integer> players = new HashMap<Long, Integer>();

	public static String createTableString() throws Exception {
		TableBuilder tb = new TableBuilder(MatchDetailsStats.TABLE_NAME);

		tb.setPrimaryKey(COLUMN_ID, "INTEGER", true);
		tb.addColumn(COLUMN_TYPE, "TEXT");
		tb.addColumn(COLUMN_TYPE_ORDER, "INTEGER");
		tb.addColumn(COLUMN_HOME_TEAM_VALUE, "INTEGER",
				false);
		tb.addColumn(COLUMN_AWAY_TEAM_VALUE, "INTEGER",
				false);
		tb.addFK(COLUMN_MATCH_ID, "INTEGER", Match.TABLE_NAME,
				Match.COLUMN_ID, 4, 0);
		
		// matchId and type are passed to makeUnique together with REPLACE, so inserting the same
		// statistic again for a match is meant to leave a single row holding the newer values.
		String[] columnsUnique = { COLUMN_MATCH_ID, COLUMN_TYPE };
		tb.makeUnique(columnsUnique, "REPLACE");
		
		return tb.toString();
	}

	public void insert() {
		DBManager.getInstance().insert(TABLE_NAME, this.toContentValues());
	}

	private ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		// type must be set before insert, because both its name and its ordinal are written.
		values.put(MatchDetailsStats.COLUMN_TYPE, this.type.name());
		// The ordinal is the sort key for getLoader: a type declared third in
		// MatchDetailsStatsType stores 2, so reordering the enum reorders the loaded rows.
		values.put(MatchDetailsStats.COLUMN_TYPE_ORDER, Integer.valueOf(this.type.ordinal()));
		values.put(MatchDetailsStats.COLUMN_MATCH_ID, this.matchId);

		if (this.teams != null) {
			// Values are looked up by the team ids the caller set; an id missing from teams puts
			// null for that side.
			values.put(MatchDetailsStats.COLUMN_HOME_TEAM_VALUE, this.teams.get(idHomeTeam));
			values.put(MatchDetailsStats.COLUMN_AWAY_TEAM_VALUE, this.teams.get(idAwayTeam));
		}

		return values;
	}
	
	public static Loader<Cursor> getLoader(Long matchId) {
		Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(
				MatchDetailsStats.TABLE_NAME).build();
		return DBManager.getInstance().getLoader(uri, null,
				COLUMN_MATCH_ID + "=?", new String[] { matchId.toString() },
				COLUMN_TYPE_ORDER + " ASC");
	}
	
	public static class MatchDetailsStatsUnit {
		public MatchDetailsStatsType type;
		public Integer homeValue;
		public Integer awayValue;	
		
		public MatchDetailsStatsUnit(Cursor cursor) {
			// The stored type text must match a MatchDetailsStatsType name, or valueOf throws
			// IllegalArgumentException.
			this.type = MatchDetailsStatsType.valueOf(cursor.getString(cursor.getColumnIndex(MatchDetailsStats.COLUMN_TYPE)));
			this.homeValue = cursor.getInt(cursor.getColumnIndex(MatchDetailsStats.COLUMN_HOME_TEAM_VALUE));
			this.awayValue = cursor.getInt(cursor.getColumnIndex(MatchDetailsStats.COLUMN_AWAY_TEAM_VALUE));
		}
	}
}
