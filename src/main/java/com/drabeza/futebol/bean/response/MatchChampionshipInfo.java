/*
 * Carries a match's championship stage, group and cup name, stored as three TEXT columns of the
 * Match table; Match appends the columns, reads them from its cursor and merges toContentValues
 * into its row.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.util.TableBuilder;

public class MatchChampionshipInfo extends BaseEntity implements PersistenceBeanInterface {

	/**
	 * The column names carry a championship_ prefix that the fields lack, which keeps them apart
	 * from the other columns in the shared Matches table.
	 */
	public static final String COLUMN_CHAMPIONSHIP_STAGE = "championship_stage";
	public static final String COLUMN_CHAMPIONSHIP_GROUP = "championship_group";
	public static final String COLUMN_CHAMPIONSHIP_CUP_NAME = "championship_cup_name";
	
	private static final long serialVersionUID = -2562264302330365649L;

	public String stage;
	public String group;
	public String cup_name;
	
	/**
	 * Reads from the cursor's current row, which must contain all three columns.
	 */
	public MatchChampionshipInfo(Cursor cursor) {
		this.stage = cursor.getString(cursor.getColumnIndex(COLUMN_CHAMPIONSHIP_STAGE));
		this.group = cursor.getString(cursor.getColumnIndex(COLUMN_CHAMPIONSHIP_GROUP));
		this.cup_name = cursor.getString(cursor.getColumnIndex(COLUMN_CHAMPIONSHIP_CUP_NAME));
	}
	
	@Override
	public ContentValues toContentValues() {
		ContentValues cv = new ContentValues();
		
		cv.put(COLUMN_CHAMPIONSHIP_STAGE, this.stage);
		cv.put(COLUMN_CHAMPIONSHIP_GROUP, this.group);
		cv.put(COLUMN_CHAMPIONSHIP_CUP_NAME, this.cup_name);
		
		return cv;
	}
	
	public static void appendColumnsToTableBuilder(TableBuilder tb) throws Exception {
		tb.addColumn(COLUMN_CHAMPIONSHIP_STAGE, "TEXT", false);
		tb.addColumn(COLUMN_CHAMPIONSHIP_GROUP, "TEXT", false);
		tb.addColumn(COLUMN_CHAMPIONSHIP_CUP_NAME, "TEXT", false);
	}
}
