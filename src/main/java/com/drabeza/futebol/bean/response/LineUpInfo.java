/*
 * Writes one team's line-up for a match into the database. Starting players and bench players each
 * become Lineup rows tagged STARTING or BENCH. Each substitution is stored in the Substitution
 * table and also adds a Lineup row tagged SUBSTITUTION for the player taken off. The coach is
 * saved last, after it is stamped with the match and team.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.Lineup;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.enumeration.StatsType;

import java.util.List;

public class LineUpInfo extends BaseEntity {
	private static final long serialVersionUID = -7804180537704883943L;
    public Long teamId;
	public Coach coach;
	 public List<Player> starting_players;
	 public List<Player> bench;
	 public List<Substitution> substitutions;


    /**
     * Player Lineup rows take each player's own teamId, not this object's teamId, which only the
     * coach uses. Each list is written separately and skipped when it is null or empty.
     */
    public void insertAll(Long matchId) {
        if (starting_players != null && !starting_players.isEmpty()) {
            ContentValues[] values = new ContentValues[starting_players.size()];
            int i = 0;
            for (Player starting_player : starting_players) {
                values[i++] = new Lineup(matchId, starting_player.id, StatsType.STARTING, starting_player.teamId).toContentValues();
            }
            DBManager.getInstance().insertList("Lineup", values, false);
        }
        if (bench != null && !bench.isEmpty()) {
            ContentValues[] values = new ContentValues[bench.size()];
            int i = 0;
            for (Player bench_player : bench) {
                values[i++] = new Lineup(matchId, bench_player.id, StatsType.BENCH, bench_player.teamId).toContentValues();
            }
            DBManager.getInstance().insertList("Lineup", values, false);
        }
        if (substitutions != null && !substitutions.isEmpty()) {
            ContentValues[] values = new ContentValues[substitutions.size()];
            ContentValues[] lineups = new ContentValues[substitutions.size()];
            int i = 0;
            // Finds the substituted player's team among the starting players. If no starter has
            // that id, the Lineup row keeps team id 0.
            for (Substitution substitution : substitutions) {
                Long team_id = 0L;
                for (Player starting_player : starting_players) {
                    if (starting_player.id.equals(substitution.substituted_id)) {
                        team_id = starting_player.teamId;
                        break;
                    }
                }
                lineups[i] = new Lineup(matchId, substitution.substituted_id, StatsType.SUBSTITUTION, team_id).toContentValues();
                // The substitution object itself is changed to carry the match id before it is
                // converted.
                substitution.matchId = matchId;
                values[i++] = substitution.toContentValues();
            }
            DBManager.getInstance().insertList("Substitution", values, false);
            DBManager.getInstance().insertList("Lineup", lineups, false);
        }
        // The coach's matchId and teamId are overwritten before insert, so values set earlier are
        // lost.
        if (coach != null) {
            coach.matchId = matchId;
            coach.teamId = teamId;
            coach.insert();
        }
    }
}
