/*
 * Bulk-writes the ShotMonth table and clears it through DBManager.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;

import com.drabeza.futebol.db.DBManager;

import java.util.ArrayList;

/**
 * Shot month list bean
 */
public class ShotMonthList extends ArrayList<ShotMonth> {

    /**
     * Converts each month in list order and inserts them all in one call, with the table's REPLACE
     * rule on year and month index applying to each row.
     */
    public void insertAll() {
        ContentValues[] cvs = new ContentValues[this.size()];

        int i = 0;
        for (ShotMonth m : this) {
            cvs[i] = m.toContentValues();
            i++;
        }

        DBManager.getInstance().insertList(ShotMonth.TABLE_NAME, cvs, true);
    }
    
    /**
     * Static, so it empties the whole table whatever the contents of any list.
     */
    public static void deleteAll() {
    	DBManager.getInstance().deleteAll(ShotMonth.TABLE_NAME);
    }
}
