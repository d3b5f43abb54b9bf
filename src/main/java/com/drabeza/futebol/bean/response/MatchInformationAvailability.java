/*
 * Carries four flags that tell which information a match has (stats, live coverage, date, time),
 * stored as INTEGER columns of the Match table; Match appends the columns, reads them from its
 * cursor row and merges toContentValues into its own.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.util.TableBuilder;

public class MatchInformationAvailability extends BaseEntity implements PersistenceBeanInterface {

	public static final String COLUMN_STATS = "stats";
	public static final String COLUMN_LIVE_COVERAGE = "live_coverage";
	public static final String COLUMN_DATE = "date";
	public static final String COLUMN_TIME = "time";
	
	private static final long serialVersionUID = 1549331171238810294L;

	public boolean stats;
	public boolean live_coverage;
	public boolean date;
	public boolean time;
	
	public MatchInformationAvailability(Cursor cursor) {
		// A flag is true when its stored value is above zero; toContentValues writes booleans,
		// which the database stores as 1 or 0.
		this.stats = cursor.getShort(cursor.getColumnIndex(COLUMN_STATS)) > 0;
		this.live_coverage = cursor.getShort(cursor.getColumnIndex(COLUMN_LIVE_COVERAGE)) > 0;
		this.date = cursor.getShort(cursor.getColumnIndex(COLUMN_DATE)) > 0;
		this.time = cursor.getShort(cursor.getColumnIndex(COLUMN_TIME)) > 0;
	}
	
	@Override
	public ContentValues toContentValues() {
		ContentValues cv = new ContentValues();
		
		cv.put(COLUMN_STATS, this.stats);
		cv.put(COLUMN_LIVE_COVERAGE, this.live_coverage);
		cv.put(COLUMN_DATE, this.date);
		cv.put(COLUMN_TIME, this.time);
		
		return cv;
	}
	
	public static void appendColumnsToTableBuilder(TableBuilder tb) throws Exception {
		// Unlike the TEXT columns of the other nested beans, these columns are added with the
		// two-argument addColumn.
		tb.addColumn(COLUMN_STATS, "INTEGER");
		tb.addColumn(COLUMN_LIVE_COVERAGE, "INTEGER");
		tb.addColumn(COLUMN_DATE, "INTEGER");
		tb.addColumn(COLUMN_TIME, "INTEGER");
	}
}
