/*
 * Persists chat role records (name, role, colour string) in the Chat_roles table, keyed by a text
 * id, through DBManager. toContentValues and the cursor constructor map fields to columns in
 * opposite directions, while getAll and getChatRole read rows back.
 */
package com.drabeza.futebol.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

import java.util.ArrayList;
import java.util.List;

public class ChatRole extends BaseEntity implements PersistenceBeanInterface {

	private static final long serialVersionUID = 1L;
	public static final String TABLE_NAME = "Chat_roles";

	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_ROLE = "role";
	public static final String COLUMN_COLOR = "color";

	public String facebook_id;
	public String name;
	public String role;
	public String color_string;

	@Override
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		// facebook_id is written to the _id column, which createTableString makes the TEXT primary
		// key.
		values.put(COLUMN_ID, facebook_id);
		values.put(COLUMN_NAME, name);
		values.put(COLUMN_ROLE, role);
		values.put(COLUMN_COLOR, color_string);
		return values;
	}

	/**
	 * Exceptions from TableBuilder propagate to the caller.
	 */
	public static String createTableString() throws Exception {
		TableBuilder tb = new TableBuilder(TABLE_NAME);

		tb.setPrimaryKey(COLUMN_ID, "TEXT", false);
		tb.addColumn(COLUMN_NAME, "TEXT");
		tb.addColumn(COLUMN_ROLE, "TEXT");
		tb.addColumn(COLUMN_COLOR, "TEXT");

		return tb.toString();
	}

	/**
	 * Column indexes are looked up by name for each row; the values come from the cursor's current
	 * position, which the caller sets.
	 */
	public ChatRole(Cursor cursor) {
		this.facebook_id = cursor.getString(cursor.getColumnIndex(COLUMN_ID));
		this.name = cursor.getString(cursor.getColumnIndex(COLUMN_NAME));
		this.role = cursor.getString(cursor.getColumnIndex(COLUMN_ROLE));
		this.color_string = cursor
				.getString(cursor.getColumnIndex(COLUMN_COLOR));
	}

	/**
	 * Returns an empty list, never null, when the cursor is null or has no rows; a non-null cursor
	 * is always closed.
	 */
	public static List<ChatRole> getAll() {
		List<ChatRole> result = new ArrayList<ChatRole>();
		Cursor cursor = DBManager.getInstance().query(
				ChatRole.TABLE_NAME,
				null,
				null, null);
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				// A fresh cursor sits before the first row, so it must be moved there before
				// reading.
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					result.add(new ChatRole(cursor));
					cursor.moveToNext();
				}
			}
			cursor.close();
		}

		return result;
	}

	/**
	 * Returns null when the cursor is null or has no row for the id; a non-null cursor is closed
	 * before returning.
	 */
	public static ChatRole getChatRole(String facebook_id) {
		ChatRole result = null;
		Cursor cursor = DBManager.getInstance().query(
				ChatRole.TABLE_NAME,
				null,
				COLUMN_ID + "=?", new String[] { facebook_id });
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				result = new ChatRole(cursor);
			}
			cursor.close();
		}

		return result;
	}

}
