/*
 * Creates and migrates the app's local SQLite database as a single shared helper. The framework
 * calls onCreate on a fresh install, and onUpgrade or onDowngrade when the stored version differs
 * from DATABASE_VERSION. Both onUpgrade and onDowngrade hand off to upgradeFrom. Its switch falls
 * through from the stored version, so each later schema step runs in order. Most column steps
 * first read the live column list with getColumnsNames, so a column that already exists is not
 * added again. Any migration failure drops every table and rebuilds the schema from onCreate, so
 * local rows are lost.
 */
package com.drabeza.futebol.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.ChatRole;
import com.drabeza.futebol.bean.Lineup;
import com.drabeza.futebol.bean.MatchHome;
import com.drabeza.futebol.bean.MatchInfo;
import com.drabeza.futebol.bean.MatchPlayer;
import com.drabeza.futebol.bean.Supporters;
import com.drabeza.futebol.bean.User;
import com.drabeza.futebol.bean.UserMatch;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.facebook.FacebookFriend;
import com.drabeza.futebol.bean.response.Challenge;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.bean.response.Coach;
import com.drabeza.futebol.bean.response.Group;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.Match;
import com.drabeza.futebol.bean.response.MatchDetailsStats;
import com.drabeza.futebol.bean.response.Player;
import com.drabeza.futebol.bean.response.ReportChat;
import com.drabeza.futebol.bean.response.Shot;
import com.drabeza.futebol.bean.response.ShotMonth;
import com.drabeza.futebol.bean.response.Standing;
import com.drabeza.futebol.bean.response.Substitution;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.bean.response.TeamList;
import com.drabeza.futebol.bean.response.TopScorer;
import com.drabeza.futebol.db.util.TableBuilder;
import com.drabeza.futebol.helper.BundleLoader;

import java.util.ArrayList;
import java.util.List;

public class SoccerSQLHelper extends SQLiteOpenHelper {

    /**
     * Created once by getInstance and reused afterwards, so the context passed to later calls is
     * ignored.
     */
    private static SoccerSQLHelper mInstance;

    private static final String DATABASE_NAME = "drabeza_futebol_database.sqlite";
    /**
     * Raising this needs a new case for the old value placed before the DATABASE_VERSION label.
     * Otherwise databases still at the old value fall into the default branch instead of breaking.
     */
    public static final int DATABASE_VERSION = 53;

    /**
     * Kept for the BundleLoader calls in the migrations, which rebuild team and championship rows
     * from bundled data.
     */
    private Context mContext;

    public SoccerSQLHelper(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    public static SoccerSQLHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SoccerSQLHelper(context);
        }
        return mInstance;
    }

    /**
     * Builds every table plus the indexes that back its lookups. Exceptions are logged and
     * swallowed here, so a failure stops the remaining statements but leaves the tables already
     * created in place. It also means the caller never sees the error.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(Team.createTableString());
            // Index and table names here ("Home", "Group1", "Matches") are the literal SQLite
            // names, and they must match what each createTableString produces.
            db.execSQL(TableBuilder.createIndexString("Team", "normalized_name"));

            db.execSQL(Championship.createTableString());
            db.execSQL(TableBuilder.createIndexString("Championship", "selected"));

            createMatchTable(db);

            db.execSQL(MatchHome.createTableString());
            db.execSQL(TableBuilder.createIndexString("Home", "match_id"));

            createLineUpTable(db);

            db.execSQL(UserSettings.createTableString());

            db.execSQL(UserMatch.createTableString());

            db.execSQL(Group.createTableString());
            db.execSQL(TableBuilder.createIndexString("Group1", "championship_id"));

            createStandingTable(db);

            createLiveFeedTable(db);

            db.execSQL(MatchInfo.createTableString());
            db.execSQL(Player.createTableString());
            db.execSQL(Substitution.createTableString());
            db.execSQL(MatchPlayer.createTableString());
            db.execSQL(MatchDetailsStats.createTableString());
            db.execSQL(Coach.createTableString());
            db.execSQL(User.createTableString());
            db.execSQL(TopScorer.createTableString());
            db.execSQL(ChatRole.createTableString());
            db.execSQL(Supporters.createTableString());
            db.execSQL(Shot.createTableString());
            db.execSQL(ShotMonth.createTableString());
            db.execSQL(Challenge.createTableString());

            db.execSQL(ReportChat.createTableString());

            createFacebookFriendTable(db);

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    private void createFacebookFriendTable(SQLiteDatabase db) throws Exception {
        db.execSQL(FacebookFriend.createTableString());
        db.execSQL(TableBuilder.createIndexString("FacebookFriends", "normalized_name"));
    }

    private void createStandingTable(SQLiteDatabase db) throws Exception {
        db.execSQL(Standing.createTableString());
        db.execSQL(TableBuilder.createIndexString("Standing", "team_id"));
        db.execSQL(TableBuilder.createIndexString("Standing", "championship_id"));
    }

    private void createMatchTable(SQLiteDatabase db) throws Exception {
        db.execSQL(Match.createTableString());
        db.execSQL(TableBuilder.createIndexString("Matches", "away_team_id"));
        db.execSQL(TableBuilder.createIndexString("Matches", "home_team_id"));
        // Composite index on championship_id then start_timestamp, which serves queries filtering
        // by championship and ordering or ranging by start time.
        db.execSQL(TableBuilder.createIndexString("Matches", new String[]{"championship_id", "start_timestamp"}));
    }

    private void createLiveFeedTable(SQLiteDatabase db) throws Exception {
        db.execSQL(LiveFeed.createTableString());
        db.execSQL(TableBuilder.createIndexString("LiveFeed", "match_id"));
        db.execSQL(TableBuilder.createIndexString("LiveFeed", "type"));
    }

    private void createLineUpTable(SQLiteDatabase db) throws Exception {
        db.execSQL(Lineup.createTableString());
        db.execSQL(TableBuilder.createIndexString("Lineup", "match_id"));
        db.execSQL(TableBuilder.createIndexString("Lineup", "team_id"));
        db.execSQL(TableBuilder.createIndexString("Lineup", "player_id"));
        db.execSQL(TableBuilder.createIndexString("Lineup", "type"));
    }


    /**
     * Each case deliberately has no break, so entry at a version runs every later step through 52.
     * For example, starting at 48 runs migrateToVersion48, 49 and 50, the FacebookFriends rebuild
     * of 51, migrateToVersion52, and then stops at the DATABASE_VERSION case. Versions not listed,
     * such as anything below 31 or above 53, take the default branch and only run onCreate.
     */
    public void upgradeFrom(SQLiteDatabase db, int startingVersion) {
        try {
            switch (startingVersion) {
                case 31:
                    migrateChampionshipToVersion32(db);
                    migrateTeamToVersion32(db);
                // Passing a null where clause updates every UserSettings row, clearing the updated
                // flag for all of them. Case 36 repeats this for databases coming from 36.
                case 32:
                    ContentValues updateSettings = new ContentValues();
                    updateSettings.put("updated", false);
                    db.update("UserSettings", updateSettings, null, null);
                case 33:
                    db.execSQL("DROP TABLE IF EXISTS Chat_roles");
                    db.execSQL(ChatRole.createTableString());
                case 34:
                    // Dropping and recreating discards all stored standings and supporters. Only
                    // the create statements are run here, not createStandingTable.
                    db.execSQL("DROP TABLE IF EXISTS Standing");
                    db.execSQL(Standing.createTableString());

                    db.execSQL("DROP TABLE IF EXISTS Supporters");
                    db.execSQL(Supporters.createTableString());

                case 35:
                    db.execSQL("DROP TABLE IF EXISTS Lineup");
                    createLineUpTable(db);
                case 36:
                    ContentValues updateUserSettings = new ContentValues();
                    updateUserSettings.put("updated", false);
                    db.update("UserSettings", updateUserSettings, null, null);
                case 37:
                    migrateUserToVersion38(db);
                case 38:
                    migrateToVersion39(db);
                case 39:
                    db.execSQL(ReportChat.createTableString());
                case 40:
                    db.execSQL(ShotMonth.createTableString());
                    db.execSQL(Shot.createTableString());
                    db.execSQL(Challenge.createTableString());
                // Adds player_name to LiveFeed and then builds FacebookFriends with its
                // normalized_name index.
                case 41:
                    migrateToVersion41(db);
                    createFacebookFriendTable(db);
                case 42:
                    migrateToVersion42(db);
                case 43:
                    db.execSQL("DROP TABLE IF EXISTS ShotMonth");
                    db.execSQL(ShotMonth.createTableString());
                case 44:
                    migrateToVersion44(db);
                case 45:
                    migrateToVersion45(db);
                // Later steps such as 45 and 51 drop their tables again, so rows written by
                // earlier steps in the same run can still be discarded.
                case 46: // Versoes 46 e 47 recriam a tabela Lineup
                case 47:
                    db.execSQL("DROP TABLE IF EXISTS Lineup");
                    createLineUpTable(db);
                case 48:
                    migrateToVersion48(db);
                case 49:
                    migrateToVersion49(db);
                case 50:
                    migrateToVersion50(db);
                case 51: // Forca refresh dos amigos do facebook
                    db.execSQL("DROP TABLE IF EXISTS FacebookFriends");
                    createFacebookFriendTable(db);
                    // Both preference keys are reset to "0" together with the table rebuild, so
                    // the stored refresh times no longer describe the new, empty table.
                    AppPreferences appPreferences = AppPreferences.getInstance();
                    appPreferences.put(AppPreferences.PrefKey.LAST_FACEBOOK_FRIENDS_SERVICE_REFRESH, "0");
                    appPreferences.put(AppPreferences.PrefKey.LAST_UPDATE_NEW_USER_NOTIFICATION_SERVICE, "0");
                case 52:
                    migrateToVersion52(db);
                // Already current, so nothing runs. Every versioned step above falls through to
                // here.
                case DATABASE_VERSION:
                    break;
                default:
                    // After onUpgrade has dropped everything for versions below 31, this recreates
                    // the full schema. onCreate catches its own exceptions, so failures from this
                    // branch never reach the catch below.
                    onCreate(db);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);

            // Any exception from a step, including an ALTER on a table that does not exist, wipes
            // the whole database and starts over with a fresh schema.
            dropAllTables(db);
            onCreate(db);
        }
    }

    /**
     * Both checks use the same column snapshot, which is fine because they test different columns.
     * Without the guards, a duplicate ADD COLUMN would throw and trigger the full wipe in
     * upgradeFrom.
     */
    private void migrateToVersion52(SQLiteDatabase db) {
        List<String> columns = getColumnsNames(db, "MatchInfo");
        if (!columns.contains("chat")) {
            db.execSQL("ALTER TABLE MatchInfo ADD COLUMN chat TEXT ");
        }

        if (!columns.contains("win_dialog_shown")) {
            db.execSQL("ALTER TABLE MatchInfo ADD COLUMN win_dialog_shown INTEGER NOT NULL DEFAULT 0 ");
        }
    }

    private void migrateToVersion50(SQLiteDatabase db) {
        List<String> columns = getColumnsNames(db, "UserSettings");
        if (!columns.contains("current_team_id")) {
            db.execSQL("ALTER TABLE UserSettings ADD COLUMN current_team_id INTEGER ");
        }
    }

    private void migrateToVersion49(SQLiteDatabase db) {
        List<String> columns = getColumnsNames(db, "UserSettings");
        // NOT NULL columns added by ALTER TABLE need a default. Existing rows get 1 here.
        if (!columns.contains("stadiumMatches")) {
            db.execSQL("ALTER TABLE UserSettings ADD COLUMN stadiumMatches INTEGER NOT NULL DEFAULT 1 ");
        }
    }

    private void migrateToVersion48(SQLiteDatabase db) {
        List<String> columns = getColumnsNames(db, "Matches");

        // Existing match rows receive 1 for both date and time until they are rewritten.
        if (!columns.contains("date")) {
            db.execSQL("ALTER TABLE Matches ADD COLUMN date INTEGER NOT NULL DEFAULT 1 ");
        }
        if (!columns.contains("time")) {
            db.execSQL("ALTER TABLE Matches ADD COLUMN time INTEGER NOT NULL DEFAULT 1 ");
        }
    }

    /**
     * The table is recreated first, so the column checks only add requested or friend when the
     * fresh create statement lacks them. A create statement that already has them makes both
     * ALTERs no-ops.
     */
    private void migrateToVersion45(SQLiteDatabase db) throws Exception {
        db.execSQL("DROP TABLE IF EXISTS FacebookFriends");
        db.execSQL(FacebookFriend.createTableString());

        List<String> columns = getColumnsNames(db, "FacebookFriends");
        if (!columns.contains("requested")) {
            db.execSQL("ALTER TABLE FacebookFriends ADD COLUMN requested INTEGER NOT NULL DEFAULT 0 ");
        }

        if (!columns.contains("friend")) {
            db.execSQL("ALTER TABLE FacebookFriends ADD COLUMN friend INTEGER NOT NULL DEFAULT 0 ");
        }
    }

    /**
     * Replaces the whole Team table with the bundled team list. Any team rows not in the bundle
     * are lost. If the bundle or its list is null, the table is left empty.
     */
    private void migrateToVersion44(SQLiteDatabase db) throws Exception {
        db.execSQL("DROP TABLE IF EXISTS Team");
        db.execSQL(Team.createTableString());
        TeamList allTeams = BundleLoader.loadAllTeams(mContext);
        if (allTeams != null && allTeams.teams != null) {
            for (Team team : allTeams.teams) {
                // CONFLICT_REPLACE overwrites a row that collides on a unique key instead of
                // failing, so duplicate entries in the bundle keep the last one.
                db.insertWithOnConflict("Team", null, team.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    private void migrateToVersion42(SQLiteDatabase db) {
        List<String> columns = getColumnsNames(db, "Shot");
        if (!columns.contains("hit")) {
            db.execSQL("ALTER TABLE Shot ADD COLUMN hit INTEGER ");
        }

        // The same has_fan_post guard appears in migrateToVersion39. Both can run on one path, for
        // example starting at 38, and the guard makes the second one a no-op.
        columns = getColumnsNames(db, "Team");
        if (!columns.contains("has_fan_post")) {
            db.execSQL("ALTER TABLE Team ADD COLUMN has_fan_post INTEGER DEFAULT 0 ");
        }
    }

    private void migrateToVersion41(SQLiteDatabase db) {
        List<String> columns = getColumnsNames(db, "LiveFeed");
        if (!columns.contains("player_name")) {
            db.execSQL("ALTER TABLE LiveFeed ADD COLUMN player_name TEXT ");
        }
    }

    private void migrateToVersion39(SQLiteDatabase db) {
        // The column must exist before the upsert below, because toContentValues may include
        // has_fan_post and an insert naming an unknown column would throw.
        List<String> columns = getColumnsNames(db, "Team");
        if (!columns.contains("has_fan_post")) {
            db.execSQL("ALTER TABLE Team ADD COLUMN has_fan_post INTEGER DEFAULT 0 ");
        }

        TeamList allTeams = BundleLoader.loadAllTeams(mContext);
        if (allTeams != null && allTeams.teams != null) {
            for (Team team : allTeams.teams) {
                // Each bundled team replaces any existing row it conflicts with, refreshing those
                // teams with bundled values. Stored teams absent from the bundle are kept.
                db.insertWithOnConflict("Team", null, team.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
            }
        }

        columns = getColumnsNames(db, "UserSettings");
        if (!columns.contains("silent_notifications")) {
            db.execSQL("ALTER TABLE UserSettings ADD COLUMN silent_notifications INTEGER NOT NULL DEFAULT 0 ");
        }
    }

    private void migrateUserToVersion38(SQLiteDatabase db) {
        // The table name is the literal lowercase "user" that the User table uses here.
        List<String> columns = getColumnsNames(db, "user");
        if (!columns.contains("full_name")) {
            db.execSQL("ALTER TABLE user ADD COLUMN full_name TEXT ");
        }
    }

    /**
     * Adds the two Championship columns if missing, and backfills them from bundled data only when
     * at least one was just added. An already-migrated table is therefore not overwritten.
     */
    private void migrateChampionshipToVersion32(SQLiteDatabase db) {
        List<String> columns = getColumnsNames(db, "Championship");
        boolean alterTable = false;

        if (!columns.contains("main_chat")) {
            db.execSQL("ALTER TABLE Championship ADD COLUMN main_chat TEXT ");
            alterTable = true;
        }

        if (!columns.contains("fixed_into_menu")) {
            db.execSQL("ALTER TABLE Championship ADD COLUMN fixed_into_menu INTEGER ");
            alterTable = true;
        }

        if (alterTable) {
            insertMissingColumnsDataIntoChampionshipToVersion32(db);
        }
    }

    /**
     * Updates matching rows by _id only and never inserts. Championships in the bundle but not in
     * the table are skipped silently, because update affects zero rows.
     */
    private void insertMissingColumnsDataIntoChampionshipToVersion32(SQLiteDatabase db) {
        ChampionshipList championshipList = BundleLoader.loadAllChampionships(mContext);
        if (championshipList != null && championshipList.championships != null) {
            for (Championship championship : championshipList.championships) {
                ContentValues championshipValues = new ContentValues();
                championshipValues.put("main_chat", championship.mainChat);
                championshipValues.put("fixed_into_menu", championship.fixedIntoMenu);
                db.update("Championship", championshipValues, "_id=?", new String[]{championship.id.toString()});
            }
        }
    }

    /**
     * Same pattern as the Championship migration: add world_cup_team if absent, then backfill only
     * in that case.
     */
    private void migrateTeamToVersion32(SQLiteDatabase db) {
        List<String> columns = getColumnsNames(db, "Team");
        boolean alterTable = false;

        if (!columns.contains("world_cup_team")) {
            db.execSQL("ALTER TABLE Team ADD COLUMN world_cup_team TEXT ");
            alterTable = true;
        }

        if (alterTable) {
            insertMissingColumnsDataIntoTeamToVersion32(db);
        }
    }

    private void insertMissingColumnsDataIntoTeamToVersion32(SQLiteDatabase db) {
        TeamList teamList = BundleLoader.loadAllTeams(mContext);
        if (teamList != null && teamList.teams != null) {
            for (Team team : teamList.teams) {
                ContentValues teamValues = new ContentValues();
                teamValues.put("world_cup_team", team.worldCupTeam);
                db.update("Team", teamValues, "_id=?", new String[]{team.id.toString()});

            }
        }
    }

    private List<String> getColumnsNames(SQLiteDatabase db, String tableName) {
        Cursor c = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        List<String> names = new ArrayList<>();
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                names.add(c.getString(c.getColumnIndex("name")));
                c.moveToNext();
            }
            c.close();
        }
        return names;
    }

    /**
     * Android's default onDowngrade throws, so routing through onUpgrade lets an older build open
     * a newer file. Since such a version is not a listed case, upgradeFrom reaches its default
     * branch and runs onCreate over the existing tables without dropping them.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Anything older than 31 has no migration path, so its tables are discarded before
        // upgradeFrom rebuilds them in the default branch.
        if (oldVersion < 31){
            dropAllTables(db);
        }
        upgradeFrom(db, oldVersion);
    }

    /**
     * Names are collected first and dropped only after the cursor is closed, so the schema is not
     * changed while sqlite_master is being read. Dropping a table also removes its indexes.
     */
    private void dropAllTables(SQLiteDatabase db) {
        List<String> tables = new ArrayList();

        Cursor c = db.rawQuery("SELECT * FROM sqlite_master WHERE type='table';", null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            // Column 1 of sqlite_master is the object name.
            String table = c.getString(1);
            // android_metadata holds the Android locale row, and sqlite_sequence is SQLite's
            // internal autoincrement table that cannot be dropped. Both are skipped.
            if (!table.equals("android_metadata") && !table.equals("sqlite_sequence")) {
                tables.add(table);
            }
            c.moveToNext();
        }
        c.close();

        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
    }
}
