/*
 * Maps a team row, either plain or aliased with a prefix inside a match query, to id, name and
 * logo URLs. getSelectionClause writes the aliases that the Cursor constructor later reads with
 * the same prefix, and getMyWhereClause filters on one of those aliases. getTeamsLoader searches
 * choosable teams by name prefix, and getTeam loads one team by id.
 */
package com.drabeza.futebol.bean;

import android.database.Cursor;
import android.net.Uri;
import android.net.Uri.Builder;
import android.support.v4.content.Loader;

import com.drabeza.futebol.bean.response.LogoImageUrl;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;

public class StadiumMatchTeam extends BaseEntity {

    private static final long serialVersionUID = -7122495219468585460L;

    public static final String TABLE_NAME = "Team";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";

    public static final String COLUMN_SMALL = "small";
    public static final String COLUMN_MEDIUM = "medium";
    public static final String COLUMN_LARGE = "large";
    public static final String COLUMN_EXTRA_SMALL = "extra_small";
    public static final String COLUMN_EXTRA_LARGE = "extra_large";

    public Long id;

    public String name;

    public LogoImageUrl logoImageUrl;

    /**
     * A null prefix leaves every field null, and an empty prefix, as getTeam passes, reads the
     * plain column names. The id stays null when the column holds NULL, instead of becoming 0 from
     * getLong.
     */
    public StadiumMatchTeam(Cursor cursor, String prefix) {
        if (prefix != null) {

            // The null check and the value both read the prefixed "_id" column.
            if (!cursor.isNull(cursor.getColumnIndex(prefix + COLUMN_ID))) {
                this.id = cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_ID));
            }

            this.name = cursor.getString(cursor.getColumnIndex(prefix + COLUMN_NAME));
            // LogoImageUrl is given the same prefix to read its own image columns.
            this.logoImageUrl = new LogoImageUrl(cursor, prefix);
        }
    }

    /**
     * Aliases each team column as prefix plus column name, seven columns in all, with no trailing
     * comma. For example, mnemonic awayteam and prefix awayteam_ give "awayteam._id as
     * 'awayteam__id', awayteam.name as 'awayteam_name', ...".
     */
    public static String getSelectionClause(String mnemonic, String prefix) {

        final StringBuilder sb = new StringBuilder();

        // ID:
        sb.append(mnemonic).append(".").append(COLUMN_ID).append(" as '").append(prefix).append(COLUMN_ID)
                        .append("', ");

        // Name:
        sb.append(mnemonic).append(".").append(COLUMN_NAME).append(" as '").append(prefix).append(COLUMN_NAME)
                        .append("', ");

        // Images:
        sb.append(mnemonic).append(".").append(COLUMN_SMALL).append(" as '").append(prefix).append(COLUMN_SMALL)
                        .append("', ");
        sb.append(mnemonic).append(".").append(COLUMN_MEDIUM).append(" as '").append(prefix).append(COLUMN_MEDIUM)
                        .append("', ");
        sb.append(mnemonic).append(".").append(COLUMN_LARGE).append(" as '").append(prefix).append(COLUMN_LARGE)
                        .append("', ");
        sb.append(mnemonic).append(".").append(COLUMN_EXTRA_SMALL).append(" as '").append(prefix)
                        .append(COLUMN_EXTRA_SMALL)
                        .append("', ");
        sb.append(mnemonic).append(".").append(COLUMN_EXTRA_LARGE).append(" as '").append(prefix)
                        .append(COLUMN_EXTRA_LARGE).append("'");

        return sb.toString();
    }

    /**
     * Compares the aliased id column to the id written into the SQL, e.g. prefix hometeam_ and id
     * 7 give "hometeam__id = 7"; it only works inside a query that selected those aliases.
     */
    public static String getMyWhereClause(Long myTeamId, String prefixName) {
        final StringBuilder sb = new StringBuilder();

        sb.append(prefixName).append(COLUMN_ID).append(" = ").append(myTeamId.toString());
        return sb.toString();
    }

    public static Loader<Cursor> getTeamsLoader(String teamUserQuery) {
        final Builder builder = DBContentProvider.BASE_CONTENT_URI.buildUpon();
        final Uri uri = builder.appendPath(TABLE_NAME).build();

        // Appending % turns the de-accented input into a prefix match for LIKE against
        // normalized_name.
        final String normalizedName = DBManager.deAccent(teamUserQuery) + "%";

        final String whereClause = "normalized_name LIKE ? AND choosable=1";

        final String[] selectionArgs = new String[] {
            normalizedName
        };

        // Higher-priority teams come first; ties sort by name from A to Z.
        final String sortOrder = "priority DESC, " + StadiumMatchTeam.COLUMN_NAME + " ASC";

        return DBManager.getInstance().getLoader(uri, null, whereClause, selectionArgs, sortOrder);
    }

    /**
     * A null id skips the query and returns null, as does an id with no row; the cursor is closed
     * whenever one is returned.
     */
    public static StadiumMatchTeam getTeam(Long teamId) {

        StadiumMatchTeam myTeam = null;

        if (teamId != null) {
            final Cursor cursor = DBManager.getInstance().query(TABLE_NAME, null,
                                                                COLUMN_ID + "=?",
                                                                new String[] { teamId.toString() });
            if (cursor != null) {

                if (cursor.getCount() > 0) {
                    myTeam = new StadiumMatchTeam(cursor, "");
                }

                cursor.close();
            }
        }

        return myTeam;
    }

    @Override
    public String toString() {
        return this.name;
    }

}
