/*
 * Wraps a list of teams for bulk insertion and provides a Loader for prefix search on team names.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.Loader;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TeamList extends BaseEntity {

	private static final long serialVersionUID = 1768303140205439516L;
	public List<Team> teams = new ArrayList<Team>();
	
	/**
	 * Converts each team in list order and hands the whole array to insertList in one call. An
	 * empty list passes an empty array.
	 */
	public void insertAll(){
		ContentValues[] teams_cv=new ContentValues[teams.size()];
		int index=0;
		for (Team team : teams) {
			teams_cv[index++]=team.toContentValues();
		}
		DBManager.getInstance().insertList(Team.TABLE_NAME, teams_cv, true);
	}

	/**
	 * Normalizes the typed text the same way Team.toContentValues normalizes stored names, then
	 * appends % so LIKE matches names that start with it. For example, typing Gr searches gr%.
	 * Only the id and name columns are returned.
	 */
	public static Loader<Cursor> getTeamNamesLoader(String query) {
		Uri uri=DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(Team.TABLE_NAME).build();
		String[] projection=new String[]{Team.COLUMN_ID, Team.COLUMN_NAME};
		String normalizedQuery= DBManager.deAccent(query).toLowerCase(Locale.US);
		String selection= Team.COLUMN_NORMALIZED_NAME + " LIKE " + "?";
		String[] selectionArgs= new String[]{normalizedQuery + "%"};
		return DBManager.getInstance().getLoader(uri, projection,selection , selectionArgs, null);
	}
}
