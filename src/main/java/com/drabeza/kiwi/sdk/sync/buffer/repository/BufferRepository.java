package com.drabeza.kiwi.sdk.sync.buffer.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drabeza.kiwi.sdk.sync.buffer.model.SyncBufferAction;
import com.drabeza.kiwi.sdk.sync.model.SyncFrequency;
import com.drabeza.kiwi.sdk.util.database.LocalDatabaseHelper;

import java.util.EnumSet;
import java.util.Set;

/**
 * The sync buffer in the SDK's local database: for each action, the sync that performs it,
 * whether it is pending and whether it stays pending after it is done.
 */
public class BufferRepository {

	private final LocalDatabaseHelper database;

	public BufferRepository(Context context) {
		this.database = LocalDatabaseHelper.getInstance(context);
	}

	public static void createTable(SQLiteDatabase db) {
		// The action is the primary key, so each action has exactly one row: one frequency, one
		// pending flag and one recurring flag.
		db.execSQL("CREATE TABLE sync_buffer (action TEXT PRIMARY KEY, frequency TEXT NOT NULL, pending INTEGER NOT NULL, "
				+ "recurring INTEGER NOT NULL)");
	}

	/**
	 * No older version of the table is kept: it is made anew.
	 */
	public static void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops every pending and scheduled action. They exist again only once
		// configured or scheduled anew.
		db.execSQL("DROP TABLE IF EXISTS sync_buffer");
		createTable(db);
	}

	public void save(SyncBufferAction action, SyncFrequency frequency, boolean pending, boolean recurring) {
		ContentValues row = new ContentValues();
		row.put("action", action.name());
		row.put("frequency", frequency.name());
		// Booleans are stored as 1 and 0, which the queries below compare against.
		row.put("pending", pending);
		row.put("recurring", recurring);
		// Replace overwrites the whole row, including its frequency and recurring flag.
		database.getWritableDatabase().insertWithOnConflict("sync_buffer", null, row, SQLiteDatabase.CONFLICT_REPLACE);
	}

	/**
	 * The pending actions of a sync, in the order of SyncBufferAction.
	 */
	public Set<SyncBufferAction> pending(SyncFrequency frequency) {
		// An EnumSet iterates in the enum's order whatever order the rows come back in, and it
		// cannot hold an action twice.
		Set<SyncBufferAction> actions = EnumSet.noneOf(SyncBufferAction.class);
		Cursor cursor = database.getReadableDatabase().query("sync_buffer", new String[] {"action"},
				"frequency = ? AND pending = 1", new String[] {frequency.name()}, null, null, null);
		try {
			while (cursor.moveToNext()) {
				// A stored name the enum no longer has throws here.
				actions.add(SyncBufferAction.valueOf(cursor.getString(0)));
			}
		} finally {
			cursor.close();
		}
		return actions;
	}

	/**
	 * A done action stops being pending, unless it is recurring.
	 */
	public void done(SyncBufferAction action) {
		ContentValues row = new ContentValues();
		row.put("pending", false);
		// The update matches the action whatever its frequency. Recurring rows are left alone, so
		// they stay pending.
		database.getWritableDatabase().update("sync_buffer", row, "action = ? AND recurring = 0", new String[] {action.name()});
	}
}
