/*
 * Holds one championship's matches, teams, standings and groups as received, writes them into the
 * local database, and reads a championship's matches back. insertAll writes in a fixed order:
 * teams through a TeamList, then standings outside any group, then each group with its standings,
 * then the matches. Groups and standings take championship_id as it stands when they are written.
 * insertMatches sets championship_id from the first match only at the very end, so the field must
 * already hold the right value before insertAll runs.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.db.DBManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ChampionshipDetails extends BaseEntity {
    private static final long serialVersionUID = -4564429822111597296L;
    public Long championship_id;
	public List<Match> matches = new ArrayList<Match>();
	public Map<Long, Team> teams = new HashMap<Long, Team>();
	public List<Standing> standings = new ArrayList<Standing>();
	/**
	 * A TreeSet orders groups by Group.compareTo, which compares names. Groups whose names compare
	 * equal are kept only once, even if their ids differ.
	 */
	public Set<Group> groups = new TreeSet<Group>();

	/**
	 * Each row the cursor yields becomes a Match, read from the cursor's current position onward.
	 * When the query gives no cursor, the result is an empty list.
	 */
	public static List<Match> getMatchs(Long championshipId) {
		List<Match> allMatches = new ArrayList<Match>();
		
        Cursor cursor = DBManager.getInstance().query("Matches", null,
                "championship_id= ?",
                new String[] { championshipId.toString() });

        if (cursor != null) {
			while (!cursor.isAfterLast()) {
				allMatches.add(new Match(cursor));
				cursor.moveToNext();
			}
			cursor.close();
		}

		return allMatches;
	}
	
	/**
	 * When the list is not empty, championship_id is overwritten with the first match's value. The
	 * update flag goes straight to insertList. If the list is empty, a zero-length array is still
	 * passed.
	 */
	public void insertMatches(boolean update) {
        if (matches != null && matches.size() > 0) {
            championship_id = matches.get(0).championship_id;
        }
        
		ContentValues[] values = new ContentValues[matches.size()];
	     
        int i = 0;
        for (Match match : matches) {
            values[i++] = match.toContentValues();
        }
        
        // The remembered last stadium match is cleared before the new match rows are written.
        StadiumMatch.clearLastStadiumMatch();
        DBManager.getInstance().insertList("Matches", values, update);
	}
	
	/**
	 * Match ids are returned in the same order as the matches list.
	 */
	private Long[] getIds() {
	    Long[] selectedItemIndexes = new Long[matches.size()];
	    for (int i=0; i<matches.size(); i++) {
	        selectedItemIndexes[i] = matches.get(i).id;
	    }
	    return selectedItemIndexes;
	}

	/**
	 * The teams, groups and matches inserts follow updateTeamData. Standings always go through
	 * insertStandings, which writes with the flag false.
	 */
	public void insertAll(boolean deleteDataFromChampionship, boolean updateTeamData) {
		if (teams != null && !teams.isEmpty()) {
		    TeamList teamList = new TeamList();
		    teamList.teams = new ArrayList<Team>(teams.values());
		    teamList.insertAll();
		}
        
        insertStandings(standings, 0L);
		
		if (groups != null && !groups.isEmpty()) {
		    ContentValues[] values = new ContentValues[groups.size()];
		    int i = 0;
			for (Group group : groups) {
			    group.championship_id = championship_id;
				values[i++] = group.toContentValues();
				// Each group's standings are inserted first. The group rows themselves are written
				// in one batch after the loop.
				insertStandings(group.standings, group.id);
			}
			DBManager.getInstance().insertList(Group.TABLE_NAME, values, updateTeamData);
		}

		insertMatches(updateTeamData);
	}
    
    /**
     * Stamps every standing with the current championship_id and the given group_id before
     * writing, overwriting their existing values. Standings outside any group use group_id 0. A
     * null or empty list writes nothing.
     */
    private void insertStandings(List<Standing> standings, Long group_id) {
        if (standings != null && !standings.isEmpty()) {
            ContentValues[] values = new ContentValues[standings.size()];
            int i = 0;
            for (Standing standing : standings) {
                standing.championship_id = championship_id;
                standing.group_id = group_id;
                values[i++] = standing.toContentValues();
            }
            DBManager.getInstance().insertList("Standing", values, false);
        }       
    }
}
