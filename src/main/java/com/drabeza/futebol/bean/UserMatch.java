/*
 * Stores, per match, whether the user follows it and which team they picked, as one row of the
 * UserMatch table keyed by match id. getUserMatch loads a row, check and uncheck change the flag
 * in memory, and update writes it back. isFollowing and canFollow combine the flag with the
 * notification options of the shared UserSettings instance.
 */
package com.drabeza.futebol.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

public class UserMatch extends BaseEntity implements PersistenceBeanInterface {

    private static final long serialVersionUID = -6194703229161811993L;

    public static final String TABLE_NAME = "UserMatch";

    public static final String COLUMN_MATCH_ID = "matchId";

    public static final String COLUMN_TEAM_ID = "teamId";

    public static final String COLUMN_FOLLOW_MATCH = "followMatch";

    /**
     * Set by the first constructor but not written by toContentValues, so it is not stored and a
     * reloaded object has it null.
     */
    public String kiwiAppInstallId;

    public Long matchId;

    public boolean followMatch;

    public Long matchChoosenTeamId;

    public boolean forced;

    public static String createTableString() throws Exception {

        TableBuilder builder = new TableBuilder(TABLE_NAME);

        // matchId is the primary key and, below, also a foreign key to Matches._id, so each match
        // has at most one row.
        builder.setPrimaryKey(COLUMN_MATCH_ID, "INTEGER", false);

        builder.addFK(COLUMN_MATCH_ID, "INTEGER", "Matches", "_id",
                4,
                0);

        builder.addFK(COLUMN_TEAM_ID, "INTEGER", "Team", "_id",
                4,
                0);

        builder.addColumn(COLUMN_FOLLOW_MATCH, "INTEGER");

        return builder.toString();
    }

    public UserMatch(String kiwiAppInstallId, Long matchId, boolean followMatch) {

        this.kiwiAppInstallId = kiwiAppInstallId;
        this.matchId = matchId;
        this.followMatch = followMatch;
    }

    public UserMatch(Cursor cursor) {

        // NULL columns leave matchId and matchChoosenTeamId null rather than 0.
        if (!cursor.isNull(cursor.getColumnIndex(COLUMN_MATCH_ID))) {

            this.matchId = cursor.getLong(cursor.getColumnIndex(COLUMN_MATCH_ID));
        }

        if (!cursor.isNull(cursor.getColumnIndex(COLUMN_TEAM_ID))) {

            this.matchChoosenTeamId = cursor.getLong(cursor.getColumnIndex(COLUMN_TEAM_ID));
        }

        // The flag is stored as an integer, and any value above 0 reads as true.
        this.followMatch = cursor.getShort(cursor.getColumnIndex(COLUMN_FOLLOW_MATCH)) > 0;
    }

    public static UserMatch getUserMatch(Long matchId) {

        UserMatch userMatch = null;
        Cursor cursor = null;

        // matchId must be non-null; the result is null when no row exists for it.
        cursor = DBManager.getInstance().query(TABLE_NAME, null, COLUMN_MATCH_ID + "=?",
                new String[] {
                    matchId.toString()
                });

        if (cursor != null) {

            if (cursor.getCount() > 0) {

                userMatch = new UserMatch(cursor);
            }

            cursor.close();
        }

        return userMatch;
    }

    public void update() {

        DBManager.getInstance().insert(TABLE_NAME, toContentValues());
    }

    @Override
    public ContentValues toContentValues() {

        ContentValues values = new ContentValues();

        values.put(COLUMN_MATCH_ID, this.matchId);
        values.put(COLUMN_TEAM_ID, this.matchChoosenTeamId);
        // The boolean is stored as 1 or 0, which the Cursor constructor turns back into a boolean
        // with its > 0 test.
        values.put(COLUMN_FOLLOW_MATCH, this.followMatch);

        return values;
    }

    public void check() {

        this.followMatch = true;
    }

    public void uncheck() {

        this.followMatch = false;
    }

    public boolean isFollowing() {

        // With every notification option off, isFollowing and canFollow both return false;
        // otherwise exactly one of them is true, depending on the flag.
        return UserSettings.getUserSettings().atLeastOneOptionActive() && this.followMatch;
    }

    public boolean canFollow() {

        return UserSettings.getUserSettings().atLeastOneOptionActive() && !this.followMatch;
    }
}
