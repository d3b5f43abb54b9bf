/*
 * Keeps tracked events in the "events" table of the SDK's local database until they can be sent.
 * Rows are built by the static row method, stored in one transaction by insert, and read back
 * oldest first by load. The maps that load returns are what delete expects: it removes each one by
 * its "id" entry. deleteOlderThan trims by created_at, which is in seconds. createTable and
 * upgradeTable are static so the database helper can run them on its own connection.
 */
package com.drabeza.kiwi.sdk.event.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drabeza.kiwi.sdk.util.JsonUtils;
import com.drabeza.kiwi.sdk.util.TimeUtils;
import com.drabeza.kiwi.sdk.util.database.LocalDatabaseHelper;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tracked events that wait to be sent, in the SDK's local database.
 */
public class EventRepository {

	/**
	 * Tells Jackson to read a stored payload back as a Map of String to String rather than a raw
	 * Map.
	 */
	private static final TypeReference<Map<String, String>> PAYLOAD = new TypeReference<Map<String, String>>() {
	};

	private final LocalDatabaseHelper database;

	public EventRepository(Context context) {
		this.database = LocalDatabaseHelper.getInstance(context);
	}

	public static void createTable(SQLiteDatabase db) {
		// AUTOINCREMENT ids only grow, so ordering by id in load gives insertion order.
		db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, payload TEXT, "
				+ "created_at INTEGER NOT NULL)");
	}

	/**
	 * No older version of the table is kept: it is made anew.
	 */
	public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every event still waiting is lost on an upgrade, whatever the two versions are.
		db.execSQL("DROP TABLE IF EXISTS events");
		createTable(db);
	}

	/**
	 * An event as it is stored, tracked now.
	 */
	public static ContentValues row(String name, Map<String, String> payload) {
		ContentValues row = new ContentValues();
		row.put("name", name);
		row.put("payload", JsonUtils.writeValueAsString(payload));
		// Seconds, the same unit deleteOlderThan compares against.
		row.put("created_at", TimeUtils.currentTimeSeconds());
		return row;
	}

	public void insert(List<ContentValues> rows) {
		SQLiteDatabase db = database.getWritableDatabase();
		// The transaction is committed only if the loop finishes. An exception rolls back every
		// row of the batch. SQLiteDatabase.insert reports a failed row by returning -1 rather than
		// throwing, so such a row is skipped and the rest still commit.
		db.beginTransaction();
		try {
			for (ContentValues row : rows) {
				db.insert("events", null, row);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * The oldest events, at most limit, each with its id, name, payload and created_at (seconds).
	 */
	public List<Map<String, Object>> load(int limit) {
		List<Map<String, Object>> events = new ArrayList<Map<String, Object>>();
		// The limit goes to SQLite as text; 0 returns no rows, and a negative value means no
		// limit.
		Cursor cursor = database.getReadableDatabase().query("events", new String[] {"id", "name", "payload", "created_at"},
				null, null, null, null, "id", String.valueOf(limit));
		try {
			while (cursor.moveToNext()) {
				Map<String, Object> event = new LinkedHashMap<String, Object>();
				// The indexes follow the column array passed to the query above.
				event.put("id", cursor.getLong(0));
				event.put("name", cursor.getString(1));
				event.put("payload", JsonUtils.readValue(cursor.getString(2), PAYLOAD));
				event.put("created_at", cursor.getLong(3));
				events.add(event);
			}
		} finally {
			cursor.close();
		}
		return events;
	}

	public void delete(List<Map<String, Object>> events) {
		SQLiteDatabase db = database.getWritableDatabase();
		for (Map<String, Object> event : events) {
			// Each id is deleted on its own, outside any transaction; an id that is no longer
			// there deletes nothing.
			db.delete("events", "id = ?", new String[] {String.valueOf(event.get("id"))});
		}
	}

	public void deleteOlderThan(long seconds) {
		// The comparison is strict: with seconds = 1000, a row at 999 is deleted and a row at 1000
		// is kept.
		database.getWritableDatabase().delete("events", "created_at < ?", new String[] {String.valueOf(seconds)});
	}
}
