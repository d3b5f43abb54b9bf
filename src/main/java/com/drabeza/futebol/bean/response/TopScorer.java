/*
 * Represents one row of a championship's top-scorer table, keyed by player id together with
 * championship id. Writing a scorer may first fill in a missing player or team name from stored
 * Player and StadiumMatchTeam data. Rows are read back through a Loader ordered by position and
 * then goals.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.StadiumMatchTeam;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

import java.io.Serializable;

public class TopScorer extends BaseEntity implements PersistenceBeanInterface, Serializable{

	public static final String TABLE_NAME="TopScorers";

	private static final long serialVersionUID = 1L;
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_TEAM_NAME = "team_name";
	public static final String COLUMN_GOALS = "goals";
	public static final String COLUMN_POSITION = "position";
	public static final String COLUMN_TEAM_ID = "team_id";
	public static final String COLUMN_CHAMPIONSHIP_ID = "championship_id";

	public Long id;
	public String name;
	public String team_name;
	public Integer goals;
	public Integer position;
	public Long team_id;
	public Long championship_id;
	/**
	 * Reads the current row and boxes every primitive, so no field is null after construction.
	 */
	public TopScorer(Cursor cursor) {
		this.id=cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
		this.name=cursor.getString(cursor.getColumnIndex(COLUMN_NAME));
		this.team_id=cursor.getLong(cursor.getColumnIndex(COLUMN_TEAM_ID));
		this.team_name=cursor.getString(cursor.getColumnIndex(COLUMN_TEAM_NAME));
		this.goals=cursor.getInt(cursor.getColumnIndex(COLUMN_GOALS));
		this.position=cursor.getInt(cursor.getColumnIndex(COLUMN_POSITION));
		this.championship_id=cursor.getLong(cursor.getColumnIndex(COLUMN_CHAMPIONSHIP_ID));
	}
	
	@Override
	public ContentValues toContentValues() {
		ContentValues cv = new ContentValues();
		cv.put(COLUMN_ID, this.id);
		cv.put(COLUMN_CHAMPIONSHIP_ID, this.championship_id);
		// Missing names are filled in from the stored player and team
		if (TextUtils.isEmpty(this.name)){
			Player player=Player.getPlayer(id);
			if (player!=null){
				this.name = player.name;
			}
		}
		cv.put(COLUMN_NAME, this.name);
		cv.put(COLUMN_TEAM_ID, this.team_id);
		// The team name is filled the same way, from StadiumMatchTeam by team_id, and is left
		// unchanged when no team is found.
		if (TextUtils.isEmpty(this.team_name)){
			StadiumMatchTeam team=StadiumMatchTeam.getTeam(this.team_id);
			if (team!=null){
				this.team_name = team.name;
			}
		}
		cv.put(COLUMN_TEAM_NAME, this.team_name);
		cv.put(COLUMN_GOALS, this.goals);
		cv.put(COLUMN_POSITION, this.position);
		return cv;
	}
	
	public static String createTableString() throws Exception {
		TableBuilder tableBuilder = new TableBuilder(TABLE_NAME);
		// Because the key is the pair of player id and championship id, the same player in two
		// championships produces two separate rows.
		tableBuilder.setPrimaryKey(new String[]{COLUMN_ID,COLUMN_CHAMPIONSHIP_ID},new String[]{"INTEGER", "INTEGER"});
		tableBuilder.addFK(COLUMN_ID,"INTEGER", "Player", "_id", 4, 0);
		tableBuilder.addFK(COLUMN_CHAMPIONSHIP_ID,"INTEGER", "Championship", "_id", 4, 0);
		tableBuilder.addFK(COLUMN_TEAM_ID,"INTEGER", Team.TABLE_NAME, Team.COLUMN_ID, 4, 0);
		tableBuilder.addColumn(COLUMN_NAME, "TEXT", false);
		tableBuilder.addColumn(COLUMN_TEAM_NAME, "TEXT");
		tableBuilder.addColumn(COLUMN_GOALS, "INTEGER");
		tableBuilder.addColumn(COLUMN_POSITION, "INTEGER");
		return tableBuilder.toString();
	}

	public static Loader<Cursor> getTopScorers(Long championshipId) {
		Uri uri=DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(TopScorer.TABLE_NAME).build();
		String selection = TopScorer.COLUMN_CHAMPIONSHIP_ID + " = ?";
		String[] selectionArgs=new String[]{championshipId.toString()};
		// Position ascending decides the order, and goals descending only breaks ties. For
		// example, two scorers at position 3 with 5 and 7 goals list the one with 7 first.
		String order = TopScorer.COLUMN_POSITION + " asc, " + TopScorer.COLUMN_GOALS + " desc";
		return DBManager.getInstance().getLoader(uri, null, selection, selectionArgs, order);
	}
}
