/*
 * Keeps a list of RSS link strings and stores it in one TEXT column named rss. toContentValues
 * joins the entries with a fixed separator literal, and the Cursor constructor splits the stored
 * text on that same literal, so both must keep the identical separator.
 * appendColumnsToTableBuilder declares the column the other two read and write.
 */
package com.drabeza.futebol.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.util.TableBuilder;

import java.util.ArrayList;

/**
 * Wraps a list of rss links, persisted to DB as a single column.
 */
public class RssList extends ArrayList<String> implements PersistenceBeanInterface {

    private static final long serialVersionUID = 5566943787771628538L;

    public static String getColumnRssList() {
        return COLUMN_RSS_LIST;
    }

    private static final String COLUMN_RSS_LIST = "rss";

    public RssList() {
        super();
    }

    public static void appendColumnsToTableBuilder(TableBuilder builder) throws Exception {
        builder.addColumn(COLUMN_RSS_LIST, "TEXT", false);
    }

    public RssList(Cursor cursor) {
        super();
        // Reads the joined text from the current cursor row; a null or empty value leaves the list
        // empty.
        final String rssListString = cursor.getString(cursor.getColumnIndex(COLUMN_RSS_LIST));
        String[] rssArray;
        if (!TextUtils.isEmpty(rssListString)) {
            rssArray = TextUtils.split(rssListString, "5566943787771628538");
        } else {
            rssArray = null;
        }
        
        if (rssArray != null) {
            final int len = rssArray.length;
            
            for (int i = 0; i < len; i++) {
                this.add(rssArray[i]);
            }
        }
    }

    @Override
    public ContentValues toContentValues() {

        // Joins entries in list order, e.g. ["a", "b"] becomes "a", then the separator, then "b";
        // an empty list stores an empty string.
        final String toPersist = TextUtils.join("5566943787771628538", this);
        final ContentValues values = new ContentValues();

        values.put(COLUMN_RSS_LIST, toPersist);

        return values;
    }

}
