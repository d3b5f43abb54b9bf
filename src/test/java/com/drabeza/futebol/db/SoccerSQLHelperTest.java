package com.drabeza.futebol.db;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/**
 * The database as the app reaches it: DBManager over DBContentProvider over SoccerSQLHelper, set up
 * by SoccerApplication.onCreate.
 */
@RunWith(RobolectricTestRunner.class)
public class SoccerSQLHelperTest {

    /**
     * There is no Hosts here: the database is the one the application sets up when Robolectric
     * creates it.
     */
    private final DBManager db = DBManager.getInstance();

    @Test
    public void createsEveryTableAndIndex() {
        // Sets compare without regard to order. Names must match exactly as created.
        assertEquals(new TreeSet<String>(Arrays.asList("Challenge", "Championship", "Chat_roles", "Coach",
                "FacebookFriends", "Group1", "Home", "Lineup", "LiveFeed", "MatchDetailsStats", "MatchInfo",
                "MatchPlayers", "Matches", "Player", "Report_Chat", "Shot", "ShotMonth", "Standing", "Substitution",
                "Supporters", "Team", "TopScorers", "UserMatch", "UserSettings", "user")), names("table"));
        // Only explicitly created indexes: SQLite's automatic ones are named sqlite_autoindex_…
        // and filtered out.
        assertEquals(16, names("index").size());
    }

    @Test
    public void uniqueColumnsReplaceTheEarlierRow() {
        // Same championship and team both times. The second insert is expected to replace the
        // first row, leaving one row with position 2.
        db.insert("Standing", standing(1));
        db.insert("Standing", standing(2));
        Cursor cursor = db.queryAll("Standing");
        assertEquals(1, cursor.getCount());
        // Read without moveToFirst, so queryAll's cursor is taken to start on its first row.
        assertEquals(2, cursor.getInt(cursor.getColumnIndex("position")));
        cursor.close();
    }

    private static ContentValues standing(int position) {
        ContentValues values = new ContentValues();
        values.put("championship_id", 7L);
        values.put("team_id", 3L);
        values.put("position", position);
        return values;
    }

    /**
     * Leaves out SQLite's and Android's own tables and indexes.
     */
    private Set<String> names(String type) {
        Set<String> names = new TreeSet<String>();
        // "sqlite%" drops SQLite's own tables and automatic indexes. android_metadata is the
        // locale table Android adds.
        Cursor cursor = db.query("sqlite_master", new String[] { "name" },
                "type=? AND name NOT LIKE ? AND name <> ?", new String[] { type, "sqlite%", "android_metadata" });
        // The loop starts reading at once, so this cursor too must start on its first row.
        while (!cursor.isAfterLast()) {
            names.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return names;
    }
}
