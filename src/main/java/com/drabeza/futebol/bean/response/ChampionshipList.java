/*
 * Keeps the Championship table in step with a downloaded list of championships and manages each
 * championship's selected flag. insertAll reads the currently selected or fixed championships,
 * marks matching ids in the new list as selected, deletes rows whose ids are not in the new list,
 * and then upserts the list. Static helpers read championships back as lists or through a Loader.
 * They also find a team's championships through the Matches table and set or clear selected for a
 * set of ids with a raw UPDATE.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChampionshipList extends BaseEntity {

    private static final long serialVersionUID = 6063505606460477928L;
    public List<Championship> championships = new ArrayList<Championship>();

    public void insertAll() {
        ContentValues[] values = new ContentValues[championships.size()];
        /* As we are updating all championships, we need to keep selected attribute */
        List<Championship> selected = getSelectedChampionships();
        int i = 0;
        for (Championship c : championships) {
            for (Championship selectedChamp : selected) {
                if (selectedChamp.id.equals(c.id)) {
                    c.selected = true;
                    break;
                }
            }
            values[i++] = c.toContentValues();
        }
        // The delete runs first and drops championships missing from the new list. insertList with
        // update true then writes every championship in the list.
        DBManager.getInstance().deleteNotIn("Championship", "_id", getIds(), null);
        DBManager.getInstance().insertList("Championship", values, true);
    }

    private Long[] getIds() {
        Long[] selectedItemIndexes = new Long[championships.size()];
        for (int i=0; i<championships.size(); i++) {
            selectedItemIndexes[i] = championships.get(i).id;
        }
        return selectedItemIndexes;
    }

    /**
     * Returns rows where selected or fixed_into_menu is 1, with fixed rows first. The cursor is
     * read from its current position.
     */
    public static List<Championship> getSelectedChampionships() {
        List<Championship> championshipList = new ArrayList<Championship>();
        Cursor c = DBManager.getInstance().query(
                "Championship",
                null,
                new StringBuilder().append("selected").append("=?").append(" OR ").append("fixed_into_menu").append("=?").toString(),
                new String[] { "1", "1" }, "fixed_into_menu DESC");

        if (c != null) {
            while (!c.isAfterLast()) {
                championshipList.add(new Championship(c));
                c.moveToNext();
            }
            c.close();
        }

        return championshipList;
    }

    public static List<Championship> getChampionships() {
        List<Championship> championshipList = new ArrayList<Championship>();
        Cursor c = DBManager.getInstance().query("Championship", null, null, null);

        if (c != null) {
            while (!c.isAfterLast()) {
                championshipList.add(new Championship(c));
                c.moveToNext();
            }
            c.close();
        }

        return championshipList;
    }

    /**
     * Sorts selected championships first, then by country and then by name.
     */
    public static Loader<Cursor> getChampionshipsLoader() {
        Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath("Championship").build();
        return DBManager.getInstance().getLoader(uri, null, null, null, "selected DESC, country ASC, name ASC ");
    }

    /**
     * Reads every match where the team plays at home or away, and keys them by championship_id so
     * each championship appears once. For example, three matches in championship 5 and one in
     * championship 7 give the ids 5 and 7, in HashMap order.
     */
    public static List<Long> getChampionshipIdsForTeam(Long teamId) {
        StringBuilder where = new StringBuilder().append("(").append("away_team_id").append("=? OR ").append("home_team_id").append(" =? )");
        String[] whereArgs = new String[]{
                teamId.toString(),
                teamId.toString()
        };

        Cursor cursor = DBManager.getInstance().query("Matches", null, where.toString(), whereArgs, null);
        Map<Long, Match> matches = new HashMap<Long, Match>();

        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Match match = new Match(cursor);
                matches.put(match.championship_id, match);
                cursor.moveToNext();
            }
            cursor.close();
        }

        return new ArrayList<Long>(matches.keySet());
    }

    public static void unSelectTeamChampionships(long teamId) {
        changeTeamChampionshipsSelection(teamId, false);
    }

    public static void selectTeamChampionships(long teamId) {
        changeTeamChampionshipsSelection(teamId, true);
    }

    /**
     * When unselecting, only championships that are already selected or fixed and that the team
     * plays in are changed. Selecting marks every championship the team plays in.
     */
    private static void changeTeamChampionshipsSelection(long teamId, boolean selected) {
        List<Long> teamChampionshipIds = getChampionshipIdsForTeam(teamId);
        List<Long> selectedTeamChampionshipsIds = new ArrayList<Long>();

        for (Championship championship : getSelectedChampionships()) {
            if (teamChampionshipIds.contains(championship.id)) {
                selectedTeamChampionshipsIds.add(championship.id);
            }
        }

        // Selecting marks every championship the team plays in. Unselecting only touches the ones
        // that are already selected or fixed.
        changeChampionshipsSelection(selected ? teamChampionshipIds : selectedTeamChampionshipsIds, selected);
    }

    /**
     * Builds a full UPDATE statement and passes it as the where argument on the raw_query URI. For
     * example, ids 3 and 8 with selected true give "UPDATE Championship SET selected = '1' WHERE
     * _id IN (3,8)".
     */
    public static void changeChampionshipsSelection(Collection<Long> championshipIds, boolean selected) {
        Uri rawQuery = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath("raw_query").appendPath("Championship").build();

        ContentValues values = new ContentValues();
        values.put("selected", selected);

        String rawWhereActive = "UPDATE Championship" +
                " SET selected = '" + (selected ? 1 : 0) + "'" +
                " WHERE _id" +
                " IN (" + TextUtils.join(",", championshipIds) + ")";

        DBManager.getInstance().update(rawQuery, values, rawWhereActive, null);
    }

}
