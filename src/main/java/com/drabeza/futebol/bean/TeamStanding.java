/*
 * Extends a Standing row with the team's name, and builds a Loader that reads one championship's
 * standings joined with team names.
 */
package com.drabeza.futebol.bean;

import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.Loader;

import com.drabeza.futebol.bean.response.Standing;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;

public class TeamStanding extends Standing {

    private static final long serialVersionUID = -11385288903467508L;

    public static final String COLUMN_TEAM_NAME = "teamName";

    public String teamName;

    public TeamStanding(Cursor cursor) {

        super(cursor);

        // teamName is the alias given to t.name in the query below, so this works only on cursors
        // from that join.
        teamName = cursor.getString(cursor.getColumnIndex(COLUMN_TEAM_NAME));
    }

    public static Loader<Cursor> getLoader(Long championshipID) {

        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon()
                .appendPath("raw_query").appendPath("Standing").build();

        // Binds the championship id as a string argument, so championshipID must be non-null, and
        // orders rows by group, then by position within each group.
        Loader<Cursor> loader = DBManager.getInstance()
                .getLoader(
                        uri,
                        null,
                        "SELECT st.*, t.name as teamName FROM Standing as st JOIN Team as t ON st.team_id=t._id WHERE championship_id=?",
                        new String[] {
                            championshipID.toString()
                        }, "group_id asc , position asc");

        return loader;
    }

}
