/*
 * Carries a championship's top scorers together with their teams and writes both to the database.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;

import com.drabeza.futebol.db.DBManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopScorersDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	public List <TopScorer> top_scorers = new ArrayList <TopScorer>();
	public Map <Long, Team> teams = new HashMap<Long, Team>();
	
	/**
	 * Inserts the teams first, so the team rows that scorers reference by team_id exist before the
	 * scorers are added. It then sets the given championship id on every scorer, replacing any
	 * earlier value, and inserts them in one batch. Null or empty collections are skipped.
	 */
	public void insertAll(Long championship_id){
		if (teams!=null && !teams.isEmpty()){
			TeamList teams_json = new TeamList();
			teams_json.teams=new ArrayList<Team>(teams.values());
			teams_json.insertAll();
		}
		
		if (top_scorers!=null && !top_scorers.isEmpty()){
			ContentValues[] topScorers_cv = new ContentValues[top_scorers.size()];
			int index=0;
			for (TopScorer topScorer : top_scorers) {
				topScorer.championship_id = championship_id;
				topScorers_cv [index++]=topScorer.toContentValues();
			}
			DBManager.getInstance().insertList(TopScorer.TABLE_NAME, topScorers_cv , true);
		}

	}
	

	
	/**
	 * Removes every stored scorer row of the given championship.
	 */
	public void delete(Long championship_id){
		DBManager.getInstance().delete(TopScorer.TABLE_NAME, TopScorer.COLUMN_CHAMPIONSHIP_ID, championship_id);
	}

}
