/*
 * Models one player substitution in a match and persists it to the Substitution table, whose rows
 * reference Player for both players and Matches for the match. Rows are loaded per match, either
 * keyed by the substituted player or as a plain list. Both readers build each object from the
 * cursor's current row and then advance the cursor.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Substitution extends BaseEntity {

	private static final long serialVersionUID = 9055902874598194757L;
	public static final String TABLE_NAME="Substitution";
	public static final String COLUMN_MATCH_ID= "match_id";
	public static final String COLUMN_PERIOD = "period";
	public static final String COLUMN_SUBSTITUTE_ID = "substitute_id";
	public static final String COLUMN_SUBSTITUTED_ID = "substituted_id";
	public static final String COLUMN_TIME = "time";
	
	public Integer period;
	public Integer time;
	public Long substitute_id;
	public Long substituted_id;
	public Long matchId;

	public static String createTableString() throws Exception {
		TableBuilder tableBuilder = new TableBuilder(TABLE_NAME);
		tableBuilder.addColumn(COLUMN_PERIOD,"INTEGER", false);
		tableBuilder.addColumn(COLUMN_TIME,"INTEGER", false);
		tableBuilder.addFK(COLUMN_SUBSTITUTE_ID, "INTEGER", "Player", "_id", 4, 0);
		tableBuilder.addFK(COLUMN_SUBSTITUTED_ID, "INTEGER", "Player", "_id", 4, 0);
		tableBuilder.addFK(COLUMN_MATCH_ID, "INTEGER", "Matches", "_id", 4, 0);
		// Makes the pair of match and substituted player unique, with REPLACE as the conflict
		// action. Storing a second substitution of the same player in the same match therefore
		// replaces the earlier row instead of adding another.
		tableBuilder.makeUnique(new String[]{COLUMN_MATCH_ID,COLUMN_SUBSTITUTED_ID}, "REPLACE");
		return tableBuilder.toString();
	}	


	/**
	 * Reads only the current row, and boxes the primitives from getLong and getInt, so no field is
	 * null afterwards.
	 */
	public Substitution(Cursor cursor) {
		this.substitute_id = cursor.getLong(cursor.getColumnIndex(COLUMN_SUBSTITUTE_ID));
		this.substituted_id = cursor.getLong(cursor.getColumnIndex(COLUMN_SUBSTITUTED_ID));
		this.period = cursor.getInt(cursor.getColumnIndex(COLUMN_PERIOD));
		this.time = cursor.getInt(cursor.getColumnIndex(COLUMN_TIME));
		this.matchId = cursor.getLong(cursor.getColumnIndex(COLUMN_MATCH_ID));
	}

	public ContentValues toContentValues() {
		ContentValues cv = new ContentValues();
		cv.put(COLUMN_SUBSTITUTE_ID, this.substitute_id);
		cv.put(COLUMN_SUBSTITUTED_ID, this.substituted_id);
		cv.put(COLUMN_PERIOD, this.period);
		cv.put(COLUMN_TIME, this.time);
		cv.put(COLUMN_MATCH_ID, this.matchId);
		return cv;
	}



	/**
	 * Returns a map from substituted player id to its substitution. An empty result gives an empty
	 * map, because isAfterLast is already true on a cursor with no rows. If two rows share a
	 * substituted id, the later row wins.
	 */
	public static Map<Long, Substitution> getSubstitutions(
			Long matchId) {
		Map<Long,Substitution> substitutions=new HashMap<Long, Substitution>();
		Cursor cursor=DBManager.getInstance().query(TABLE_NAME, null, Substitution.COLUMN_MATCH_ID + "=?", new String[]{matchId.toString()});
		if (cursor!=null){
			// The loop reads before its first move, so it expects query to return a cursor already
			// positioned on its first row.
			while(!cursor.isAfterLast()){
				Substitution substitution=new Substitution(cursor);
				substitutions.put(substitution.substituted_id, substitution);
				cursor.moveToNext();
			}
			cursor.close();
		}
		return substitutions;
	}
	
	/**
	 * Runs the same per-match query as getSubstitutions but keeps every row, in cursor order,
	 * instead of keying them by substituted player.
	 */
	public static List<Substitution> getSubstitutionsList(
			Long matchId) {
		List<Substitution> substitutions=new ArrayList<Substitution>();
		Cursor cursor=DBManager.getInstance().query(TABLE_NAME, null, Substitution.COLUMN_MATCH_ID + "=?", new String[]{matchId.toString()});
		if (cursor!=null){
			while(!cursor.isAfterLast()){
				Substitution substitution=new Substitution(cursor);
				substitutions.add(substitution);
				cursor.moveToNext();
			}
			cursor.close();
		}
		return substitutions;
	}
		
	
}
