/*
 * Owns the SDK's single local SQLite database, hands table creation and upgrades to the event and
 * buffer repositories, and can delete the database file.
 */
package com.drabeza.kiwi.sdk.util.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drabeza.kiwi.sdk.event.repository.EventRepository;
import com.drabeza.kiwi.sdk.sync.buffer.repository.BufferRepository;
import com.drabeza.kiwi.sdk.util.log.KLog;

import java.io.File;

public class LocalDatabaseHelper extends SQLiteOpenHelper {

	private static LocalDatabaseHelper instance;

	private File databaseFile;

	/**
	 * Synchronized so that concurrent first calls build only one helper. Only the application
	 * context is held, so no Activity is kept alive.
	 */
	public static synchronized LocalDatabaseHelper getInstance(Context ctx) {
		if (instance == null) {
			instance = new LocalDatabaseHelper(ctx.getApplicationContext());
		}
		return instance;
	}

	private LocalDatabaseHelper(Context ctx) {
		// Raising this version (now 3) makes SQLiteOpenHelper call onUpgrade on the next open, and
		// each repository must handle it.
		super(ctx, "KIWI_SDK_LOCAL", null, 3);
		databaseFile = ctx.getDatabasePath("KIWI_SDK_LOCAL");
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		EventRepository.createTable(db);
		BufferRepository.createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		EventRepository.upgradeTable(db, oldVersion, newVersion);
		BufferRepository.upgradeTable(db, oldVersion, newVersion);
	}

	/**
	 * Overridden because SQLiteOpenHelper's default onDowngrade throws, which would stop an older
	 * build from opening a newer database.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion,
							int newVersion) {
		// Downgrades are ignored.
	}

	public void deleteDatabase() {
		try {
			// Closed first so no open connection holds the file. The next database access through
			// this same instance recreates the file through onCreate.
			this.close();
			this.databaseFile.delete();
		} catch (Exception e) {
			KLog.e(this, "KIWI_SDK", "Delete database FAILED!", e);
		}
	}

}
