/*
 * Lazily created singleton that turns table names into content URIs under
 * DBContentProvider.BASE_CONTENT_URI and forwards queries, inserts, updates and deletes to the
 * ContentResolver. init must be given a Context before any method that uses the resolver runs.
 * Query methods return cursors already moved to their first row. Helper code builds WHERE clauses
 * either as "?" placeholders with separate arguments or as literal IN / NOT IN lists. isEmpty and
 * exist probe through the ONE_ROW_LIMIT path, so the provider fetches at most one row.
 */
package com.drabeza.futebol.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.drabeza.futebol.db.util.AsyncQueryHandler;

import java.text.Normalizer;
import java.util.regex.Pattern;

public class DBManager {

    private static DBManager sDBManager;
    /**
     * Matches the runs of combining accent marks that NFD decomposition leaves behind.
     */
    private static Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    protected Context mCtx;

    public void init(Context context) {
        mCtx = context;
    }

    /**
     * Creates the instance on first call without synchronization. The Context still has to be
     * supplied through init.
     */
    public static DBManager getInstance() {
        if (sDBManager == null) {
            sDBManager = new DBManager();
        }
        return sDBManager;
    }

    /**
     * For "São", NFD splits "ã" into "a" plus a combining tilde, and the pattern removes the
     * tilde, giving "Sao". A null input returns "".
     */
    public static String deAccent(String str) {
        if (str == null) return "";

        String nfdNormalizedString = Normalizer.normalize(str, Normalizer.Form.NFD);
        return pattern.matcher(nfdNormalizedString).replaceAll("");
    }

    /**
     * For {"a", "b"} this builds "a =? AND b =? AND ", then cuts the five characters of the
     * trailing " AND " to give "a =? AND b =?". An empty array gives "".
     */
    public String andBuilder(String[] dynamicAtt) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String att : dynamicAtt) {
            stringBuilder.append(att).append(" =? AND ");
        }

        String queryBuilder = stringBuilder.toString();
        if (queryBuilder.length() > 5) {
            queryBuilder = queryBuilder.substring(0, queryBuilder.length() - 5);
        }

        return queryBuilder;
    }

    public Cursor query(String tableName, String[] projection, String selection, String[] selectionArgs) {
        return query(tableName, projection, selection, selectionArgs, null);
    }

    public Cursor query(String tableName, String[] projection, String selection, String[] selectionArgs, String orderBy) {
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(tableName).build();
        Cursor cursor = mCtx.getContentResolver().query(uri, projection, selection, selectionArgs, orderBy);
        // Leaves the cursor on its first row. On an empty result moveToFirst returns false and the
        // cursor counts as after-last.
        if (cursor != null) cursor.moveToFirst();
        return cursor;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String orderBy) {
        Cursor cursor = mCtx.getContentResolver().query(uri, projection, selection, selectionArgs, orderBy);
        if (cursor != null) cursor.moveToFirst();
        return cursor;
    }

    public long update(String table, ContentValues values, String whereClause, String[] selectionArgs) {
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(table).build();
        return update(uri, values, whereClause, selectionArgs);
    }

    public long update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = mCtx.getContentResolver().update(uri, values, selection, selectionArgs);
        return count;
    }

    public Cursor queryAll(String tableName, String[] projection) {
        return query(tableName, projection, null, null);
    }

    public Cursor queryAll(String tableName) {
        return queryAll(tableName, null);
    }

    public boolean delete(String tableName, String idColumnName, Long id) {
        // A null or empty column name is passed through as the where clause itself. deleteAll
        // relies on this: SQLiteDatabase.delete with an empty clause removes every row.
        String whereValue = idColumnName;
        if (!TextUtils.isEmpty(idColumnName)) {
            whereValue = idColumnName + " = ?";
        }
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(tableName).build();
        return mCtx.getContentResolver().delete(uri, whereValue,
                id != null ? new String[]{String.valueOf(id)} : null) > 0;
    }

    public boolean delete(String tableName, String[] idColumnNames, String[] ids) {
        String whereToDelete = "";
        // For {"a", "b"} this builds "a = ? AND b = ?". ids must give one value per column, in the
        // same order.
        for (int i = 0; i < idColumnNames.length; i++) {
            whereToDelete = whereToDelete + idColumnNames[i] + " = ?";

            if (i < (idColumnNames.length - 1)) {
                whereToDelete = whereToDelete + " AND ";
            }
        }
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(tableName).build();
        return mCtx.getContentResolver().delete(uri, whereToDelete, ids) > 0;
    }

    public boolean deleteIn(String table, String columnName, Long[] ids) {
        String whereValue = columnName;
        if (!TextUtils.isEmpty(columnName)) {
            // The ids are written into the SQL text, so [1, 2] becomes "col in (1, 2)" and no
            // selection arguments are passed.
            whereValue = columnName + " in (" + TextUtils.join(", ", ids) + ")";
        }
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(table).build();
        return mCtx.getContentResolver().delete(uri, whereValue, null) > 0;
    }

    /**
     * Shared worker for both public overloads, which pass idsJoin already formatted. whereExtra is
     * ANDed in front of the list, as in "type = 1 AND id not in (4, 5)".
     */
    private boolean deleteNotIn(String table, String columnName, String idsJoin, String whereExtra) {
        String whereValue = columnName;
        if (!TextUtils.isEmpty(columnName)) {
            whereValue = columnName + " not in (" + idsJoin + ")";
        }
        if (!TextUtils.isEmpty(whereExtra)) {
            whereValue = whereExtra + " AND " + whereValue;
        }
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(table).build();
        return mCtx.getContentResolver().delete(uri, whereValue, null) > 0;
    }

    public boolean deleteNotIn(String table, String columnName, Long[] ids, String whereExtra) {
        String idsJoin = TextUtils.join(", ", ids);
        return deleteNotIn(table, columnName, idsJoin, whereExtra);
    }

    public boolean deleteNotIn(String table, String columnName, String[] ids, String whereExtra) {
        String[] quotedIds = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // sqlEscapeString wraps each id in single quotes and doubles any quote inside it, so
            // O'Neil becomes 'O''Neil'.
            quotedIds[i] = DatabaseUtils.sqlEscapeString(ids[i]);
        }
        String idsJoin = TextUtils.join(", ", quotedIds);
        return deleteNotIn(table, columnName, idsJoin, whereExtra);
    }

    public boolean deleteAll(String tableName) {
        // An empty column and a null id give an empty where clause, so every row of the table is
        // deleted.
        return delete(tableName, new String(), null);
    }

    public long insert(String tableName, ContentValues values) {
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(tableName).build();
        // The provider puts the new row id in the last path segment of the returned URI, and that
        // id is parsed back here. A failed insert throws SQLException from the provider.
        return Integer.parseInt(mCtx.getContentResolver().insert(uri, values).getLastPathSegment());
    }

    public void insertList(String tableName, ContentValues[] contentValues, boolean async) {
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(tableName).build();
        if (async) {
            AsyncQueryHandler asyncQueryHandler = new AsyncQueryHandler(mCtx.getMainLooper(), mCtx.getContentResolver());
            asyncQueryHandler.startBulkInsert(0, null, uri, contentValues);
        } else {
            // This branch calls the provider's bulkInsert directly, which writes all rows in one
            // transaction.
            mCtx.getContentResolver().bulkInsert(uri, contentValues);
        }
    }

    public Loader<Cursor> getLoader(String tableName) {
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(tableName).build();
        // The CursorLoader queries this table URI, and the provider registers the cursor on it for
        // change notifications.
        return new CursorLoader(mCtx, uri, null, null, null, null);
    }

    public Loader<Cursor> getLoader(String tableName, String[] projection, String selection, String[] selectionArgs, String orderBy) {
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(tableName).build();
        return new CursorLoader(mCtx, uri, projection, selection, selectionArgs, orderBy);
    }

    public Loader<Cursor> getLoader(Uri uri, String[] projection, String selection, String[] selectionArgs, String orderBy) {
        return new CursorLoader(mCtx, uri, projection, selection, selectionArgs, orderBy);
    }

    public boolean isEmpty(String tableName) {
        return isEmpty(tableName, null, null);
    }

    public boolean isEmpty(String tableName, String column, String value) {
        int count = -1;

        // The ONE_ROW_LIMIT segment comes before the table name, so the provider caps the result
        // at one row while the table stays the last segment.
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(DBContentProvider.ONE_ROW_LIMIT).appendPath(tableName).build();

        StringBuilder selectionSB = new StringBuilder();
        String selectionArgs[] = null;

        // With no column the selection stays "", so any row at all makes the table count as
        // non-empty.
        if (!TextUtils.isEmpty(column)) {
            selectionSB.append(column).append("=?");
            if (!TextUtils.isEmpty(value)) {
                selectionArgs = new String[]{value};
            }
        }

        Cursor cursor = mCtx.getContentResolver().query(uri, null, selectionSB.toString(), selectionArgs, null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
            // Because of the limit, count is 0 or 1. A null cursor falls through and returns
            // false, which means not empty.
            return count < 1;
        }

        return false;
    }

    public boolean exist(String tableName, String[] idColumnNames, String[] ids) {
        int count = -1;

        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(DBContentProvider.ONE_ROW_LIMIT).appendPath(tableName).build();
        // For {"matchId", "userId"} the selection is "matchId =? AND userId =?", and ids fills the
        // placeholders in order.
        String selection = andBuilder(idColumnNames);
        Cursor cursor = mCtx.getContentResolver().query(uri, null, selection, ids, null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
            return count > 0;
        }
        return false;
    }
}
