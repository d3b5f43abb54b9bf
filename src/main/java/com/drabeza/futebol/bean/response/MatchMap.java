/*
 * Unpacks a response of championships keyed by id plus one team. insertAll stores each
 * championship through its own insertAll, passing hasFollows and true, then updates the Team row
 * with the same _id.
 */
package com.drabeza.futebol.bean.response;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.DBManager;

import java.util.HashMap;
import java.util.Map;

public class MatchMap extends BaseEntity {

	private static final long serialVersionUID = 8294795993577579811L;

	public Map<Long, ChampionshipDetails> championships = new HashMap<Long, ChampionshipDetails>();
	public Team team;
	
	public void insertAll(boolean hasFollows) {
		if (championships != null && !championships.isEmpty()) {
			for (Long championshipId : championships.keySet()) {
				championships.get(championshipId).insertAll(hasFollows, true);
			}
		}
		
		if (team != null) {
			DBManager.getInstance().update("Team", team.toContentValues(), "_id=?", new String[] { String.valueOf(team.id) });
		}
		
	}
}
