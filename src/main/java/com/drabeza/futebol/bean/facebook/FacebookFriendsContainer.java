/*
 * Holds friends keyed by string, writes them in one batch to the FacebookFriends table, and lists
 * their Facebook ids.
 */
package com.drabeza.futebol.bean.facebook;

import android.content.ContentValues;

import com.drabeza.futebol.db.DBManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class FacebookFriendsContainer extends HashMap<String, FacebookFriend>{

	/**
	 * Any friend already stored as requested gets requested set to true before writing, matched by
	 * Facebook id through FacebookFriend.equals, so the batch keeps that flag.
	 */
	public void insertAll(){
		final List<FacebookFriend> requestedList = FacebookFriend.getFriendsRequestedList();
		
		// One slot per map entry, filled in the map's iteration order.
		final ContentValues[] values = new ContentValues[this.size()];
		final Collection<FacebookFriend> collection = this.values();
		int i = 0;
		for (FacebookFriend friend : collection) {
		    if (requestedList.contains(friend)) {
		        friend.requested = true;
		    }
			values[i] = friend.toContentValues();
			i++;
		}

		DBManager.getInstance().insertList(FacebookFriend.TABLE_NAME, values, false);
	}

	public String[] getFacebookIds() {
		final String[] friends = new String[this.size()];
		final Collection<FacebookFriend> collection = this.values();
		int i = 0;
		for (FacebookFriend friend : collection) {
			friends[i] = friend.facebookId;
			i++;
		}
		return friends;
	}
}
