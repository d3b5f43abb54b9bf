/*
 * Groups a referee and two assistant referees whose names are stored as three columns in another
 * table's row, not in a table of their own. The constructor fills the names of the three objects
 * created at field initialisation. toContentValues writes them back under the same column names.
 * appendColumnsToTableBuilder adds those columns to a builder the caller owns, so the same names
 * serve the schema, reads and writes.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.util.TableBuilder;

public class Refereeing extends BaseEntity implements PersistenceBeanInterface {
    
    private static final long serialVersionUID = 4908996680857237034L;

    public static final String COLUMN_ASSISTANT_REFEREE_1 = "assistant_referee_1";
    public static final String COLUMN_ASSISTANT_REFEREE_2 = "assistant_referee_2";
    public static final String COLUMN_REFEREE = "referee";
    
    /**
     * These start non-null so the constructor can assign names straight away. They are public,
     * though, so toContentValues still checks each one for null.
     */
    public AssistantReferee assistant_referee_1 = new AssistantReferee();
    public AssistantReferee assistant_referee_2 = new AssistantReferee();
    public Referee referee = new Referee();
    
    
    /**
     * The cursor must sit on a row that contains all three name columns.
     */
    public Refereeing(Cursor c) {
        assistant_referee_1.name = c.getString(c.getColumnIndex(COLUMN_ASSISTANT_REFEREE_1));
        assistant_referee_2.name = c.getString(c.getColumnIndex(COLUMN_ASSISTANT_REFEREE_2));
        referee.name = c.getString(c.getColumnIndex(COLUMN_REFEREE));
    }
    
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        
        // A null holder still writes its column as an explicit null, so the column is cleared
        // rather than left out of the values.
        if (referee != null) {
            cv.put(COLUMN_REFEREE, referee.name);    
        }
        else {
            cv.put(COLUMN_REFEREE, (String) null);
        }
        
        if (assistant_referee_1 != null) {
            cv.put(COLUMN_ASSISTANT_REFEREE_1, assistant_referee_1.name);    
        }
        else {
            cv.put(COLUMN_ASSISTANT_REFEREE_1, (String) null);
        }
        
        if (assistant_referee_2 != null) {
            cv.put(COLUMN_ASSISTANT_REFEREE_2, assistant_referee_2.name);    
        }
        else {
            cv.put(COLUMN_ASSISTANT_REFEREE_2, (String) null);
        }
        
        return cv;
    }

    /**
     * The caller decides which table gets these columns; all three are TEXT.
     */
    public static void appendColumnsToTableBuilder(TableBuilder tb) throws Exception {
        tb.addColumn(COLUMN_REFEREE, "TEXT", false);
        tb.addColumn(COLUMN_ASSISTANT_REFEREE_1, "TEXT", false);
        tb.addColumn(COLUMN_ASSISTANT_REFEREE_2, "TEXT", false);
    }

}
