/*
 * Local per-match state, a chat string and whether a win dialog has been shown, stored in
 * MatchInfo keyed by match id. getMatchInfo reads it through the content provider URI and falls
 * back to a fresh object with only the id set, so callers always get a non-null instance; insert
 * writes the current fields.
 */
package com.drabeza.futebol.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

public class MatchInfo extends BaseEntity implements PersistenceBeanInterface {

	private static final long serialVersionUID = -2105308794071473556L;

	public static final String TABLE_NAME = "MatchInfo";
	public static final String COLUMN_MATCH_ID = "match_id";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_CHAT = "chat";
	public static final String COLUMN_WIN_DIALOG_SHOWN = "win_dialog_shown";

	public Long matchId;
	public String chat;
	public boolean hasWinDialogShown;

	public MatchInfo() {
	}

	public static String createTableString() throws Exception {
		TableBuilder tb = new TableBuilder(TABLE_NAME);
		// match_id is both the primary key and a reference to Matches._id.
		tb.setPrimaryKey(
				COLUMN_MATCH_ID, "INTEGER", false);
		tb.addFK(
				COLUMN_MATCH_ID, "INTEGER", "Matches", "_id", 4, 0);
		tb.addColumn(COLUMN_CHAT, "TEXT", false);
		tb.addColumn(COLUMN_WIN_DIALOG_SHOWN, "INTEGER");

		return tb.toString();
	}

	public MatchInfo(Cursor cursor) {
		this.matchId = cursor.getLong(cursor.getColumnIndex(COLUMN_MATCH_ID));
		this.chat = cursor.getString(cursor.getColumnIndex(COLUMN_CHAT));
		// The flag is stored as an integer; any positive value reads as true.
		this.hasWinDialogShown = cursor.getShort(cursor
				.getColumnIndex(COLUMN_WIN_DIALOG_SHOWN)) > 0;
	}

	public static MatchInfo getMatchInfo(Long matchId) {
		MatchInfo result = null;
		Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon()
				.appendPath(TABLE_NAME).build();
		String selection = COLUMN_MATCH_ID + "=?";
		String[] selectionArgs = { matchId.toString() };
		Cursor cursor = DBManager.getInstance().query(uri, null, selection,
				selectionArgs, null);

		if (cursor != null) {
			if (cursor.getCount() > 0) {
				result = new MatchInfo(cursor);
			}
			cursor.close();
		}
		
		// With no row, or a null cursor, the result has a null chat and hasWinDialogShown false.
		if (result == null){
			result = new MatchInfo();
			result.matchId = matchId;
		}

		return result;
	}

	public void insert() {
		DBManager.getInstance().insert(TABLE_NAME, toContentValues());
	}

	@Override
	public ContentValues toContentValues() {
		ContentValues cv = new ContentValues();
		cv.put(COLUMN_MATCH_ID, this.matchId);
		cv.put(COLUMN_CHAT, this.chat);
		// The boolean goes into the INTEGER column and is read back with the > 0 test in the
		// cursor constructor.
		cv.put(COLUMN_WIN_DIALOG_SHOWN, this.hasWinDialogShown);
		return cv;
	}
}
