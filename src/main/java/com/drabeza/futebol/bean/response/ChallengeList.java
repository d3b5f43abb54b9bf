/*
 * Holds a list of challenges and replaces the stored challenges, and their shots, with that list.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.DBManager;

import java.util.ArrayList;
import java.util.List;

public class ChallengeList extends BaseEntity {

	List<Challenge> challenge_list = new ArrayList<Challenge>();

	/**
	 * Does nothing for a null or empty list, so the stored challenges stay as they are. Otherwise
	 * each challenge's shot is deleted by id and reinserted, and so is its challenged shot when
	 * present. Then the whole Challenge table is cleared before the batch insert, so it ends up
	 * holding only the challenges in this list.
	 */
	public void inserAll() {
		if (challenge_list != null && !challenge_list.isEmpty()) {		
			ContentValues[] values = new ContentValues[challenge_list.size()];
			int i = 0;
			for (Challenge challenge : challenge_list) {
				values[i++] = challenge.toContentValues();

				final Shot shot = challenge.shot;
				DBManager.getInstance().delete("Shot", "id", shot.id);
				DBManager.getInstance().insert("Shot", shot.toContentValues());

				if (challenge.shotChallenged != null) {
					final Shot shotChallenged = challenge.shotChallenged;
					DBManager.getInstance().delete("Shot", "id", shotChallenged.id);
					DBManager.getInstance().insert("Shot", shotChallenged.toContentValues());
				}

			}

			DBManager.getInstance().deleteAll(Challenge.TABLE_NAME);
			DBManager.getInstance().insertList(Challenge.TABLE_NAME, values, false);
		}
	}

}
