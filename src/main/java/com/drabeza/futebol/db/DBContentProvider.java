/*
 * Exposes the app's SQLite database as a content provider in which the last URI path segment names
 * the table. Inserts replace rows on conflict, and writes notify observers of the URI so cursors
 * and loaders on that table reload. Two marker segments change how queries run: RAW runs the
 * selection as a full SQL statement, and ONE_ROW_LIMIT caps the result at one row. Both then
 * rebuild a plain base-plus-table URI for notifications. setupAuthority must run before
 * BASE_CONTENT_URI is used, because the field starts out null.
 */
package com.drabeza.futebol.db;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

public class DBContentProvider extends ContentProvider {

    private static String AUTHORITY = "com.drabeza.futebol";
    public static Uri BASE_CONTENT_URI;
    public static final String ORDER_BY = " ORDER BY ";
    public static final String RAW = "raw_query";
    public static final String ONE_ROW_LIMIT = "one_row_limit";
    protected SQLiteOpenHelper sqlHelper;

    /**
     * Sets both AUTHORITY, which getType reads, and the base URI from which every table URI in
     * DBManager is built.
     */
    public static void setupAuthority(String providerStr) {
        AUTHORITY = providerStr;
        BASE_CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        String table = uri.getLastPathSegment();
        int count = sqlHelper.getWritableDatabase().delete(
                table, selection, selectionArgs
                );

        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    @Override
    public String getType(Uri uri) {
        return ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd." + AUTHORITY;
    }

    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values) {

        String table = uri.getLastPathSegment();

        SQLiteDatabase db = sqlHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                db.insertWithOnConflict(table, null, value, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // Commits only when every insert got through. A disk I/O error skips this line, so
            // endTransaction rolls back the whole batch. Either way the method returns
            // values.length and not the number of rows written.
            db.setTransactionSuccessful();
            getContext().getContentResolver().notifyChange(uri, null);
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        } finally {
            db.endTransaction();
        }

        return values.length;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        String table = uri.getLastPathSegment();

        long rowID;
        Uri _uri = null;

        SQLiteDatabase db = sqlHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            rowID = db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (rowID > -1) {
                _uri = ContentUris.withAppendedId(uri, rowID);
                getContext().getContentResolver().notifyChange(uri, null);
                db.setTransactionSuccessful();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Crashlytics.logException(throwable);
        } finally {
            db.endTransaction();
        }

        if (_uri == null) throw new SQLException("Failed to insert row into " + uri);
        return _uri;
    }

    @Override
    public boolean onCreate() {

        // Uses the helper instance from SoccerSQLHelper.getInstance instead of creating one per
        // provider.
        sqlHelper = SoccerSQLHelper.getInstance(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {

        SQLiteDatabase db = sqlHelper.getReadableDatabase();
        Cursor cursor = null;
        String table = uri.getLastPathSegment();

        // For RAW URIs the projection is ignored and the selection must be a full statement. A
        // selection of "SELECT * FROM T" with sortOrder "name" runs as "SELECT * FROM T ORDER BY
        // name".
        if (uri.toString().contains(RAW)) {

            // Rebuilds the URI as base plus table, so the cursor watches the same URI that plain
            // inserts and updates on that table notify.
            uri = BASE_CONTENT_URI.buildUpon().appendPath(table).build();
            StringBuilder builder = new StringBuilder(selection);

            if (!TextUtils.isEmpty(sortOrder)) {
                builder.append(ORDER_BY).append(sortOrder);
            }
            cursor = db.rawQuery(builder.toString(), selectionArgs);

        } else if (uri.toString().contains(ONE_ROW_LIMIT)) {
            // Limit "1" returns at most one row, which is all that DBManager's isEmpty and exist
            // need.
            cursor = db.query(false, table, projection, selection, selectionArgs, null, null, sortOrder, "1");
            uri = BASE_CONTENT_URI.buildUpon().appendPath(table).build();
        } else {
            cursor = db.query(false, table, projection, selection, selectionArgs, null, null, sortOrder, null);
        }

        if (cursor != null) {
            // Registers the cursor on the URI, so a notifyChange on it marks the cursor for
            // reloading.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = uri.getLastPathSegment();
        int count = 0;

        SQLiteDatabase db = sqlHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // In RAW mode the selection is run as a statement by execSQL. values and selectionArgs
            // are ignored, and the returned count stays 0.
            if (uri.toString().contains(RAW)) {

                uri = BASE_CONTENT_URI.buildUpon().appendPath(table).build();
                db.execSQL(selection);
            } else {
                count = db.update(table, values, selection, selectionArgs);
            }

            // Any Throwable thrown before this line is logged and swallowed, and the transaction
            // rolls back.
            db.setTransactionSuccessful();
            getContext().getContentResolver().notifyChange(uri, null);
        } catch (Throwable e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }finally {
            db.endTransaction();
        }

        return count;
    }

}
