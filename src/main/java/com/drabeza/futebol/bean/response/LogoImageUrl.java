/*
 * Holds five logo image URLs by size and moves them between cursor rows, ContentValues and TEXT
 * columns. Unlike the other response beans here, it takes a column-name prefix when reading, and
 * its static getters expose the bare column names.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.util.TableBuilder;

public class LogoImageUrl extends BaseEntity{
	
	public static final String COLUMN_SMALL = "small";
	public static final String COLUMN_MEDIUM = "medium";
	public static final String COLUMN_LARGE = "large";
	public static final String COLUMN_EXTRA_LARGE = "extra_large";
	public static final String COLUMN_EXTRA_SMALL = "extra_small";
	
	private static final long serialVersionUID = -1392345196332175521L;
	
	public String medium;
	public String small;
	public String large;
	public String extra_large;
	public String extra_small;
	
	
	/**
	 * The prefix lets one cursor carry several logos under different column names; null counts as
	 * no prefix, so with prefix "home_" the small URL is read from "home_small".
	 */
	public LogoImageUrl (Cursor cursor, String prefix) {
		
		prefix = prefix == null ? "" : prefix;
		
		this.extra_small = cursor.getString(cursor.getColumnIndex(prefix + COLUMN_EXTRA_SMALL));
		this.small = cursor.getString(cursor.getColumnIndex(prefix + COLUMN_SMALL));
		this.medium = cursor.getString(cursor.getColumnIndex(prefix + COLUMN_MEDIUM));
		this.large = cursor.getString(cursor.getColumnIndex(prefix + COLUMN_LARGE));
		this.extra_large = cursor.getString(cursor.getColumnIndex(prefix + COLUMN_EXTRA_LARGE));		
	}
	
	public static void appendColumnsToTableBuilder(TableBuilder tb) throws Exception {
		tb.addColumn(COLUMN_EXTRA_SMALL, "TEXT", false);
		tb.addColumn(COLUMN_SMALL, "TEXT", false);
		tb.addColumn(COLUMN_MEDIUM, "TEXT", false);
		tb.addColumn(COLUMN_LARGE, "TEXT", false);
		tb.addColumn(COLUMN_EXTRA_LARGE, "TEXT", false);		
	}

	/**
	 * Writes the bare column names without any prefix, so the keys match
	 * appendColumnsToTableBuilder and a reader that passes null as the prefix.
	 */
	public ContentValues toContentValues() {

		ContentValues cv = new ContentValues();

		cv.put(COLUMN_EXTRA_SMALL, this.extra_small);
		cv.put(COLUMN_SMALL, this.small);
		cv.put(COLUMN_MEDIUM, this.medium);
		cv.put(COLUMN_LARGE, this.large);
		cv.put(COLUMN_EXTRA_LARGE, this.extra_large);		
		return cv;
	}

	/**
	 * The static getters return the same constants, so callers can build prefixed names such as
	 * prefix + getColumnSmall().
	 */
	public static String getColumnSmall() {
		return COLUMN_SMALL;
	}
	
	public static String getColumnMedium() {
		return COLUMN_MEDIUM;
	}
	
	public static String getColumnLarge() {
		return COLUMN_LARGE;
	}
	
	public static String getColumnExtraLarge() {
		return COLUMN_EXTRA_LARGE;
	}
	
	public static String getColumnExtraSmall() {
		return COLUMN_EXTRA_SMALL;
	}
	
}
