/*
 * Holds Supporters sorted by percentage, reads every row of the Supporters table into a list, and
 * replaces the table's contents with the held list.
 */
package com.drabeza.futebol.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.db.DBManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SupportersList extends BaseEntity {

    private static final long serialVersionUID = 996880621276032924L;

    public List<Supporters> supporters = new ArrayList<Supporters>();

    public SupportersList(List<Supporters> suppoters) {

        if (suppoters != null && !suppoters.isEmpty()) {

            // Sorts the caller's own list in place, not a copy; a null or empty list is stored as
            // given.
            Collections.sort(suppoters);
        }

        this.supporters = suppoters;
    }

    public static List<Supporters> getSupporters() {

        List<Supporters> stats = null;
        Cursor cursor = null;

        cursor = DBManager.getInstance().query(Supporters.TABLE_NAME, null, null, null);

        // Returns null when the query yields no cursor, and an empty list when it has no rows.
        if (cursor != null) {

            stats = new ArrayList<Supporters>();

            if (cursor.getCount() > 0) {

                // Reads the row before moving, so this expects the cursor to start on its first
                // row.
                while (!cursor.isAfterLast()) {

                    Supporters supporters = new Supporters(cursor);
                    stats.add(supporters);
                    cursor.moveToNext();
                }
            }

            cursor.close();
        }

        return stats;
    }

    public void insertAll() {

        ContentValues[] records = new ContentValues[supporters.size()];
        int i = 0;

        for (Supporters supporters : supporters) {

            records[i] = supporters.toContentValues();
            i++;
        }

        // limpa antes de guardar
        DBManager.getInstance().deleteAll(Supporters.TABLE_NAME);

        // Runs after the table is emptied, so the table then holds only this list's rows, in
        // sorted order.
        DBManager.getInstance().insertList(Supporters.TABLE_NAME, records, false);
    }

}
