/*
 * Stores a match score as two TeamScore halves flattened into the owning table's columns, kept
 * apart by "away_" and "home_" prefixes. The constructor, toContentValues and
 * appendColumnsToTableBuilder pass the same prefix to each side, so reads, writes and the schema
 * stay aligned.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.util.TableBuilder;

import java.io.Serializable;

public class Score extends BaseEntity implements PersistenceBeanInterface, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both prefixes end in an underscore, so TeamScore can append its column names to them
     * directly.
     */
    private static final String PREFIX_AWAY = "away_";

    private static final String PREFIX_HOME = "home_";

    public TeamScore away;

    public TeamScore home;

    public Score(Cursor c) {
        away = new TeamScore(c, PREFIX_AWAY);
        home = new TeamScore(c, PREFIX_HOME);
    }

    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();

        // A null side adds no keys, so its columns are left out of the write.
        if (away != null) {
            cv.putAll(away.toContentValues(PREFIX_AWAY));
        }

        if (home != null) {
            cv.putAll(home.toContentValues(PREFIX_HOME));
        }

        return cv;
    }

    public static void appendColumnsToTableBuilder(TableBuilder tb) throws Exception {
        TeamScore.appendColumnsToTableBuilder(tb, Score.PREFIX_AWAY);
        TeamScore.appendColumnsToTableBuilder(tb, Score.PREFIX_HOME);
    }
}
