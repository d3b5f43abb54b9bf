/*
 * Maps one team's supporter count and percentage to and from a row of the Supporters table.
 * createTableString gives the table definition, the Cursor constructor reads the row the cursor is
 * on, and toContentValues writes the same four columns back under the same names. Instances sort
 * by percentage, highest first, while equality and hashing depend on team_id alone.
 */
package com.drabeza.futebol.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.util.TableBuilder;

public class Supporters extends BaseEntity implements PersistenceBeanInterface, Comparable<Supporters> {

    private static final long serialVersionUID = 6552910843128576113L;

    public static final String TABLE_NAME = "Supporters";

    public static final String COLUMN_TEAM_ID = "teamId";

    public static final String COLUMN_ACRONYM = "acronym";

    public static final String COLUMN_COUNT = "count";

    public static final String COLUMN_PERCENTAGE = "percentage";

    public String team_id;

    public String acronym;

    public int count;

    public float percentage;

    public static String createTableString() throws Exception {

        TableBuilder builder = new TableBuilder(TABLE_NAME);

        builder.setPrimaryKey(COLUMN_TEAM_ID, "INTEGER", false);
        builder.addColumn(COLUMN_ACRONYM, "TEXT");
        builder.addColumn(COLUMN_COUNT, "INTEGER");
        builder.addColumn(COLUMN_PERCENTAGE, "REAL");

        return builder.toString();
    }

    public Supporters() {

    }

    /**
     * Reads each column by name from the cursor's current row and never moves the cursor, so the
     * caller positions it first. team_id is read as a string even though the column is declared
     * INTEGER.
     */
    public Supporters(Cursor cursor) {

        this.team_id = cursor.getString(cursor.getColumnIndex(COLUMN_TEAM_ID));
        this.acronym = cursor.getString(cursor.getColumnIndex(COLUMN_ACRONYM));
        this.count = cursor.getInt(cursor.getColumnIndex(COLUMN_COUNT));
        this.percentage = cursor.getFloat(cursor.getColumnIndex(COLUMN_PERCENTAGE));
    }

    @Override
    public ContentValues toContentValues() {

        ContentValues values = new ContentValues();

        values.put(COLUMN_TEAM_ID, this.team_id);
        values.put(COLUMN_ACRONYM, this.acronym);
        values.put(COLUMN_COUNT, this.count);
        values.put(COLUMN_PERCENTAGE, this.percentage);

        return values;
    }

    /**
     * Orders by percentage, highest first.
     */
    @Override
    public int compareTo(Supporters another) {

        // Example: 42.5 against 30.0 gives -1, so 42.5 sorts first, and equal percentages give 0.
        // Every comparison with NaN is false, so a NaN percentage compares as equal to anything.
        return percentage > another.percentage ? -1
                : (percentage < another.percentage ? 1 : 0);
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int result = 1;
        // Only team_id feeds the hash, as in equals, so two objects for the same team with
        // different counts share a hash and are equal.
        result = prime * result + ((team_id == null) ? 0 : team_id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        Supporters other = (Supporters) obj;
        // Two objects whose team_id is null count as equal.
        if (team_id == null) {

            if (other.team_id != null)
                return false;
        } else if (!team_id.equals(other.team_id))
            return false;

        return true;
    }
}
