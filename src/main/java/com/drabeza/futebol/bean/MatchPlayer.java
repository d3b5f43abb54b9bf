/*
 * Link table between players and matches, with a composite (player, match) key and foreign keys to
 * both tables. getPlayers resolves a match's players with a raw SQL join sent through the content
 * provider's raw_query path and returns them keyed by player id; toContentValues supplies rows for
 * insertion.
 */
package com.drabeza.futebol.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.drabeza.futebol.bean.response.Player;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

import java.util.HashMap;

public class MatchPlayer {

	public static final String TABLE_NAME = "MatchPlayers";

	private static final String COLUMN_PLAYER_ID = "player_id";
	private static final String COLUMN_MATCH_ID = "match_id";

	public Long playerId;
	public Long matchId;

	public MatchPlayer(Long matchId, Long playerId) {
		this.matchId = matchId;
		this.playerId = playerId;
	}

	public MatchPlayer(Cursor cursor) {
		this.matchId = cursor.getLong(cursor.getColumnIndex(COLUMN_MATCH_ID));
		this.playerId = cursor.getLong(cursor.getColumnIndex(COLUMN_PLAYER_ID));
	}

	public static String createTableString() throws Exception {
		TableBuilder tb = new TableBuilder(TABLE_NAME);
		// The composite key lets a player be linked to a given match only once.
		tb.setPrimaryKey(new String[] { COLUMN_PLAYER_ID, COLUMN_MATCH_ID },
				new String[] { "INTEGER", "INTEGER" });
		tb.addFK(COLUMN_PLAYER_ID, "INTEGER", "Player", "_id",
				4, 0);
		tb.addFK(COLUMN_MATCH_ID, "INTEGER", "Matches", "_id",
				4, 0);
		return tb.toString();
	}

	/**
	 * Keyed by Player.id, so a repeated id keeps the last player read.
	 */
	public static HashMap<Long, Player> getPlayers(Long matchId) {
		HashMap<Long, Player> players = new HashMap<Long, Player>();

		// The path holds "raw_query" and then a table name; the full SQL goes in the selection
		// slot of the query call.
		Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon()
				.appendPath("raw_query")
				.appendPath("Player").build();

		// Selecting only p.* keeps plain Player column names for Player(cursor); the resulting SQL
		// is "SELECT p.* FROM MatchPlayers as mp JOIN Player as p ON mp.player_id=p._id WHERE
		// mp.match_id=?".
		String query = "SELECT p.* FROM " + TABLE_NAME + " as mp JOIN "
				+ "Player" + " as p ON mp." + COLUMN_PLAYER_ID
				+ "=p." + "_id" + " WHERE mp." + COLUMN_MATCH_ID
				+ "=?";

		String[] selectionArgs = { matchId.toString() };

		Cursor cursor = DBManager.getInstance().query(uri, null, query,
				selectionArgs, null);

		while (!cursor.isAfterLast()) {
			Player player = new Player(cursor);
			players.put(player.id, player);
			cursor.moveToNext();
		}

		cursor.close();

		return players;
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(COLUMN_MATCH_ID, this.matchId);
		values.put(COLUMN_PLAYER_ID, this.playerId);
		return values;
	}

}
