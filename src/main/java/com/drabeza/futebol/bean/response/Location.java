/*
 * Maps a match venue (city, country, stadium name, state) between a cursor row, a ContentValues
 * set and four TEXT columns; Match appends these columns to its own table and merges
 * toContentValues into its row, so the column names must stay the same in all three places.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.util.TableBuilder;

public class Location extends BaseEntity implements PersistenceBeanInterface {

	public static final String COLUMN_CITY = "city";
	public static final String COLUMN_COUNTRY = "country";
	public static final String COLUMN_STADIUM_NAME = "stadium_name";
	public static final String COLUMN_STATE = "state";

	private static final long serialVersionUID = 1L;

	public String city;
	public String country;
	public String stadium_name;
	public String state;

	/**
	 * Reads from the cursor's current row; each of the four columns must be in the query's
	 * projection, because each index is looked up by name.
	 */
	public Location(Cursor cursor) {
		city = cursor.getString(cursor.getColumnIndex(COLUMN_CITY));
		country = cursor.getString(cursor.getColumnIndex(COLUMN_COUNTRY));
		stadium_name = cursor.getString(cursor.getColumnIndex(COLUMN_STADIUM_NAME));
		state = cursor.getString(cursor.getColumnIndex(COLUMN_STATE));
	}
	
	@Override
	public ContentValues toContentValues() {
		ContentValues cv = new ContentValues();
		
		cv.put(COLUMN_CITY, city);
		cv.put(COLUMN_COUNTRY, country);
		cv.put(COLUMN_STADIUM_NAME, stadium_name);
		cv.put(COLUMN_STATE, state);
		
		return cv;
	}
	
	public static void appendColumnsToTableBuilder(TableBuilder tb) throws Exception {
		tb.addColumn(COLUMN_CITY, "TEXT", false);
		tb.addColumn(COLUMN_COUNTRY, "TEXT", false);
		tb.addColumn(COLUMN_STADIUM_NAME, "TEXT", false);
		tb.addColumn(COLUMN_STATE, "TEXT", false);		
	}
}
