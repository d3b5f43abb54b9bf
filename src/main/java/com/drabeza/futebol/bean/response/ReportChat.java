/*
 * Keeps a local record of reported chat messages. Only messageId is written, as the TEXT primary
 * key of Report_Chat; the other fields are carried on the bean but never stored by this class.
 * createTableString builds that one-column table, insert writes the current message id, and
 * getAllIds reads every stored id back as strings.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reported chat message; only its id is stored locally
 */
public class ReportChat extends BaseEntity implements PersistenceBeanInterface, Serializable {

	private static final long serialVersionUID = 1L;

	public static final String TABLE_NAME = "Report_Chat";
	public static final String COLUMN_ID = "_id";
	
	public String userName;
    public String messageId;
    public String message;
    public String facebookId;
    public String chatRoom;
    public String reporterFacebookId;
    public String reporterName;
    /**
     * Every new report starts out tagged with "android".
     */
    public String platform = "android";
    
    public ContentValues toContentValues() {
    	ContentValues cv = new ContentValues();
    	// The message id becomes the row's _id, the table's only column.
    	cv.put(COLUMN_ID, this.messageId);
    	
    	return cv;
    }
    
    /**
     * Responsible for creating the table
     */
    public static String createTableString() throws Exception {
    	TableBuilder tb = new TableBuilder(TABLE_NAME);
        tb.setPrimaryKey(COLUMN_ID, "TEXT", false);
        
        return tb.toString();    	
    }
    
    /**
     * Returns an empty list when the query yields no cursor or no rows.
     */
    public static List<String> getAllIds() {
    	List<String> result = new ArrayList<String>();
    	Cursor c = DBManager.getInstance().query(TABLE_NAME, null, null, null);
    	
    	if (c != null) {
    		if (c.getCount() > 0) {
    			// Moving to the first row is needed before reading. The loop stops past the last
    			// row, so it adds each stored id once, in cursor order.
    			c.moveToFirst();

    			while (!c.isAfterLast()) {
    				result.add(c.getString(c.getColumnIndex(COLUMN_ID)));
    				c.moveToNext();
    			}
    		}
    		// Closed whether or not any row was read.
    		c.close();
    	}
    	
    	return result;    	
    }
    
    public void insert() {
    	DBManager.getInstance().insert(TABLE_NAME, toContentValues());
    }
}
