/*
 * Represents a stored match as one flat row of the Matches table. The row holds the match's own
 * columns plus those of Location, Refereeing, Score, MatchInformationAvailability and
 * MatchChampionshipInfo, which createTableString appends and which the cursor constructor and
 * toContentValues read and merge in that same row. getMatch queries the table by id through the
 * content provider URI and builds a Match from the result. The start time is kept in seconds in
 * the table and in milliseconds in memory, and the date and status helpers work on the in-memory
 * values.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;
import com.drabeza.futebol.enumeration.MatchStatus;
import com.drabeza.futebol.util.CalendarUtils;

import java.sql.Date;

public class Match extends BaseEntity implements PersistenceBeanInterface {
	
	public static final String TABLE_NAME = "Matches";

	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_CHAMPIONSHIP_ID = "championship_id";
	public static final String COLUMN_ALWAY_TEAM_ID = "away_team_id";
	public static final String COLUMN_HOME_TEAM_ID = "home_team_id";
	public static final String COLUMN_FIRST_LEG_KNOCKOUT = "first_leg_knockout";
	public static final String COLUMN_SECOND_LEG_KNOCKOUT = "second_leg_knockout";
	public static final String COLUMN_ROUND_NAME = "round_name";
	public static final String COLUMN_ROUND_NUMBER = "round_number";
	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_START_TIMESTAMP = "start_timestamp";
	public static final String COLUMN_MAIN_CHAT = "chat";
			
	private static final long serialVersionUID = 6117233886019527647L;
	
	public Long id;
	public Long championship_id;
	public Long away_team_id;
	public Long home_team_id;
	public boolean first_leg_knockout;
	public boolean second_leg_knockout;
	public String round_name;
	public Integer round_number;
	public MatchStatus status; 
	public Long start_timestamp;
	public MatchInformationAvailability information_availability;
	public MatchChampionshipInfo championship;
	public Location location;
	public Refereeing refereeing;
	public Score score;
	public String main_chat;
	
	public Match(Cursor cursor) {
		this.id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
		this.away_team_id = cursor.getLong(cursor.getColumnIndex(COLUMN_ALWAY_TEAM_ID));
		this.home_team_id = cursor.getLong(cursor.getColumnIndex(COLUMN_HOME_TEAM_ID));
		this.championship_id = cursor.getLong(cursor.getColumnIndex(COLUMN_CHAMPIONSHIP_ID));
		this.first_leg_knockout = cursor.getShort(cursor.getColumnIndex(COLUMN_FIRST_LEG_KNOCKOUT)) > 0;
		this.second_leg_knockout = cursor.getShort(cursor.getColumnIndex(COLUMN_SECOND_LEG_KNOCKOUT)) > 0;
		this.round_name = cursor.getString(cursor.getColumnIndex(COLUMN_ROUND_NAME));
		this.round_number = cursor.getInt(cursor.getColumnIndex(COLUMN_ROUND_NUMBER));
		
		// A null or empty status becomes INVALID; any other text must equal a MatchStatus constant
		// name, because valueOf throws IllegalArgumentException otherwise.
		String status = cursor.getString(cursor.getColumnIndex(COLUMN_STATUS));
		if (!TextUtils.isEmpty(status)) {
			this.status = MatchStatus.valueOf(status);
		} else {
			this.status = MatchStatus.INVALID;
		}
		
		// The table holds seconds and this field holds milliseconds: a stored 1500 becomes
		// 1500000, the form java.sql.Date expects in isToday; toContentValues divides by 1000
		// again.
		this.start_timestamp = cursor.getLong(cursor.getColumnIndex(COLUMN_START_TIMESTAMP)) * 1000;
		this.location = new Location(cursor);
		this.refereeing = new Refereeing(cursor);
		this.score = new Score(cursor);
		this.information_availability = new MatchInformationAvailability(cursor);
		this.championship = new MatchChampionshipInfo(cursor);
		this.main_chat = cursor.getString(cursor.getColumnIndex(COLUMN_MAIN_CHAT));
	}
	
	public static String createTableString() throws Exception {
		TableBuilder matchTableBuilder = new TableBuilder(TABLE_NAME);

		matchTableBuilder.setPrimaryKey(COLUMN_ID, "INTEGER", false);
		matchTableBuilder.addFK(COLUMN_CHAMPIONSHIP_ID, "INTEGER", "Championship", "_id", 4, 0);
		matchTableBuilder.addColumn(COLUMN_ALWAY_TEAM_ID, "TEXT");
		matchTableBuilder.addColumn(COLUMN_HOME_TEAM_ID, "TEXT");
		matchTableBuilder.addColumn(COLUMN_FIRST_LEG_KNOCKOUT, "INTEGER");
		matchTableBuilder.addColumn(COLUMN_SECOND_LEG_KNOCKOUT, "INTEGER");
		matchTableBuilder.addColumn(COLUMN_ROUND_NAME, "TEXT");
		matchTableBuilder.addColumn(COLUMN_ROUND_NUMBER, "INTEGER");
		matchTableBuilder.addColumn(COLUMN_START_TIMESTAMP, "INTEGER");
		matchTableBuilder.addColumn(COLUMN_STATUS, "TEXT");
		matchTableBuilder.addColumn(COLUMN_MAIN_CHAT, "TEXT", false);
		
		// The nested columns go into the same table, so their names must not clash with the Match
		// columns or with each other; toContentValues merges them with putAll into one key set,
		// where a repeated key would overwrite the earlier value.
		Location.appendColumnsToTableBuilder(matchTableBuilder);		
		Refereeing.appendColumnsToTableBuilder(matchTableBuilder);		
		Score.appendColumnsToTableBuilder(matchTableBuilder);
		MatchInformationAvailability.appendColumnsToTableBuilder(matchTableBuilder);
		MatchChampionshipInfo.appendColumnsToTableBuilder(matchTableBuilder);
		
		return matchTableBuilder.toString();
	}
	
	/**
	 * Returns null when the query gives no cursor or no rows; the cursor is closed before
	 * returning, so the Match must be fully read inside the branch.
	 */
	public static Match getMatch(Long idMatch) {
		Match match = null;
		Uri uri = DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(Match.TABLE_NAME).build();
		Cursor cursor = DBManager.getInstance().query(uri, null, Match.COLUMN_ID + "=?", new String [] { idMatch.toString() }, null);
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				match = new Match(cursor);
			}
			cursor.close();
		}
		return match;
	}
	
	@Override
	public ContentValues toContentValues() {
		ContentValues cv = new ContentValues();
		
		cv.put(COLUMN_ID, this.id);
		cv.put(COLUMN_CHAMPIONSHIP_ID, this.championship_id);
		cv.put(COLUMN_ALWAY_TEAM_ID, this.away_team_id);
		cv.put(COLUMN_HOME_TEAM_ID, this.home_team_id);
		// Booleans are stored as 1 or 0 and read back as true when the short is above zero.
		cv.put(COLUMN_FIRST_LEG_KNOCKOUT, this.first_leg_knockout);
		cv.put(COLUMN_SECOND_LEG_KNOCKOUT, this.second_leg_knockout);
		cv.put(COLUMN_ROUND_NAME, this.round_name);
		cv.put(COLUMN_ROUND_NUMBER, this.round_number);
		// A null status is written as INVALID, matching how the constructor reads an empty one.
		cv.put(COLUMN_STATUS, this.status != null ? this.status.name() : MatchStatus.INVALID.name());
		// Integer division drops the milliseconds, so 1500999 is written as 1500; start_timestamp
		// must be non-null here because the division unboxes it.
		cv.put(COLUMN_START_TIMESTAMP, Long.valueOf(this.start_timestamp / 1000));
		cv.put(COLUMN_MAIN_CHAT, this.main_chat);
		// All five nested objects must be set, since each is dereferenced here; their columns are
		// merged into this row.
		cv.putAll(this.location.toContentValues());
		cv.putAll(this.refereeing.toContentValues());
		cv.putAll(this.score.toContentValues());
		cv.putAll(this.information_availability.toContentValues());
		cv.putAll(this.championship.toContentValues());
		
		return cv;
	}
	
	/**
	 * Returns false for a null or non-positive timestamp, so a match without a start time never
	 * counts as today.
	 */
	public boolean isToday() {
		if (this.start_timestamp != null && this.start_timestamp > 0L) {
			return CalendarUtils.isToday(new Date(this.start_timestamp));
		}
		
		return false;
	}
	
	public boolean isTomorrow() {
		if (this.start_timestamp != null && this.start_timestamp > 0L) {
			Date matchDate = new Date(this.start_timestamp);
			// Tomorrow is taken as within one day by CalendarUtils.isWithinDays while not today,
			// so a match today returns false even if isWithinDays accepts it.
			return CalendarUtils.isWithinDays(matchDate, 1) && !CalendarUtils.isToday(matchDate);
		}
		
		return false;
	}

	public boolean isLive() {
		// Live means any status other than not started, ended, canceled, interrupted and INVALID,
		// so a new MatchStatus constant counts as live unless it is added to this list.
		return !status.equals(MatchStatus.MATCH_NOT_STARTED) && !status.equals(MatchStatus.MATCH_ENDED) && !status.equals(MatchStatus.MATCH_CANCELED) && !status.equals(MatchStatus.MATCH_INTERRUPTED) && !status.equals(MatchStatus.INVALID);
	}
}
