/*
 * Holds a match-details response keyed by ids and writes it to the database in one pass through
 * insertAll: teams, players, lineup players, lineups, statistics, live feed entries, then an
 * updated match score. The stored match is loaded once before the statistics step and supplies
 * both the team ids for the stats and the row for the score update. Failures inside the score
 * update are logged to Crashlytics rather than thrown.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.enumeration.MatchDetailsStatsType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MatchDetails extends BaseEntity {

	private static final long serialVersionUID = -1252298167167496200L;

	public Long match_id;

	public Long home_team_id;

	public Long away_team_id;

	public Map<Long, Team> teams = new HashMap<Long, Team>();

	public Map<Long, Player> players = new HashMap<Long, Player>();

	public Map<MatchDetailsStatsType, MatchDetailsStats> stats = new HashMap<MatchDetailsStatsType, MatchDetailsStats>();
	
	public Map<Long, LineUpInfo> lineup = new HashMap<Long, LineUpInfo>();
	
	public List<LiveFeed> live_feed = new ArrayList<LiveFeed>();
	
	public Map<Long, StatisticScore> score = new HashMap<Long, StatisticScore>();
	
	public void insertAll() {
		//Insert all teams to db
		if (teams != null && !teams.isEmpty()) {
			// Teams are inserted through TeamList so that its insertAll handles them as a list;
			// the map keys are dropped.
			TeamList teamList = new TeamList();
			teamList.teams = new ArrayList<Team>(teams.values());
			teamList.insertAll();
		}
		
		//Insert all players to db
		if (players != null && !players.isEmpty()) {
			// The array is sized to the map, and the iterator fills each slot once, so no entry is
			// left null.
			ContentValues[] playerCVList = new ContentValues[players.size()];
			Iterator<Player> iterator = players.values().iterator();
			int i = 0;
			while (iterator.hasNext()) {
				playerCVList[i++] = iterator.next().toContentValues();
			}
			DBManager.getInstance().insertList("Player", playerCVList, true);
		}
		
		// Insert players from lineup to db
		if (lineup != null && lineup.size() > 0) {
			// Each lineup entry inserts its starting and bench players as a separate Player batch
			// before the lineups themselves are stored.
			for (LineUpInfo lineUpInfo : lineup.values()) {
				int numberOfPlayers = 0;
				if (lineUpInfo.starting_players != null) {
					numberOfPlayers += lineUpInfo.starting_players.size();
				}
				if (lineUpInfo.bench != null) {
					numberOfPlayers += lineUpInfo.bench.size();
				}
				
				// Sized to starters plus bench, filled in that order: 11 starters and 7 on the
				// bench give 18 slots, and a null list adds 0.
				ContentValues[] cvList = new ContentValues[numberOfPlayers];
				int valueIndex = 0;
				if (lineUpInfo.starting_players != null && !lineUpInfo.starting_players.isEmpty()) {
					for (Player player : lineUpInfo.starting_players) {
						cvList[valueIndex++] = player.toContentValues();
					}
				}
				
				if (lineUpInfo.bench != null && !lineUpInfo.bench.isEmpty()) {
					for (Player player : lineUpInfo.bench) {
						cvList[valueIndex++] = player.toContentValues();
					}
				}
				
				DBManager.getInstance().insertList("Player", cvList, true);
			}
		} 
		
		//Insert lineups to db
		if (lineup != null && lineup.size() == 2) {
			// Lineups are stored only when the map holds exactly two entries; with one or three
			// entries this step is skipped, although their players were already inserted above.
			for (LineUpInfo lineupObj : lineup.values()) {
				lineupObj.insertAll(match_id);
			}
		}
		
		// Null if the match row is not stored yet; the stats loop below then uses this response's
		// team ids.
		Match match = Match.getMatch(match_id);
		
		//insert stats to db
		if (stats != null && !stats.isEmpty()) {
			Iterator<MatchDetailsStatsType> iterator = stats.keySet().iterator();
			while (iterator.hasNext()) {
				MatchDetailsStatsType key = iterator.next();
				MatchDetailsStats currentStatValue = stats.get(key);
				// Each stat receives its type, match id and team ids so that insert can build its
				// row and pick the home and away values from its teams map.
				currentStatValue.type = key;
				currentStatValue.matchId = this.match_id;
				// Team ids come from the stored match when it exists, else from this response's
				// home_team_id or away_team_id.
				currentStatValue.idAwayTeam = match != null ? match.away_team_id : away_team_id;
				currentStatValue.idHomeTeam = match != null ? match.home_team_id : home_team_id;
				currentStatValue.insert();
			}
		}
		
		//insert live feeds to db
		if (this.live_feed != null && !this.live_feed.isEmpty()) {
			int i = 0;
			ContentValues[] liveFeedCVList = new ContentValues[this.live_feed.size()];
			for (LiveFeed liveFeed : this.live_feed) {
				// Each feed entry receives the match id before conversion, which links every row
				// to this match.
				liveFeed.matchId = this.match_id;
				liveFeedCVList[i++] = liveFeed.toContentValues();
			}
			DBManager.getInstance().insertList("LiveFeed", liveFeedCVList, true);
		}
		
		//Update match score
		if (score != null && !score.isEmpty()) {		

			// The score is updated only when the stored match and both of its score sides exist;
			// otherwise a NullPointerException is logged, not thrown.
			if (match != null && match.score != null && match.score.home != null && match.score.away != null) {
				try {
					// Team ids from the response, when present, replace the stored ones before the
					// score lookups below.
					if (away_team_id != null) {
						match.away_team_id = away_team_id;
					}
					if (home_team_id != null) {
						match.home_team_id = home_team_id;
					}					
					// The score map is keyed by team id; a missing id makes get return null and
					// the field access throw, and the catch then logs both objects as JSON.
					match.score.home.goals = score.get(match.home_team_id).goals;
					match.score.home.penalties = score.get(match.home_team_id).penalties;
					match.score.away.goals = score.get(match.away_team_id).goals;
					match.score.away.penalties = score.get(match.away_team_id).penalties;
					DBManager.getInstance().insert(Match.TABLE_NAME, match.toContentValues());
					//update stadium match
					StadiumMatch.updateLastStadiumMatchScore(match);
				} catch (Exception e) {
					Gson gson = new Gson();
					Crashlytics.log("match = " + gson.toJson(match) + ", score = " + gson.toJson(score));
					Crashlytics.logException(e);
				}
				
			} else {
				Crashlytics.logException(new NullPointerException(match != null ? match.toString() : "Match is null"));
			}
			
		}
	}	
}
