/*
 * Checks the schema and two storage rules through the DBManager singleton, on the database the
 * application set up. names lists the app's own tables or indexes from sqlite_master. standing
 * builds one Standing row, and the challenge test parses JSON with Gson, saves it through
 * ChallengeList.inserAll and reads it back with Challenge.loadChallenges.
 */
package com.drabeza.futebol.db;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.response.Challenge;
import com.drabeza.futebol.bean.response.ChallengeList;
import com.google.gson.Gson;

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

    private final DBManager db = DBManager.getInstance();

    @Test
    public void createsEveryTableAndIndex() {
        assertEquals(new TreeSet<String>(Arrays.asList("Challenge", "Championship", "Chat_roles", "Coach",
                "FacebookFriends", "Group1", "Home", "Lineup", "LiveFeed", "MatchDetailsStats", "MatchInfo",
                "MatchPlayers", "Matches", "Player", "Report_Chat", "Shot", "ShotMonth", "Standing", "Substitution",
                "Supporters", "Team", "TopScorers", "UserMatch", "UserSettings", "user")), names("table"));
        // Indexes are counted rather than named: sixteen of the app's own.
        assertEquals(16, names("index").size());
    }

    @Test
    public void uniqueColumnsReplaceTheEarlierRow() {
        // Both rows share championship 7 and team 3, so the second insert replaces the first and
        // only one row remains.
        db.insert("Standing", standing(1));
        db.insert("Standing", standing(2));
        Cursor cursor = db.queryAll("Standing");
        assertEquals(1, cursor.getCount());
        // The cursor from queryAll is read without moveToFirst, so it comes back positioned on its
        // first row, which holds position 2.
        assertEquals(2, cursor.getInt(cursor.getColumnIndex("position")));
        cursor.close();
    }

    @Test
    public void aSavedChallengeReadsBackItsOwnAndItsChallengedGuess() {
        // One challenge holding the fan's own shot (id 21) and the challenged fan's shot (id 22,
        // away score 2). inserAll saves both shots with it.
        new Gson().fromJson("{\"challenge_list\":[{\"id\":1,\"status\":\"OPEN\",\"userChallengedId\":9,"
                + "\"shot\":{\"id\":21,\"facebook_id\":\"1\",\"facebook_name\":\"Ana\",\"match_id\":1010,\"home_team_score\":1,\"away_team_score\":0},"
                + "\"shotChallenged\":{\"id\":22,\"facebook_id\":\"9\",\"facebook_name\":\"Bruno\",\"match_id\":1010,\"home_team_score\":0,\"away_team_score\":2}}]}",
                ChallengeList.class).inserAll();
        Challenge challenge = Challenge.loadChallenges().get(0);
        assertEquals(Long.valueOf(21), challenge.shot.id);
        assertEquals(Long.valueOf(22), challenge.shotChallenged.id);
        assertEquals(Integer.valueOf(2), challenge.shotChallenged.away_team_score);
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
        // The type argument is "table" or "index". Names starting with sqlite and the
        // android_metadata table are excluded.
        Cursor cursor = db.query("sqlite_master", new String[] { "name" },
                "type=? AND name NOT LIKE ? AND name <> ?", new String[] { type, "sqlite%", "android_metadata" });
        // Relies on the cursor arriving on its first row, like the queryAll cursor above. An empty
        // result is already after last and yields an empty set.
        while (!cursor.isAfterLast()) {
            names.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return names;
    }
}
