/*
 * Maintains the Home table, which lists match ids. insertHomeMatches writes one row per match for
 * each championship in a MatchMap, then marks all those championships as selected;
 * deleteHomeMatches empties the table.
 */
package com.drabeza.futebol.bean;

import android.content.ContentValues;

import com.drabeza.futebol.bean.response.ChampionshipDetails;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.bean.response.Match;
import com.drabeza.futebol.bean.response.MatchMap;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

public class MatchHome {

	public static final String TABLE_NAME = "Home";

	public static final String COLUMN_MATCH_ID = "match_id";

	public static void insertHomeMatches(MatchMap mapMatches) {
		for (Long id : mapMatches.championships.keySet()) {
			ChampionshipDetails champ = mapMatches.championships.get(id);
			// The array is sized to the championship's match count, and i fills it in iteration
			// order.
			ContentValues[] values = new ContentValues[champ.matches.size()];
			int i = 0;
			for (Match match : champ.matches) {
				ContentValues value = new ContentValues();
				value.put(COLUMN_MATCH_ID, match.id);
				values[i] = value;
				i++;
			}
			// One batch insert per championship.
			DBManager.getInstance().insertList(TABLE_NAME, values, false);
		}

		// Runs after all inserts and passes every championship key, including any with no matches.
		ChampionshipList.changeChampionshipsSelection(
				mapMatches.championships.keySet(), true);
	}

	public static void deleteHomeMatches() {
		DBManager.getInstance().deleteAll(TABLE_NAME);
	}

	public static String createTableString() throws Exception {
		TableBuilder tb = new TableBuilder(TABLE_NAME);
		// The single column is both the key and a reference to Matches._id, so each match id has
		// at most one row.
		tb.setPrimaryKey(COLUMN_MATCH_ID, "INTEGER", true);
		tb.addFK(COLUMN_MATCH_ID, "INTEGER", "Matches", "_id",
				4, 0);
		return tb.toString();
	}

}
