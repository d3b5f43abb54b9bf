/*
 * Maps a Facebook friend to a row of the FacebookFriends table and back, and offers static queries
 * over that table. A friend comes either from a Graph user plus an installed flag, or from a
 * cursor row. toContentValues writes the name twice: once as given, and once de-accented into
 * normalized_name. The search loaders match on that normalized copy. The loaders and list methods
 * query through DBManager with a raw_query content URI, while getFriend uses the plain table URI.
 * Equality and hashing use only facebookId, so a stored friend can be found in a list by its id.
 */
package com.drabeza.futebol.bean.facebook;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.Loader;

import com.facebook.model.GraphUser;
import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

import java.util.ArrayList;
import java.util.List;

public class FacebookFriend extends BaseEntity implements PersistenceBeanInterface {

	public static final String TABLE_NAME = "FacebookFriends";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_NORMALIZED_NAME = "normalized_name";
	public static final String COLUMN_REQUESTED = "requested";
	public static final String COLUMN_TEAM_ID = "team_id";
	public static final String COLUMN_IN_APP = "friend";

	public String facebookId;
	public String name;
	/**
	 * Stays null for friends built from a Graph user; only the cursor constructor fills it.
	 */
	public Long teamId;
	public boolean requested;
	public boolean inApp;

	/**
	 * Only the id, the name and the installed flag come from the Graph user; requested starts
	 * false and teamId stays null.
	 */
	public FacebookFriend(GraphUser guser, boolean hasInstalled) {
		this.facebookId = guser.getId();
		this.name = guser.getName();
		this.inApp = hasInstalled;
	}
	
	/**
	 * Reads the row the cursor currently points at; stored 1 or 0 flags become booleans by testing
	 * for a value above zero. normalized_name is not read back.
	 */
	public FacebookFriend(Cursor c) {
		this.facebookId = c.getString(c.getColumnIndex(COLUMN_ID));
		this.name = c.getString(c.getColumnIndex(COLUMN_NAME));
		this.teamId = c.getLong(c.getColumnIndex(COLUMN_TEAM_ID));
		this.requested = c.getShort(c.getColumnIndex(COLUMN_REQUESTED)) > 0;
		this.inApp = c.getShort(c.getColumnIndex(COLUMN_IN_APP)) > 0;
	}
	
	public static String createTableString() throws Exception{
		final TableBuilder builder = new TableBuilder(TABLE_NAME);
		// The Facebook id string is the TEXT primary key, so it identifies the row.
		builder.setPrimaryKey(COLUMN_ID, "TEXT", false);
		builder.addColumn(COLUMN_NAME, "TEXT", true);
		builder.addColumn(COLUMN_NORMALIZED_NAME, "TEXT", true);
		builder.addColumn(COLUMN_TEAM_ID, "INTEGER", false);
		builder.addColumn(COLUMN_REQUESTED, "INTEGER", true);
		builder.addColumn(COLUMN_IN_APP, "INTEGER", true);
		return builder.toString();
	}

	@Override
	public ContentValues toContentValues() {
		final ContentValues content = new ContentValues();
		content.put(COLUMN_ID, facebookId);
		content.put(COLUMN_NAME, name);
		// This de-accented copy is the column that getLoader and both getFriendsLoader methods
		// search with LIKE.
		content.put(COLUMN_NORMALIZED_NAME, DBManager.deAccent(name));
		content.put(COLUMN_TEAM_ID, teamId);
		// Booleans are stored as 1 or 0, which matches the above-zero test in the cursor
		// constructor and the "1"/"0" query arguments below.
		content.put(COLUMN_REQUESTED, requested ? 1 : 0);
		content.put(COLUMN_IN_APP, inApp ? 1 : 0);
		return content;
	}

	/**
	 * Returns the friend whose _id equals id. Returns null when the cursor is null or has no rows.
	 * The finally block closes any non-null cursor on every path.
	 */
	public static FacebookFriend getFriend(String id) {
		final Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
		final Cursor cursor = DBManager.getInstance().query(uri, null, COLUMN_ID +"=?",new  String[]{id}, null);
		try{
			if(cursor != null){
				FacebookFriend friend = null;
				if(cursor.getCount() > 0){
					friend = new FacebookFriend(cursor);
				}
				return friend;
			}else{
				return null;
			}
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
	}

	/**
	 * Builds a loader over every friend whose normalized name contains name, sorted by name; for
	 * example "jo" becomes the pattern "%jo%". The term is bound as given and is not de-accented
	 * here.
	 */
	public static Loader<Cursor> getLoader(String name) {
		final String table = TABLE_NAME;
		final String query = "SELECT * FROM " + table + " WHERE " + 
				COLUMN_NORMALIZED_NAME+ " LIKE ?  ORDER BY "+
				COLUMN_NAME + " ASC ";
		final Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath("raw_query").appendPath(table).build();
		return DBManager.getInstance().getLoader(uri, null, query, new String[]{"%" + name + "%"}, null);
	}

	/**
	 * build  a loader to search for friends with the same app
	 */
	public static Loader<Cursor> getFriendsLoader(String name, boolean searchTerm) {
		final String table = TABLE_NAME;
		// Same name search as getLoader, but restricted to rows whose in-app flag equals
		// searchTerm, bound as "1" for true and "0" for false.
		final String query = "SELECT * FROM " + table + " WHERE " + 
				COLUMN_NORMALIZED_NAME+ " LIKE ? AND "+
				COLUMN_IN_APP +" =? ORDER BY "+
				COLUMN_NAME + " ASC ";
		final Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath("raw_query").appendPath(table).build();
		return DBManager.getInstance().getLoader(uri, null, query, new String[]{"%" + name + "%" , String.valueOf(searchTerm ? 1 : 0)}, null);
	}
	
	/**
	 * build  a loader for friend that installed the app
	 */
	public static Loader<Cursor> getFriendsLoader(boolean myFriends) {
		// Lists the friends whose in-app flag matches myFriends (true gives "1"), sorted by name,
		// with no name filter.
		final String table = TABLE_NAME;
		final String query = "SELECT * FROM " + table + " WHERE " + 
				COLUMN_IN_APP + " =? ORDER BY "+ COLUMN_NAME + " ASC ";
		final Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath("raw_query").appendPath(table).build();
		return DBManager.getInstance().getLoader(uri, null, query, new String[]{String.valueOf(myFriends ? 1 : 0)}, null);
	}
	
	/**
	 * Returns the friends flagged as requested, sorted by name. The result is an empty list rather
	 * than null when the cursor is null, and the finally block closes the cursor.
	 */
	public static List<FacebookFriend> getFriendsRequestedList() {
	    final String table = TABLE_NAME;
        final String query = "SELECT * FROM " + table + " WHERE " +
        COLUMN_REQUESTED + " =? ORDER BY "+ COLUMN_NAME + " ASC ";
	    final Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath("raw_query").appendPath(table).build();
	    Cursor cursor = DBManager.getInstance().query(uri, null, query, new String[]{"1"}, null);
	    List<FacebookFriend> friendsList = new ArrayList<FacebookFriend>();
	    try {
    	    if (cursor != null) {
    	        // Rows are added until the cursor reports it is past its last row.
    	        while (!cursor.isAfterLast()) {
    	            friendsList.add(new FacebookFriend(cursor));
    	            cursor.moveToNext();
    	        }
    	    }
	    } finally {
	        if (cursor != null) {
                cursor.close();
            }
	    }
	    
        return friendsList;
	}
	
	/**
	 * Same pattern as getFriendsRequestedList, selecting friends whose in-app flag is 1.
	 */
	public static List<FacebookFriend> getFriendsInAppList() {
        final String table = TABLE_NAME;
        final String query = "SELECT * FROM " + table + " WHERE " +
        COLUMN_IN_APP + " =? ORDER BY "+ COLUMN_NAME + " ASC ";
        final Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath("raw_query").appendPath(table).build();
        Cursor cursor = DBManager.getInstance().query(uri, null, query, new String[]{"1"}, null);
        List<FacebookFriend> friendsList = new ArrayList<FacebookFriend>();
        try {
            if (cursor != null) {
                while (!cursor.isAfterLast()) {
                    friendsList.add(new FacebookFriend(cursor));
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return friendsList;
    }
	
	/**
	 * Picks at most five friends in random order whose in-app and requested flags are both bound
	 * as "0".
	 */
	public static List<FacebookFriend> getFriendsShptMatchList() {
        final String table = TABLE_NAME;
        final String query = "SELECT * FROM " + table + " WHERE " +
        COLUMN_IN_APP + " =? AND " + COLUMN_REQUESTED + " =? " +"ORDER BY RANDOM() LIMIT 5";
        final Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath("raw_query").appendPath(table).build();
        Cursor cursor = DBManager.getInstance().query(uri, null, query, new String[]{"0","0"}, null);
        List<FacebookFriend> friendsList = new ArrayList<FacebookFriend>();
        try {
            if (cursor != null) {
                while (!cursor.isAfterLast()) {
                    friendsList.add(new FacebookFriend(cursor));
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return friendsList;
    }
	
	
	public void insert(){
		DBManager.getInstance().insert(TABLE_NAME, toContentValues());
	}
	
	@Override
	public int hashCode() {
		return facebookId.hashCode();
	}
	
	@Override
	public boolean equals(Object o) {
		// Friends are equal when their Facebook ids match, whatever their other fields hold.
		// FacebookFriendsContainer relies on this to find stored requested friends by id.
		return facebookId.equals(((FacebookFriend)o).facebookId);
	}
	
}
