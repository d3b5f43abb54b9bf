/*
 * Holds the user's notification options and team choices as one lazily created shared instance,
 * backed by a single row (_id 1) of the UserSettings table. getUserSettings builds it from that
 * row, or from defaults, on first use. Setters change fields in memory and most clear the updated
 * flag, while update refreshes the tag, Facebook id and team cache before writing the row. A map
 * from team id to Team caches the primary and second teams, and a current team id picks which of
 * the two is in use.
 */
package com.drabeza.futebol.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;
import com.drabeza.futebol.enumeration.LiveFeedEventType;
import com.drabeza.futebol.helper.AndroidHelper;

import java.io.Serializable;
import java.util.HashMap;

/**
 * User settings, stored as a single row in the local database.
 */
public class UserSettings extends SettingsOptions {

    private static final long serialVersionUID = -2231503223539829071L;

    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_PLATFORM = "platform";

    public static final String COLUMN_TAG = "tag";

    public static final String COLUMN_USER_ID = "user_id";

    public static final String COLUMN_TEAM_ID = "teamId";

    public static final String COLUMN_CURRENT_TEAM_ID = "current_team_id";

    public static final String COLUMN_SECOND_TEAM_ID = "secondTeamId";

    public static final String COLUMN_SILENT_NOTIFICATIONS = "silent_notifications";

    public static final String COLUMN_UPDATED = "updated";

    public static final String TABLE_NAME = "UserSettings";

    /**
     * Created on the first getUserSettings call and reused afterwards; later calls never reread
     * the database.
     */
    private static UserSettings sUserSettings;

    public static enum TEAM implements Serializable {
        PRIMARY, SECOND
    }

    /**
     * Primary team id
     */
    private long teamId;

    /**
     * The team in use: normally the primary or second team id, falling back to the primary when
     * unset or missing from the team map.
     */
    private long mCurrentTeamId;

    /**
     * Second team to follow
     */
    private long secondTeamId;

    private String kiwiAppInstallId;

    private String facebookId;

    private String platform = "android";

    /**
     * Held only in memory, since toContentValues does not write it.
     */
    private String version = "1.0.52";

    private String tag;

    /**
     * Cleared by most setters that change stored values and set only through setUpdated;
     * shouldUpdate reads it.
     */
    private boolean updated;

    private boolean silentNotifications;

    /**
     * Cache of Team objects keyed by id, holding the primary and second teams when their ids are
     * above 0; loadTeams rebuilds it.
     */
    private HashMap<Long, Team> mTeams = new HashMap<Long, Team>();

    public static String createTableString() throws Exception {

        TableBuilder builder = new TableBuilder(TABLE_NAME);

        builder.setPrimaryKey(COLUMN_ID, "INTEGER", false);

        builder.addColumn(COLUMN_USER_ID, "TEXT", false);
        builder.addColumn(COLUMN_TAG, "TEXT", false);
        builder.addColumn(COLUMN_PLATFORM, "TEXT", false);
        builder.addColumn(COLUMN_TEAM_ID, "INTEGER", false);
        builder.addColumn(COLUMN_SECOND_TEAM_ID, "INTEGER", false);
        builder.addColumn(COLUMN_CURRENT_TEAM_ID, "INTEGER", false);
        builder.addColumn(COLUMN_SILENT_NOTIFICATIONS, "INTEGER", false);

        appendOptionsColumnsToBuilder(builder);

        builder.addColumn(COLUMN_UPDATED, "INTEGER");

        return builder.toString();
    }

    public String getKiwiAppInstallId() {

        return kiwiAppInstallId;
    }

    public String getFacebookId() {

        return facebookId;
    }

    public void setFacebookId(String facebookId) {

        this.facebookId = facebookId;
    }

    public boolean isUpdated() {

        return updated;
    }

    public boolean isSecondTeamSelected() {

        return secondTeamId > 0;
    }

    /**
     * First-run defaults: every notification option on, silent mode off and no teams, so the team
     * map stays empty.
     */
    private UserSettings() {

        this.platform = "android";
        this.tag = AndroidHelper.getEnviroment();
        this.updated = false;
        silentNotifications = false;
        startMatch = true;
        endMatch = true;
        goals = true;
        redCard = true;
        penalty = true;
        this.updated = false;

        setFacebookId();
    }

    private UserSettings(Cursor cursor) {

        super(cursor);

        kiwiAppInstallId = cursor.getString(cursor.getColumnIndex(COLUMN_USER_ID));
        tag = cursor.getString(cursor.getColumnIndex(COLUMN_TAG));
        platform = "android";

        // The current team id starts from teamId, takes the stored current_team_id when that is
        // not NULL, and reverts to teamId when the stored value is 0 or less. For example, teamId
        // 12 with current_team_id 0 gives 12, while current_team_id 34 gives 34.
        if (!cursor.isNull(cursor.getColumnIndex(COLUMN_TEAM_ID))) {

            teamId = cursor.getLong(cursor.getColumnIndex(COLUMN_TEAM_ID));
            mCurrentTeamId = teamId;
        }

        if (!cursor.isNull(cursor.getColumnIndex(COLUMN_SECOND_TEAM_ID))) {

            secondTeamId = cursor.getLong(cursor.getColumnIndex(COLUMN_SECOND_TEAM_ID));
        }

        if (!cursor.isNull(cursor.getColumnIndex(COLUMN_CURRENT_TEAM_ID))) {

            mCurrentTeamId = cursor.getLong(cursor.getColumnIndex(COLUMN_CURRENT_TEAM_ID));
        }

        if (mCurrentTeamId <= 0) {

            mCurrentTeamId = teamId;
        }

        this.updated = cursor.getShort(cursor.getColumnIndex(COLUMN_UPDATED)) > 0;

        setFacebookId();

        this.silentNotifications = cursor.getShort(cursor
                .getColumnIndex(COLUMN_SILENT_NOTIFICATIONS)) > 0;

        // Runs after both team ids are set, so the cache matches the stored ids.
        loadTeams();
    }

    /**
     * Copies the Facebook id from the stored user, if there is one.
     */
    private void setFacebookId() {

        User user = User.getUser();

        // Keeps the current facebookId when no user is stored or the stored user's fbid is empty.
        if (user != null && !TextUtils.isEmpty(user.fbid)) {

            this.facebookId = user.fbid;
        }
    }

    public static synchronized UserSettings getUserSettings() {

        if (sUserSettings == null) {

            // Queries the whole table and builds from the row the cursor is on, without moving it.
            // With no cursor or no rows, defaults are used and nothing is written until update.
            Cursor cursor = DBManager.getInstance().query(TABLE_NAME, null, null, null);

            if (cursor != null) {

                if (cursor.getCount() > 0) {

                    sUserSettings = new UserSettings(cursor);
                } else {

                    sUserSettings = new UserSettings();
                }

                cursor.close();
            } else {

                sUserSettings = new UserSettings();
            }
        }

        return sUserSettings;
    }

    public boolean isLiveFeedEventTypeEnabled(LiveFeedEventType eventType) {

        boolean enabled = false;

        // Several event types share one option: both goal types use goals and all three penalty
        // types use penalty. Any type not listed is disabled.
        switch (eventType) {

            case START_MATCH:
                enabled = startMatch;
                break;
            case END_MATCH:
                enabled = endMatch;
                break;
            case GOAL:
            case OWN_GOAL:
                enabled = goals;
                break;
            case LOST_PENALTY:
            case PENALTY:
            case SCORED_PENALTY:
                enabled = penalty;
                break;
            case RED_CARD:
                enabled = redCard;
                break;
            default:
                enabled = false;
                break;
        }

        return enabled;
    }

    public HashMap<Long, Team> getTeams() {

        // With no team selected the map stays empty, so every call reloads it.
        if (mTeams.isEmpty()) {

            loadTeams();
        }

        return mTeams;
    }

    private void loadTeams() {

        // Cleared first so that ids no longer selected drop out; if both ids are equal, the map
        // ends up with one entry.
        mTeams.clear();

        if (teamId > 0) {

            mTeams.put(teamId, Team.getTeam(teamId));
        }

        if (secondTeamId > 0) {

            mTeams.put(secondTeamId, Team.getTeam(secondTeamId));
        }
    }

    @Override
    public ContentValues toContentValues() {

        ContentValues values = super.toContentValues();

        // The fixed id 1 keeps the settings in a single row, the one getUserSettings reads back.
        values.put(COLUMN_ID, 1);

        values.put(COLUMN_USER_ID, kiwiAppInstallId);
        values.put(COLUMN_TAG, tag);
        values.put(COLUMN_PLATFORM, platform);

        values.put(COLUMN_TEAM_ID, teamId);
        values.put(COLUMN_SECOND_TEAM_ID, secondTeamId);

        values.put(COLUMN_CURRENT_TEAM_ID, mCurrentTeamId);

        values.put(COLUMN_UPDATED, updated);

        values.put(COLUMN_SILENT_NOTIFICATIONS, silentNotifications);

        return values;
    }

    @Override
    public void update() {

        // Refreshes the tag, Facebook id and team cache before building the values, so the written
        // row carries them; it does not set updated.
        this.tag = AndroidHelper.getEnviroment();

        setFacebookId();

        loadTeams();

        DBManager.getInstance().insert(UserSettings.TABLE_NAME, toContentValues());
    }

    @Override
    public boolean atLeastOneOptionActive() {

        return startMatch || endMatch || goals || redCard || penalty;
    }

    public boolean isUserTeam(Long teamId) {

        return mTeams.containsKey(teamId);
    }

    public Team getCurrentTeam() {

        // If the current id is no longer cached, for example after the second team changed, this
        // falls back to the primary team and rebuilds the cache.
        if (!isUserTeam(mCurrentTeamId)) {

            mCurrentTeamId = teamId;
            loadTeams();
        }

        return mTeams.get(mCurrentTeamId);
    }

    public Team getPrimaryTeam() {

        return mTeams.get(teamId);
    }

    public Team getSecondTeam() {

        return mTeams.get(secondTeamId);
    }

    public void updateTeam(TEAM team, Long newTeamId) {

        updated = false;

        // SECOND changes only the second team. Any other value, including null, sets the primary
        // team and makes it current. newTeamId must be non-null, since it is unboxed.
        if (TEAM.SECOND.equals(team)) {

            setSecondTeamId(newTeamId);
        } else {

            setPrimaryTeamId(newTeamId);
            setCurrentTeamId(team);
        }
    }

    public long getTeamId(TEAM team) {

        return TEAM.SECOND.equals(team) ? secondTeamId : teamId;
    }

    public void setSecondTeamId(long team2Id) {

        updated = false;

        // Removes the old key before adding the new one. If the old second id equals the primary
        // id, the primary entry is removed too, until the next loadTeams. The new id is added even
        // when it is 0.
        mTeams.remove(secondTeamId);

        secondTeamId = team2Id;

        Team team = Team.getTeam(secondTeamId);
        mTeams.put(secondTeamId, team);
    }

    public void setPrimaryTeamId(long team1Id) {

        updated = false;

        // Same pattern as setSecondTeamId. It leaves the current team id unchanged, and updateTeam
        // sets that afterwards.
        mTeams.remove(teamId);
        teamId = team1Id;

        Team team = Team.getTeam(teamId);
        mTeams.put(teamId, team);
    }

    public void setkiwiAppInstallId(String guid) {

        this.updated = false;
        this.kiwiAppInstallId = guid;
    }

    public boolean isSilentNotifications() {

        return silentNotifications;
    }

    public void setVersion(String version) {

        this.updated = false;
        this.version = version;
    }

    public void setUpdated(boolean updated) {

        this.updated = updated;
    }

    public void setSilentNotifications(boolean checked) {

        updated = false;
        this.silentNotifications = checked;
    }

    public boolean isTeamSelected() {

        return mCurrentTeamId > 0;
    }

    public boolean isPrimaryTeamCurrent() {

        return mCurrentTeamId == teamId;
    }

    public void clearSecondTeam() {

        // Leaves an entry under key 0 in the team map, so isUserTeam(0) is true until the next
        // loadTeams.
        setSecondTeamId(0L);
    }

    public boolean shouldUpdate() {

        // Example: an install id set, teamId 12 and updated false gives true; an empty install id,
        // teamId 0 or updated true gives false.
        return !TextUtils.isEmpty(kiwiAppInstallId) && teamId > 0 && !updated;
    }

    public void setCurrentTeamId(TEAM teamToSwitch) {

        // Does not check that a second team exists: choosing SECOND with none selected sets the
        // current id to 0, which makes isTeamSelected false.
        mCurrentTeamId = TEAM.SECOND.equals(teamToSwitch) ? secondTeamId : teamId;
    }

}
