/*
 * Row of the Lineup table linking a match, player and team with a StatsType. Rows are written
 * through toContentValues and read from cursors that use either plain column names or the prefixed
 * aliases that as and projectionAs produce for joins. createTableString defines a composite key
 * and foreign keys; getLineupLoader returns a Loader over one match's rows ordered by type.
 */
package com.drabeza.futebol.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;
import com.drabeza.futebol.enumeration.StatsType;

public class Lineup extends BaseEntity implements PersistenceBeanInterface {

    private static final long serialVersionUID = 7128683540443889375L;

    public static final String TABLE_NAME      = "Lineup";
    public static final String COLUMN_ID        = "_id";
    public static final String COLUMN_MATCH_ID  = "match_id";
    public static final String COLUMN_PLAYER_ID = "player_id";
    public static final String COLUMN_TEAM_ID   = "team_id";
    public static final String COLUMN_TYPE      = "type";
    
    public final static String PLAYER_MNEMONIC = "player";
    public final static String LINEUP_MNEMONIC = "lineup";
    public final static String NOTIFICATION_URI = "DoubleLineUp"; 

    /* Default properties */
    public Long               match_id;
    public Long               player_id;
    public StatsType          type;
    public Long               team_id;

    public Lineup(Long matchId, Long playerId, StatsType type, Long teamId) {
        this.match_id = matchId;
        this.player_id = playerId;
        this.type = type;
        this.team_id = teamId;
    }

    /**
     * A non-empty mnemonic prefixes each column name, so "l" reads "l_player_id", the alias
     * projectionAs("l") produces; an empty or null mnemonic reads plain names. The type text must
     * equal a StatsType constant name, or valueOf throws.
     */
    public Lineup(Cursor cursor, String mnemonic, boolean qualified) {
    	String mnemonicDot = TextUtils.isEmpty(mnemonic) ? "" : mnemonic + "_";
        this.player_id = cursor.getLong(cursor.getColumnIndex(mnemonicDot + COLUMN_PLAYER_ID));
        this.match_id = cursor.getLong(cursor.getColumnIndex(mnemonicDot + COLUMN_MATCH_ID));
        this.team_id  = cursor.getLong(cursor.getColumnIndex(mnemonicDot + COLUMN_TEAM_ID));
        this.type = StatsType.valueOf(cursor.getString(cursor.getColumnIndex(mnemonicDot + COLUMN_TYPE)));
    }
    
    /**
     * Empty mnemonic, so plain column names are read.
     */
    public Lineup(Cursor cursor) {
    	this(cursor, "", true);
    }

    public static String createTableString() throws Exception {
        TableBuilder tb = new TableBuilder(TABLE_NAME);
        // The key is (match, player, type), so a player can appear once per type in a match; team
        // is not part of it.
        tb.setPrimaryKey(new String[] { COLUMN_MATCH_ID, COLUMN_PLAYER_ID, COLUMN_TYPE },
                        new String[] { "INTEGER", "INTEGER", "TEXT" });
        // Each id column references _id of the named table.
        tb.addFK(COLUMN_MATCH_ID, "INTEGER", "Matches", "_id",
                        4, 0);
        tb.addFK(COLUMN_PLAYER_ID, "INTEGER", "Player", "_id",
                        4, 0);
        tb.addFK(COLUMN_TEAM_ID, "INTEGER", "Team", "_id",
                        4, 0);
        return tb.toString();
    }

    /**
     * Selects rows by match id through the content provider URI for this table and orders them by
     * the type column's text.
     */
    public static Loader<Cursor> getLineupLoader(Long matchId) {
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
        String select = COLUMN_MATCH_ID + "=?";
        String order = COLUMN_TYPE;
        return DBManager.getInstance().getLoader(uri, null, select,
                        new String[] { matchId.toString() }, order);
    }
    
    /**
     * Builds one aliased select term, e.g. as("l", "player_id") gives "l.player_id as
     * l_player_id".
     */
    public static String as(String tableName, String columnName) {
        return new StringBuilder(tableName).append(".").append(columnName).append(" as ").append(tableName).append("_").append(columnName).toString(); 
    }
    
    /**
     * Joins the four aliased columns with " , "; the aliases are the names the cursor constructor
     * reads when given the same mnemonic.
     */
    public static String projectionAs(String mnemonic) {
        return new StringBuilder()
                        .append(as(mnemonic, Lineup.COLUMN_PLAYER_ID))
                        .append(" , ")
                        .append(as(mnemonic, Lineup.COLUMN_MATCH_ID))
                        .append(" , ")
                        .append(as(mnemonic, Lineup.COLUMN_TEAM_ID))
                        .append(" , ")
                        .append(as(mnemonic, Lineup.COLUMN_TYPE))
                        .toString();
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();

        contentValues.put(COLUMN_MATCH_ID, match_id);
        contentValues.put(COLUMN_PLAYER_ID, player_id);
        contentValues.put(COLUMN_TEAM_ID, team_id);
        // type is stored by enum name, which StatsType.valueOf reverses when reading; a null type
        // throws here.
        contentValues.put(COLUMN_TYPE, type.name());

        return contentValues;
    }

}
