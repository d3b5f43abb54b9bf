/*
 * Loads UserMatch rows whose matchId is in a given id list, and writes a whole list back in one
 * bulk insert. Reading sends a raw SELECT through DBManager to DBContentProvider and wraps each
 * cursor row in a UserMatch. Writing turns each element into ContentValues and hands the array to
 * DBManager's async insert path.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.drabeza.futebol.bean.UserMatch;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;

import java.util.ArrayList;
import java.util.List;

public class UserMatchList extends ArrayList<UserMatch> {

    public static UserMatchList getUserMatchListIn(List<Long> idList) {
        // The RAW segment makes DBContentProvider.query run the selection as raw SQL. The trailing
        // "UserMatch" segment becomes the table whose URI the cursor watches for changes.
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon()
                .appendPath(DBContentProvider.RAW)
                .appendPath("UserMatch")
                .build();

        // The ids go straight into the SQL text, so [3, 7, 12] becomes "3,7,12" inside IN (...).
        String ids = TextUtils.join(",", idList);

        String rawBuilderUnionAll = "SELECT * FROM UserMatch WHERE matchId IN (" + ids + ") ";
        Cursor c = DBManager.getInstance().query(uri, null, rawBuilderUnionAll, null, null);

        UserMatchList result = new UserMatchList();
        if (c != null) {
            // DBManager.query has already moved the cursor to its first row, so the loop starts
            // reading there. An empty cursor reports isAfterLast as true, so the loop adds
            // nothing.
            while (!c.isAfterLast()) {
                result.add(new UserMatch(c));
                c.moveToNext();
            }
            c.close();
        }
        return result;
    }

    public void insertAll() {

        ContentValues[] valueList = new ContentValues[size()];

        int i = 0;
        for (UserMatch userMatch : this) {
            valueList[i++] = userMatch.toContentValues();
        }
        // Passing true picks the async branch of insertList, and the rows are replaced on conflict
        // by the provider.
        DBManager.getInstance().insertList("UserMatch", valueList, true);
    }
}
