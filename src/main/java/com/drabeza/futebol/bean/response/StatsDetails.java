/*
 * Holds one statistic split into away, home and total counts, mapped to three INTEGER columns
 * named by the given prefix followed by away, home or total.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.util.TableBuilder;

public class StatsDetails extends BaseEntity {

	private static final long serialVersionUID = -2476332992191716002L;

	public static final String COLUMN_AWAY="away";
	public static final String COLUMN_HOME="home";
	public static final String COLUMN_TOTAL="total";

	public Integer away;
	public Integer home;
	public Integer total;

	/**
	 * getInt returns a primitive that is then boxed, so none of the three fields is null after
	 * this constructor runs.
	 */
	public StatsDetails(String prefix, Cursor cursor) {
		this.away = cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_AWAY));
		this.home = cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_HOME));
		this.total = cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_TOTAL));
	}
	

	/**
	 * A null field is stored as an explicit SQL NULL value rather than being left out of the
	 * result.
	 */
	public ContentValues toContentValues(String prefix) {
		ContentValues cv = new ContentValues();
		cv.put(prefix + COLUMN_AWAY, this.away);
		cv.put(prefix + COLUMN_HOME, this.home);
		cv.put(prefix + COLUMN_TOTAL, this.total);
		return cv;
	}

	public static void appendColumnsToTableBuilder(String prefix, TableBuilder tableBuilder) throws Exception {
		tableBuilder.addColumn(prefix + COLUMN_AWAY, "INTEGER", false);
		tableBuilder.addColumn(prefix + COLUMN_HOME, "INTEGER", false);
		tableBuilder.addColumn(prefix + COLUMN_TOTAL, "INTEGER", false);
	}	
	
}
