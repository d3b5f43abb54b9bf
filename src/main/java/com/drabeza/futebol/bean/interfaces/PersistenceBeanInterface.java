package com.drabeza.futebol.bean.interfaces;

import android.content.ContentValues;

/**
 * <p>
 * Implementing this interface, the entity enables the possibility of persistence on
 * database. All entities that need to persist data on database must implement this 
 * interface for facility usage of {@link DBManager}.
 * </p>
 *
 */
public interface PersistenceBeanInterface {

	/**
	 * The name identifier to the database table id.
	 */
	public static final String COLUMN_ID = "_id";
	
	/**
	 * Transforms the bean file's variables into {@link ContentValues} for insertion on database.
	 * @return A {@link ContentValues} containing all the beans' variables
	 */
	ContentValues toContentValues();
}
