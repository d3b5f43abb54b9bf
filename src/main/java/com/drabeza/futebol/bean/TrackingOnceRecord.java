/*
 * Defines the OnceRecords table, whose rows tie an event prefix and key to a match id, and checks
 * whether a row with a given combination of the three exists.
 */
package com.drabeza.futebol.bean;

import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

public class TrackingOnceRecord {

    private static final String COLUMN_EVENT_KEY = "EVENT_KEY";

    private static final String COLUMN_EVENT_PREFIX = "EVENT_PREFIX";

    private static final String COLUMN_MATCH_ID = "MATCH_ID";

    private static final String COLUMN_ID = "_id";

    private static final String TABLE_NAME = "OnceRecords";

    public static String createTableString() throws Exception {

        TableBuilder builder = new TableBuilder(TABLE_NAME);

        builder.setPrimaryKey(COLUMN_ID, "INTEGER", false);

        builder.addColumn(COLUMN_MATCH_ID, "INTEGER");
        builder.addColumn(COLUMN_EVENT_KEY, "TEXT");
        builder.addColumn(COLUMN_EVENT_PREFIX, "TEXT", false);

        return builder.toString();
    }

    public String matchId;

    public String eventKey;

    public String eventPrefix;

    /**
     * Uses its parameters, not the instance fields of the same names. Each column name is paired
     * by position with the value at the same index, and matchId must be non-null because it is
     * converted with toString.
     */
    public boolean exist(Long matchId, String eventPrefix, String eventKey) {

        return DBManager.getInstance().exist(
                TABLE_NAME,
                new String[] {
                        COLUMN_MATCH_ID, COLUMN_EVENT_PREFIX, COLUMN_EVENT_KEY
                },
                new String[] {
                        matchId.toString(), eventPrefix, eventKey
                });
    }
}
