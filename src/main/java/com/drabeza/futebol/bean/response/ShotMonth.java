/*
 * Maps a shot month to the ShotMonth table: a month index and year, a name and a current flag.
 * Rows are written by insert or in bulk by ShotMonthList. getShotMonth reads one back by id
 * through the content provider URI. getAllMonthsLoader gives a Loader the whole table with the
 * highest ids first. The table is unique on year and month index with REPLACE.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.Loader;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

/**
 * Shot month bean
 * 
 */
public class ShotMonth extends BaseEntity implements PersistenceBeanInterface {

    public static final String TABLE_NAME = "ShotMonth";

    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_NAME = "name";

    public static final String COLUMN_INDEX = "month_index";

    public static final String COLUMN_YEAR = "year";

    public static final String COLUMN_CURRENT = "current";

    /**
     * Kept in the _id column even though the field is named monthId.
     */
    public Long monthId;
    
    public String name;

    public int index;

    public int year;

    public boolean current;

    public ShotMonth(Cursor c) {
        this.monthId = c.getLong(c.getColumnIndex(COLUMN_ID));
        this.name = c.getString(c.getColumnIndex(COLUMN_NAME));
        this.index = c.getInt(c.getColumnIndex(COLUMN_INDEX));
        this.year = c.getInt(c.getColumnIndex(COLUMN_YEAR));
        // Any positive value reads as current; toContentValues writes only 1 or 0.
        this.current = c.getInt(c.getColumnIndex(COLUMN_CURRENT)) > 0;
    }

    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();

        cv.put(COLUMN_ID, this.monthId);
        cv.put(COLUMN_NAME, this.name);
        cv.put(COLUMN_INDEX, this.index);
        cv.put(COLUMN_YEAR, this.year);
        // Written as 1 or 0 so the constructor's greater-than-zero test reads it back the same
        // way.
        cv.put(COLUMN_CURRENT, this.current ? 1 : 0);

        return cv;
    }

    /**
     * Responsible for creating the table
     */
    public static String createTableString() throws Exception {
        TableBuilder tb = new TableBuilder(TABLE_NAME);
        tb.setPrimaryKey(COLUMN_ID, "INTEGER", false);
        tb.addColumn(COLUMN_NAME, "TEXT");
        tb.addColumn(COLUMN_INDEX, "INTEGER");
        tb.addColumn(COLUMN_YEAR, "INTEGER");
        tb.addColumn(COLUMN_CURRENT, "INTEGER");

        // guarantees that there is always only one same month for each year
        tb.makeUnique(new String[] { COLUMN_YEAR, COLUMN_INDEX }, "REPLACE");

        return tb.toString();
    }
    
    /**
     * monthId must not be null, because toString is called on it. Returns null when no cursor
     * comes back or no row matches.
     */
    public static ShotMonth getShotMonth(Long monthId) {
        ShotMonth ret = null;
        
        // Builds BASE_CONTENT_URI with "ShotMonth" appended, so the read uses DBManager's
        // Uri-based query rather than the table-name one.
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
        Cursor c = DBManager.getInstance().query(uri, null, ShotMonth.COLUMN_ID + "=?", new String[] { monthId.toString() }, null);

        if (c != null) {
            if (c.getCount() > 0) {
                ret = new ShotMonth(c);
            }

            c.close();
        }
        
        return ret;
    }
    
    public static Loader<Cursor> getAllMonthsLoader() {
        // Sorts by _id descending, so ids 3, 1 and 2 come out as 3, 2, 1.
        StringBuilder sort = new StringBuilder(COLUMN_ID).append(" desc ");
        return DBManager.getInstance().getLoader(ShotMonth.TABLE_NAME, null, null, null, sort.toString());
    }

    public void insert() {
        DBManager.getInstance().insert(TABLE_NAME, toContentValues());
    }
}
