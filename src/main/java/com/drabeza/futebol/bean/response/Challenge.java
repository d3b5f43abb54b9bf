/*
 * Maps a row of the Challenge table to an object holding its status, the challenged user and up to
 * two Shot records, and back. Reading a row triggers extra queries through loadShot. The guess id
 * is always looked up in the Shot table; the challenged guess id is looked up only when it is
 * positive. The status is stored as an integer code and turned into the private Status enum on
 * read.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

import java.util.ArrayList;
import java.util.List;

public class Challenge extends BaseEntity implements PersistenceBeanInterface{

	public static final String TABLE_NAME = "Challenge";

	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_GUESS_ID = "guess_id";
	public static final String COLUMN_GUESS_CHALLENGED_ID = "guess_challenged_id";
	public static final String COLUMN_USER_CHALLENGED_ID = "user_challenged_id";
	
	/**
	 * Integer codes stored in the status column; each maps to one Status constant.
	 */
	public static final int STATUS_PENDING = 1;
	public static final int STATUS_OPENED = 2;
	public static final int STATUS_CLOSED = 3;

	public Long id;
	/**
	 * Defaults to PENDING; the cursor constructor overwrites it from the row.
	 */
	public Status status = Status.PENDING;
	public Shot shot;
	public Shot shotChallenged;
	public Long userChallengedId;

	public Challenge(Cursor c) {
		this.id = c.getLong(c.getColumnIndex(COLUMN_ID));
		// Status.getStatus yields null for any code other than 1, 2 or 3.
		this.status = Status.getStatus(c.getInt(c.getColumnIndex(COLUMN_STATUS)));
		this.userChallengedId = c.getLong(c.getColumnIndex(COLUMN_USER_CHALLENGED_ID));
		this.shot = loadShot(c.getLong(c.getColumnIndex(COLUMN_GUESS_ID)));
		// Zero or NULL means there is no challenged guess. Both Shots are read from the Shot table
		// by their ids.
		final int guessChallengId = c.getInt(c.getColumnIndex(COLUMN_GUESS_CHALLENGED_ID));
		if (guessChallengId > 0) {
			this.shotChallenged = loadShot(guessChallengId);
		}
	}

	/**
	 * Returns null when the Shot table has no row with that id.
	 */
	private static Shot loadShot(long shotId) {
		final Cursor cursor = DBManager.getInstance().query(Shot.TABLE_NAME, null, Shot.COLUMN_ID + "=?", new String[]{String.valueOf(shotId)});
		Shot shot = null;
		if(cursor != null){
			if(cursor.getCount() > 0){
				shot = new Shot(cursor);
			}
			cursor.close();
		}
		return shot;
	}

	@Override
	public ContentValues toContentValues() {
		final ContentValues content = new ContentValues();
		content.put(COLUMN_ID, id);
		content.put(COLUMN_STATUS, status.getStatusValue());
		content.put(COLUMN_GUESS_ID, shot.id);
		
		if (userChallengedId != null) {
			content.put(COLUMN_USER_CHALLENGED_ID, userChallengedId);
		}
		
		if (shotChallenged != null) {
			content.put(COLUMN_GUESS_CHALLENGED_ID, shotChallenged.id);
		}
		return content;
	}

	public static String createTableString() throws Exception{
		final TableBuilder builder = new TableBuilder(TABLE_NAME);
		builder.setPrimaryKey(COLUMN_ID, "INTEGER", true);
		builder.addColumn(COLUMN_STATUS, "INTEGER");
		// guess_id is declared as a foreign key to the Shot table's id column.
		builder.addFK(COLUMN_GUESS_ID, "INTEGER", "Shot", COLUMN_ID, 4, 0);
		builder.addColumn(COLUMN_USER_CHALLENGED_ID, "INTEGER");
		builder.addColumn(COLUMN_GUESS_CHALLENGED_ID, "INTEGER");
		return builder.toString();
	}

	/**
	 * Returns every challenge in the table, an empty list when there are no rows, and null only
	 * when no cursor comes back. The do-while reads the current row before moving, so it relies on
	 * the cursor already standing on the first row when the count is above zero.
	 */
	public static List<Challenge> loadChallenges(){
		final Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
		final Cursor cursor = DBManager.getInstance().query(uri, null, null, null, null);
		List<Challenge> challenges = null;
		if(cursor != null){
			challenges = new ArrayList<Challenge>();
			if(cursor.getCount() > 0) do{
				Challenge challenge = new Challenge(cursor);
				challenges.add(challenge);
			}while(cursor.moveToNext());
			cursor.close();
		}
		return challenges;
	}

	/**
	 * Returns the challenge with this id, or null when there is no cursor or no row. challengeId
	 * must not be null, because toString is called on it.
	 */
	public static Challenge loadChallenge(Long challengeId){
		final Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
		final Cursor cursor = DBManager.getInstance().query(uri, null, COLUMN_ID + "=?", new String[]{challengeId.toString()}, null);
		Challenge challenge = null;
		if(cursor != null){
			if(cursor.getCount() > 0){
				challenge = new Challenge(cursor);
			}
			cursor.close();
		}
		return challenge;
	}

	private enum Status {

		PENDING(STATUS_PENDING), 
		OPEN(STATUS_OPENED), 
		CLOSED(STATUS_CLOSED);

		private final int statusValue;

		private Status(int statusValue) {
			this.statusValue = statusValue;
		}

		public int getStatusValue() {
			return statusValue;
		}

		/**
		 * Linear search over the three constants; an unknown code such as 0 yields null.
		 */
		public static Status getStatus(int statusValue) {
			Status selectedStatus = null;
			for(Status status : values()) {
				if(status.statusValue == statusValue) {
					selectedStatus = status;
				}
			}
			return selectedStatus;
		}
	}

}
