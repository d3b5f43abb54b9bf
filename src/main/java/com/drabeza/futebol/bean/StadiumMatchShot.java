/*
 * Pairs a match with its shot data and builds the loaders that list them. Both loaders select
 * shot.* plus the match columns from StadiumMatch.getCustomStatement and LEFT JOIN Shot on the
 * match id. Matches without a shot row still come back, with empty shot columns. The Cursor
 * constructor reads both objects from that same row. getShotsLoader limits rows to one
 * championship and to rounds up to its current round, optionally within one calendar month.
 */
package com.drabeza.futebol.bean;

import android.database.Cursor;
import android.net.Uri;
import android.net.Uri.Builder;
import android.support.v4.content.Loader;

import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.bean.response.Shot;
import com.drabeza.futebol.bean.response.ShotMonth;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;

import java.io.Serializable;
import java.util.Calendar;

public class StadiumMatchShot implements Serializable {

    public StadiumMatch match;
    public Shot shot;

    /**
     * Fetches the match by the shot's match_id through StadiumMatch.getStadiumMatch, which can
     * return the cached match or null.
     */
    public StadiumMatchShot(Shot shot) {
        this.shot = shot;
        this.match = StadiumMatch.getStadiumMatch(shot.match_id);
    }

    public StadiumMatchShot(Cursor cursor) {
        this.shot = new Shot(cursor);
        this.match = new StadiumMatch(cursor);
    }

    public static Loader<Cursor> getShotsLoader(long championshipId, ShotMonth month) {

        final Long[] championshipsIds = new Long[] { championshipId };

        final Championship championship = Championship.getChampionship(championshipId);

        // Without a championship record the bound stays 0, so only rows with round_number at or
        // below 0 match; the missing record is logged to Crashlytics.
        int currentRoundNumber = 0;
        if (championship != null) {
            currentRoundNumber = championship.current_round_number;
        } else {
            Crashlytics.logException(new NullPointerException("Null championship for id " + championshipId));
        }

        Builder builder = DBContentProvider.BASE_CONTENT_URI.buildUpon();
        final Uri uri = builder.appendPath("raw_query").appendPath(StadiumMatch.MATCH_TABLE_NAME).build();

        String[] selectionArgs = new String[] {};

        final StringBuilder query = new StringBuilder("SELECT ")
                        .append(StadiumMatch.getCustomStatement("shot.*"))
                        .append(" LEFT JOIN ")
                        .append("Shot")
                        .append(" as ").append("shot").append(" ON ")
                        .append(StadiumMatch.MNEMONIC_MATCH).append(".").append(StadiumMatch.COLUMN_ID)
                        .append(" = ").append("shot").append(".").append("match_id");

        query.append(" WHERE ").append(StadiumMatch.MNEMONIC_MATCH).append(".").append(StadiumMatch.COLUMN_CHAMPIONSHIP_ID).append(" IN (");

        // Comma-joins the ids written into the SQL text; with the one id here, the clause reads
        // "IN (5)" for championship 5.
        for (int i = 0, l = championshipsIds.length; i < l; i++) {
            query.append(i > 0 ? "," : "").append(championshipsIds[i].toString());
        }
        query.append(") AND ").append(StadiumMatch.COLUMN_ROUND_NUMBER).append(" <= ").append(currentRoundNumber);

        String[] extraArgs = new String[] {};

        if (month != null) {

            // Sets the first day of the month at 00:00:00.000 local time; month.index is 1-based,
            // e.g. index 4 becomes Calendar.MONTH 3, April.
            final Calendar firstDay = Calendar.getInstance();
            firstDay.set(Calendar.YEAR, month.year);
            firstDay.set(Calendar.MONTH, (month.index - 1)); // MONTH is zero based
            firstDay.set(Calendar.HOUR_OF_DAY, 0);
            firstDay.clear(Calendar.MINUTE);
            firstDay.clear(Calendar.SECOND);
            firstDay.clear(Calendar.MILLISECOND);
            firstDay.set(Calendar.DAY_OF_MONTH, 1);

            final Calendar lastDay = Calendar.getInstance();
            // start from the first day so a shorter month does not roll over into the next one
            lastDay.set(Calendar.DAY_OF_MONTH, 1);
            lastDay.set(Calendar.YEAR, month.year);
            lastDay.set(Calendar.MONTH, (month.index - 1)); // MONTH is zero based
            // Each field is set to its largest value, giving 23:59:59.999 on the month's last day,
            // e.g. the 30th for index 4.
            lastDay.set(Calendar.HOUR_OF_DAY, lastDay.getActualMaximum(Calendar.HOUR_OF_DAY));
            lastDay.set(Calendar.MINUTE, lastDay.getActualMaximum(Calendar.MINUTE));
            lastDay.set(Calendar.SECOND, lastDay.getActualMaximum(Calendar.SECOND));
            lastDay.set(Calendar.MILLISECOND, lastDay.getActualMaximum(Calendar.MILLISECOND));
            lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH));

            // Both bounds are inclusive and are compared against the seconds stored in
            // start_timestamp, which is why both millisecond values are divided by 1000 below.
            query.append(" AND ").append(StadiumMatch.COLUMN_START_TIMESTAMP).append(" >= ").append("? AND ").append(StadiumMatch.COLUMN_START_TIMESTAMP).append(" <= ").append("?");

            extraArgs = new String[] {
                String.valueOf(firstDay.getTimeInMillis() / 1000),
                String.valueOf(lastDay.getTimeInMillis() / 1000)
            };
        }

        // Passed in the position where getTeamsLoader passes its bind values, so these fill the
        // two ? placeholders; with no month the array is empty and the query has none.
        String[] sortOrderArgs = extraArgs;

        final StringBuilder orderBy = new StringBuilder();
        orderBy.append("datetime(").append(StadiumMatch.MNEMONIC_MATCH).append(".").append(StadiumMatch.COLUMN_START_TIMESTAMP).append(", 'unixepoch', 'localtime') asc ");

        return DBManager.getInstance().getLoader(uri, selectionArgs, query.toString(), sortOrderArgs, orderBy.toString());
    }

    /**
     * Loads the single match with this id and its shot, if any. matchId is bound to the ? through
     * the fourth getLoader argument rather than written into the SQL.
     */
    public static Loader<Cursor> getShotLoader(String matchId) {
        Builder builder = DBContentProvider.BASE_CONTENT_URI.buildUpon();
        final Uri uri = builder.appendPath("raw_query").appendPath(StadiumMatch.MATCH_TABLE_NAME).build();

        String[] selectionArgs = new String[] {};

        final StringBuilder query = new StringBuilder("SELECT ")
                        .append(StadiumMatch.getCustomStatement("shot.*"))
                        .append(" LEFT JOIN ")
                        .append("Shot")
                        .append(" as ").append("shot").append(" ON ")
                        .append(StadiumMatch.MNEMONIC_MATCH).append(".").append(StadiumMatch.COLUMN_ID)
                        .append(" = ").append("shot").append(".").append("match_id");

        query.append(" WHERE ").append(StadiumMatch.MNEMONIC_MATCH).append(".").append(StadiumMatch.COLUMN_ID).append(" = ?");

        String[] sortOrderArgs = new String[] { String.valueOf(matchId) };

        final StringBuilder orderBy = new StringBuilder();
        orderBy.append("datetime(").append(StadiumMatch.MNEMONIC_MATCH).append(".").append(StadiumMatch.COLUMN_START_TIMESTAMP).append(", 'unixepoch', 'localtime') asc ");

        return DBManager.getInstance().getLoader(uri, selectionArgs, query.toString(), sortOrderArgs, orderBy.toString());
    }

}
