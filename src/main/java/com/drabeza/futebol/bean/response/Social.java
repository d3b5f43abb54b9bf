/*
 * Holds a hashtag and a twitter value that another table stores as two TEXT columns. The
 * constructor, toContentValues and appendColumnsToTableBuilder all take their column names from
 * the two static getters, so the schema, reads and writes use the same names.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.db.util.TableBuilder;

import java.io.Serializable;

/**
 * Social bean
 * 
 */
public class Social implements Serializable {

    private static final long serialVersionUID = 1L;
	private static final String COLUMN_HASHTAG = "hashtag";
	private static final String COLUMN_TWITTER = "twitter";

    public String hashtag;

    public String twitter;

    /**
     * The cursor must sit on a row of the table these columns were added to.
     */
    public Social(Cursor c) {
        this.hashtag = c.getString(c.getColumnIndex(getColumnHashtag()));
        this.twitter = c.getString(c.getColumnIndex(getColumnTwitter()));
    }
    
    /**
     * Adds both columns to a builder the caller owns.
     */
    public static void appendColumnsToTableBuilder(TableBuilder tb) throws Exception {
        tb.addColumn(getColumnHashtag(), "TEXT", false);
        tb.addColumn(getColumnTwitter(), "TEXT", false);
    }
    
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put(getColumnHashtag(), this.hashtag);
        cv.put(getColumnTwitter(), this.twitter);
        return cv;
    }

	public static String getColumnHashtag() {
		return COLUMN_HASHTAG;
	}

	public static String getColumnTwitter() {
		return COLUMN_TWITTER;
	}
}
