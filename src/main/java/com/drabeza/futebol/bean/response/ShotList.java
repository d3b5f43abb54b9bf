/*
 * Writes a batch of shots to the Shot table through one DBManager call.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;

import com.drabeza.futebol.db.DBManager;

import java.util.ArrayList;

/**
 * List of Shots bean
 */
public class ShotList extends ArrayList<Shot> {

    /**
     * Insert all ShotList to the db
     */
    public void insertAll() {
        // Holds one ContentValues per shot, in list order; an empty list passes an empty array.
        ContentValues[] vals = new ContentValues[this.size()];

        int i = 0;
        for (Shot s : this) {
            vals[i] = s.toContentValues();

            i++;
        }

        DBManager.getInstance().insertList(Shot.TABLE_NAME, vals, true);
    }
}
