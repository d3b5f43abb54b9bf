/*
 * Holds six on/off notification flags and maps them to six INTEGER columns. Subclasses add the
 * columns with appendOptionsColumnsToBuilder, read them with the Cursor constructor and write them
 * back with toContentValues. The no-argument constructor starts with every flag on. getItemsValues
 * lays the flags out in the order of SETTINGS_OPTIONS_ITEMS_KEYS, which differs from the column
 * order.
 */
package com.drabeza.futebol.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.util.TableBuilder;
import com.drabeza.futebol.enumeration.SettingsEnumeration;

public abstract class SettingsOptions extends BaseEntity implements PersistenceBeanInterface {

    private static final long serialVersionUID = 5050371398033680565L;

    public static final String COLUMN_START_MATCH = "startMatch";
    public static final String COLUMN_END_MATCH = "endMatch";
    public static final String COLUMN_GOALS = "goals";
    public static final String COLUMN_REDCARD = "redCard";
    public static final String COLUMN_PENALTY = "penalty";
    public static final String COLUMN_STADIUM_MATCH = "stadiumMatches";
    
    /**
     * The order here fixes each flag's index in getItemsValues: start, goals, red card, penalty,
     * end, stadium matches.
     */
    public static final SettingsEnumeration[] SETTINGS_OPTIONS_ITEMS_KEYS = new SettingsEnumeration[] {
        SettingsEnumeration.WATCH_START_GAME,
        SettingsEnumeration.WATCH_GOALS, SettingsEnumeration.WATCH_EXPULSION, SettingsEnumeration.WATCH_PENALTS,
        SettingsEnumeration.WATCH_END_GAME,
        SettingsEnumeration.WATCH_STADIUM_MATCHES
    };

    public boolean startMatch;

    public boolean endMatch;

    public boolean goals;

    public boolean redCard;

    public boolean penalty;

    /**
     * Stored in the stadiumMatches column, not in a column of its own name.
     */
    public boolean followForcedMatch;

    /**
     * Adds the six columns under the same names toContentValues writes and the Cursor constructor
     * reads, so changing one name means changing all three places.
     */
    protected static void appendOptionsColumnsToBuilder(TableBuilder builder) throws Exception {
        builder.addColumn(COLUMN_START_MATCH, "INTEGER");
        builder.addColumn(COLUMN_END_MATCH, "INTEGER");
        builder.addColumn(COLUMN_GOALS, "INTEGER");
        builder.addColumn(COLUMN_REDCARD, "INTEGER");
        builder.addColumn(COLUMN_PENALTY, "INTEGER");
        builder.addColumn(COLUMN_STADIUM_MATCH, "INTEGER");
    }

    public SettingsOptions() {
        checkAll();
    }

    public SettingsOptions(Cursor cursor) {
        // Any stored value above zero reads as true; zero or a negative value reads as false.
        this.startMatch = cursor.getShort(cursor.getColumnIndex(COLUMN_START_MATCH)) > 0;
        this.endMatch = cursor.getShort(cursor.getColumnIndex(COLUMN_END_MATCH)) > 0;
        this.goals = cursor.getShort(cursor.getColumnIndex(COLUMN_GOALS)) > 0;
        this.redCard = cursor.getShort(cursor.getColumnIndex(COLUMN_REDCARD)) > 0;
        this.penalty = cursor.getShort(cursor.getColumnIndex(COLUMN_PENALTY)) > 0;
        this.followForcedMatch = cursor.getShort(cursor.getColumnIndex(COLUMN_STADIUM_MATCH)) > 0;
    }

    @Override
    public ContentValues toContentValues() {

        final ContentValues cv = new ContentValues();

        // Boolean values go into the INTEGER columns, and the Cursor constructor turns them back
        // into flags with a greater-than-zero test.
        cv.put(COLUMN_START_MATCH, startMatch);
        cv.put(COLUMN_END_MATCH, endMatch);
        cv.put(COLUMN_GOALS, goals);
        cv.put(COLUMN_REDCARD, redCard);
        cv.put(COLUMN_PENALTY, penalty);
        cv.put(COLUMN_STADIUM_MATCH, followForcedMatch);

        return cv;
    }

    /**
     * Set all flags to <code>true</code>.
     */
    public void checkAll() {

        this.startMatch = true;
        this.endMatch = true;
        this.goals = true;
        this.redCard = true;
        this.penalty = true;
        this.followForcedMatch = true;
    }

    /**
     * Set all flags to <code>false</code>.
     */
    public void uncheckAll() {

        this.startMatch = false;
        this.endMatch = false;
        this.goals = false;
        this.redCard = false;
        this.penalty = false;
        this.followForcedMatch = false;
    }

    /**
     * @return <code>true</code> if at least one option is marked;
     *         otherwise <code>false</code> is returned.
     */
    public boolean atLeastOneOptionActive() {

        return this.startMatch || this.endMatch || this.goals || this.redCard || this.penalty
                        || this.followForcedMatch;
    }

    /**
     * Get all boolean flags that are being watched.
     * 
     * @return Returns the array of flags that represent user options.
     */
    public boolean[] getItemsValues() {

        // The array length comes from the keys array, so indexes 0 to 5 below must stay aligned
        // with SETTINGS_OPTIONS_ITEMS_KEYS; e.g. index 2 is WATCH_EXPULSION and holds redCard.
        final boolean[] itemsValues = new boolean[SETTINGS_OPTIONS_ITEMS_KEYS.length];

        itemsValues[0] = this.startMatch;
        itemsValues[1] = this.goals;
        itemsValues[2] = this.redCard;
        itemsValues[3] = this.penalty;
        itemsValues[4] = this.endMatch;
        itemsValues[5] = this.followForcedMatch;

        return itemsValues;
    }
    
    public abstract void update();
}
