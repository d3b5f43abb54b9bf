/*
 * Models a championship group stored in the table named by TABLE_NAME. Group can build that
 * table's CREATE statement, convert to and from ContentValues and cursor rows, and load one group
 * by id or all groups of a championship. Equality, hashing and ordering all look only at the name.
 * Two groups with the same name but different ids are therefore equal, and a sorted set such as
 * ChampionshipDetails.groups keeps just one of them.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Group extends BaseEntity implements Comparable<Group> {
    public static final String TABLE_NAME = "Group1";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_CHAMPIONSHIP_ID = "championship_id";

    private static final long serialVersionUID = 1L;
    public String name;
    public Long id;
    public Long championship_id;
    public List<Standing> standings = new ArrayList<Standing>();
    
    /**
     * Any exception from the builder is printed and swallowed. The method then returns whatever
     * the builder holds at that point.
     */
    public static String createTableString() {
        TableBuilder tableBuilder = new TableBuilder(TABLE_NAME);
        try {
            tableBuilder.setPrimaryKey(Group.COLUMN_ID, "INTEGER", false);
            tableBuilder.addColumn(Group.COLUMN_NAME, "TEXT");
            tableBuilder.addFK(Group.COLUMN_CHAMPIONSHIP_ID, "INTEGER", "Championship", "_id", 4,
                    0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tableBuilder.toString();
    }
    
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, name);
        values.put(COLUMN_ID, id);
        values.put(COLUMN_CHAMPIONSHIP_ID, championship_id);
        return values;
    }
    
    /**
     * Only the name is hashed, which keeps hashCode consistent with equals. A null name hashes as
     * 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        return result;
    }
    
    /**
     * Two groups are equal when they are the same class and have equal names; two null names also
     * count as equal. Ids and championship are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Group other = (Group)obj;
        if (this.name == null) {
            if (other.name != null)
                return false;
        } else if (!this.name.equals(other.name))
            return false;
        return true;
    }

    /**
     * Orders groups by name. A null argument or a null name on this group gives 0, so the two are
     * treated as equal.
     */
    @Override
    public int compareTo(Group group) {
        if (group != null && this.name != null) {
            return this.name.compareTo(group.name);
        }
        return 0;
    }
    
    /**
     * Reads the row the cursor is on and does not move the cursor.
     */
    public Group(Cursor cursor) {
        this.name = cursor.getString(cursor.getColumnIndex(COLUMN_NAME));
        this.id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
        this.championship_id = cursor.getLong(cursor.getColumnIndex(COLUMN_CHAMPIONSHIP_ID));
        
    }
    
    /**
     * Builds the group from the row the cursor is on when the query returns. Returns null when
     * there is no cursor or no row.
     */
    public static Group getGroup(Long id) {
        Group group = null;
        Cursor cursor = DBManager.getInstance().query(Group.TABLE_NAME, null, COLUMN_ID + "=?", new String[] { id.toString() });
        if(cursor != null) {
            if(cursor.getCount() > 0) {
                group = new Group(cursor);
            }
            cursor.close();
        }
        return group;
    }
    
    /**
     * Collects the championship's groups keyed by id. A later row with the same id replaces the
     * earlier one.
     */
    public static HashMap<Long, Group> getGroupsMap(Long championshipId) {
        HashMap<Long, Group> groupsMap = new HashMap<Long, Group>();
        Cursor cursor = DBManager.getInstance().query(Group.TABLE_NAME, null, COLUMN_CHAMPIONSHIP_ID + "=?", new String[] {championshipId.toString()});
        while (!cursor.isAfterLast()) {
            Group group = new Group(cursor);
            groupsMap.put(group.id, group);
            cursor.moveToNext();
        }
        cursor.close();
        return groupsMap;
    }
    
}
