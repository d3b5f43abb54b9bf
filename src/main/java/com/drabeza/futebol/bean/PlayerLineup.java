/*
 * Pairs a lineup row with its player, both read from one joined cursor row. getLineupLoader builds
 * that join for both teams of a match, leaving out bench entries. compareTo orders pairs by the
 * player's position order.
 */
package com.drabeza.futebol.bean;

import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.Loader;

import com.drabeza.futebol.bean.response.Player;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.enumeration.StatsType;

public class PlayerLineup implements Comparable<PlayerLineup> {

	public Lineup lineup;
	public Player player;
	
	public PlayerLineup(Cursor cursor) {
		// The prefixes "l" and "p" match the aliases that projectionAs gives in getLineupLoader's
		// query.
		this.lineup = new Lineup(cursor, "l", false);
		this.player = new Player(cursor, "p", true); 
	}
	
	public static Loader<Cursor> getLineupLoader(Long matchId, Long teamAId, Long teamBId) {
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon()
                .appendPath("raw_query")
                .appendPath(Lineup.TABLE_NAME).build();
        // Aliased lineup and player columns joined on player id; the WHERE clause uses unqualified
        // lineup column names.
        StringBuilder query = new StringBuilder()
                .append("SELECT ") 
                .append(Lineup.projectionAs("l"))
                .append(" , ")
                .append(Player.projectionAs("p", true))
                .append(" FROM ")
                .append(Lineup.TABLE_NAME).append(" as l ")
                .append("INNER JOIN ")
                .append("Player").append(" as p")
                .append(" ON ( l.").append(Lineup.COLUMN_PLAYER_ID)
                .append(" = p.").append("_id").append(")")
                .append(" WHERE ")
                .append(Lineup.COLUMN_MATCH_ID).append("=? AND ")
                .append(Lineup.COLUMN_TEAM_ID).append("=? AND ")
                .append(Lineup.COLUMN_TYPE).append(" != '").append(StatsType.BENCH.name()).append("'");

        // Both teams' lineups: the same query run once per team id
        String select =  query.toString() + " UNION " + query.toString();
        // The four arguments fill the placeholders in order: match, team A, match, team B. UNION
        // also drops duplicate rows, and the result is ordered by the type column.
        return DBManager.getInstance().getLoader(uri, null, select,
                        new String[] { matchId.toString(), teamAId.toString(), matchId.toString(), teamBId.toString() }, Lineup.COLUMN_TYPE);
	}

	/**
	 * Sorting gives ascending position order; a null player or position throws.
	 */
	@Override
	public int compareTo(PlayerLineup another) {
		return this.player.position.getOrder().compareTo(another.player.position.getOrder());
	}
}
