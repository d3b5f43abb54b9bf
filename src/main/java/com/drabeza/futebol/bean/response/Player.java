/*
 * Maps a player row between a SQLite cursor, the ContentValues used for writes and the SQL that
 * creates the Player table. The cursor constructor can read plain column names or prefixed
 * aliases, so a player can be read out of a joined query whose columns were renamed by
 * projectionAs. The prefix given to the constructor must match the one given to projectionAs and
 * as. getPlayer looks up one row by id through DBManager and closes the cursor before returning.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;
import com.drabeza.futebol.enumeration.PositionEnum;

/**
 * Player bean
 * 
 */
public class Player extends BaseEntity {

    private static final long serialVersionUID = 6124535424247259424L;

    public static final String TABLE_NAME = "Player";

    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_NAME = "name";

    public static final String COLUMN_TEAM_ID = "teamId";

    public static final String COLUMN_SQUAD_NUMBER = "squad_number";

    public static final String COLUMN_POSITION = "position";

    /**
     * Reads plain, unprefixed column names, including the plain _id.
     */
    public Player(Cursor c) {
        this(c, "", true);
    }

    /**
     * The cursor must already sit on a row, because each column is read from its current position.
     */
    public Player(Cursor c, String prefix, boolean useSimpleId) {
        super();
        // A null or empty prefix adds nothing; prefix "p" makes the constructor look for columns
        // such as "p_name".
        String realPrefix = TextUtils.isEmpty(prefix) ? "" : prefix + "_";

        // With useSimpleId the id is read from plain "_id" while the other columns stay prefixed,
        // matching projectionAs called with includeSimpleId.
        this.id = c.getLong(c.getColumnIndex((useSimpleId ? "" : realPrefix) + "_id"));
        this.name = c.getString(c.getColumnIndex(realPrefix + COLUMN_NAME));
        this.teamId = c.getLong(c.getColumnIndex(realPrefix + COLUMN_TEAM_ID));
        this.squad_number = c.getInt(c.getColumnIndex(realPrefix + COLUMN_SQUAD_NUMBER));
        // valueOf throws if the stored text is null or is not a PositionEnum constant name.
        // toContentValues never writes null here, so its rows always read back.
        this.position = PositionEnum.valueOf(c.getString(c.getColumnIndex(realPrefix + COLUMN_POSITION)));
    }

    /**
     * Example: as("p", "name") returns "p.name as p_name", the alias the prefixed constructor
     * reads.
     */
    public static String as(String prefix, String column) {
        return new StringBuilder(prefix).append(".").append(column).append(" as ").append(prefix).append("_")
            .append(column).toString();
    }

    /**
     * Builds the select list for all five columns of a table aliased as prefix. With
     * includeSimpleId the id keeps its plain name, as in "p._id as _id , p.teamId as p_teamId ,
     * ...".
     */
    public static String projectionAs(String prefix, boolean includeSimpleId) {
        return new StringBuilder((includeSimpleId) ? prefix + "." + COLUMN_ID + " as " + COLUMN_ID : Player.as(
            prefix, COLUMN_ID)).append(" , ").append(Player.as(prefix, COLUMN_TEAM_ID)).append(" , ")
            .append(Player.as(prefix, COLUMN_SQUAD_NUMBER)).append(" , ").append(Player.as(prefix, COLUMN_POSITION))
            .append(" , ").append(Player.as(prefix, COLUMN_NAME)).toString();
    }

    /**
     * Responsible for creating the table
     */
    public static String createTableString() throws Exception {
        TableBuilder tb = new TableBuilder(TABLE_NAME);
        tb.setPrimaryKey(COLUMN_ID, "INTEGER", false);

        tb.addColumn(COLUMN_NAME, "TEXT");

        // teamId is added as a foreign key to the _id column of the Team table.
        tb.addFK(COLUMN_TEAM_ID, "INTEGER", "Team", "_id", 4, 0);

        tb.addColumn(COLUMN_SQUAD_NUMBER, "INTEGER", false);
        tb.addColumn(COLUMN_POSITION, "TEXT");

        return tb.toString();
    }

    /**
     * Returns null when id is null, when no cursor comes back or when no row matches.
     */
    public static Player getPlayer(Long id) {
        Player ret = null;
        if (id != null) {
            Cursor c =
                DBManager.getInstance().query(TABLE_NAME, null, Player.COLUMN_ID + "=?", new String[] { id.toString() });

            if (c != null) {
                if (c.getCount() > 0) {
                    ret = new Player(c);
                }
                // Closed whether or not a row was found.
                c.close();
            }
        }

        return ret;
    }

    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_ID, this.id);
        cv.put(COLUMN_NAME, this.name);
        if (this.position != null) {
            cv.put(COLUMN_POSITION, this.position.name());
        }
        else {
            // A missing position is stored as INVALID, so rows written here never hold a null
            // position.
            cv.put(COLUMN_POSITION, PositionEnum.INVALID.name());
        }
        cv.put(COLUMN_SQUAD_NUMBER, this.squad_number);
        cv.put(COLUMN_TEAM_ID, this.teamId);
        return cv;
    }

    public Long id;

    public String name;

    public Long teamId;

    public Integer squad_number;

    public PositionEnum position;
}
