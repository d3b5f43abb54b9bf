/*
 * Maps a championship to a row of the Championship table and back, and provides lookups and
 * updates on that table. The row also carries RSS columns and availability columns that other
 * classes append to the table builder. The availability part is read from the same cursor into a
 * ChampionshipInformationAvailability and merged into the content values when present. Booleans
 * are written through ContentValues as booleans and read back by testing the short value for above
 * zero. Equality depends on the id alone.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.RssList;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

public class Championship extends BaseEntity implements PersistenceBeanInterface {


	/**
	 * Gson maps the JSON key fixed_into_menu to this field, which is the same name as the column.
	 */
	@SerializedName("fixed_into_menu")
	public boolean fixedIntoMenu;
	
	@SerializedName("main_chat")
	public String mainChat;
	public static final String COLUMN_QUALIFIED_PER_GROUP_COUNT = "qualified_per_group_count";
	public static final String COLUMN_COUNTRY = "country";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_FIXED_INTO_MENU = "fixed_into_menu";
	public static final String COLUMN_SELECTED = "selected";
	public static final String COLUMN_SEASON = "season";
	public static final String COLUMN_ENDED = "ended";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_CUP_NAME = "cup_name";
	public static final String COLUMN_FRIENDLY = "friendly";
	public static final String COLUMN_DISQUALIFIED_PER_GROUP_COUNT = "disqualified_per_group_count";
	public static final String COLUMN_CURRENT_ROUND_NAME = "current_round_name";
	public static final String COLUMN_CURRENT_ROUND_NUMBER = "current_round_number";
	public static final String COLUMN_TOTAL_ROUNDS = "total_rounds";
	public static final String COLUMN_CURRENT_STAGE = "current_stage";
	public static final String TABLE_NAME = "Championship";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_KNOCKOUT = "knockout";
	public static final String COLUMN_SPORT = "sport";
	public static final String COLUMN_MAIN_CHAT = "main_chat";

	private static final long serialVersionUID = 8982334045128251652L;

	public String qualified_per_group_count;
	public String country;
	public String type;
	public boolean selected;
	public String season;
	public boolean ended;
	public String name;
	public String cup_name;
	public boolean friendly;
	public String disqualified_per_group_count;
	public String current_round_name;
	public Integer current_round_number;
	public Integer total_rounds;
	public String current_stage;
	public Long id;
	public boolean knockout;
	public String sport;

	/**
	 * Filled from the same row as the championship, so its columns live in this table.
	 */
	public ChampionshipInformationAvailability information_availability;

	/**
	 * Builds a championship from the cursor's current row, reading each column by name through
	 * getColumnIndex.
	 */
	public Championship(Cursor c) {
		super();
		this.id = c.getLong(c.getColumnIndex(COLUMN_ID));
		this.country = c.getString(c.getColumnIndex(COLUMN_COUNTRY));
		this.cup_name = c.getString(c.getColumnIndex(COLUMN_CUP_NAME));
		this.current_round_name = c.getString(c.getColumnIndex(COLUMN_CURRENT_ROUND_NAME));
		this.current_round_number = c.getInt(c.getColumnIndex(COLUMN_CURRENT_ROUND_NUMBER));
		this.current_stage = c.getString(c.getColumnIndex(COLUMN_CURRENT_STAGE));
		this.disqualified_per_group_count = c.getString(c.getColumnIndex(COLUMN_DISQUALIFIED_PER_GROUP_COUNT));
		this.ended = c.getShort(c.getColumnIndex(COLUMN_ENDED)) > 0;
		this.friendly = c.getShort(c.getColumnIndex(COLUMN_FRIENDLY)) > 0;
		this.knockout = c.getShort(c.getColumnIndex(COLUMN_KNOCKOUT)) > 0;
		this.name = c.getString(c.getColumnIndex(COLUMN_NAME));
		this.qualified_per_group_count = c.getString(c.getColumnIndex(COLUMN_QUALIFIED_PER_GROUP_COUNT));
		this.season = c.getString(c.getColumnIndex(COLUMN_SEASON));
		this.sport = c.getString(c.getColumnIndex(COLUMN_SPORT));
		this.total_rounds = c.getInt(c.getColumnIndex(COLUMN_TOTAL_ROUNDS));
		this.type = c.getString(c.getColumnIndex(COLUMN_TYPE));
		this.selected = c.getShort(c.getColumnIndex(COLUMN_SELECTED)) > 0;
		this.fixedIntoMenu = c.getShort(c.getColumnIndex(COLUMN_FIXED_INTO_MENU)) > 0;
		this.mainChat = c.getString(c.getColumnIndex(COLUMN_MAIN_CHAT));
		// The nested availability object reads its own columns from the same row position.
		this.information_availability = new ChampionshipInformationAvailability(c);
	}

	/**
	 * Any exception thrown while adding columns is caught and printed, and the string built up to
	 * that point is still returned.
	 */
	public static String createTableString() throws Exception{
		final TableBuilder builder = new TableBuilder(TABLE_NAME);
		try{
		builder.setPrimaryKey(COLUMN_ID, "INTEGER", false);
		builder.addColumn(COLUMN_COUNTRY, "TEXT", false);
		builder.addColumn(COLUMN_CUP_NAME, "TEXT", false);
		builder.addColumn(COLUMN_CURRENT_ROUND_NAME, "TEXT");
		builder.addColumn(COLUMN_CURRENT_ROUND_NUMBER, "INTEGER");
		builder.addColumn(COLUMN_CURRENT_STAGE, "TEXT");
		builder.addColumn(COLUMN_DISQUALIFIED_PER_GROUP_COUNT, "TEXT", false);
		builder.addColumn(COLUMN_ENDED, "INTEGER");
		builder.addColumn(COLUMN_FRIENDLY, "INTEGER");
		builder.addColumn(COLUMN_KNOCKOUT, "INTEGER");
		builder.addColumn(COLUMN_NAME, "TEXT");
		builder.addColumn(COLUMN_QUALIFIED_PER_GROUP_COUNT, "TEXT", false);
		builder.addColumn(COLUMN_SEASON, "TEXT");
		builder.addColumn(COLUMN_SPORT, "TEXT", false);
		builder.addColumn(COLUMN_TOTAL_ROUNDS, "INTEGER");
		builder.addColumn(COLUMN_TYPE, "TEXT");
		builder.addColumn(COLUMN_SELECTED, "INTEGER");
		builder.addColumn(COLUMN_FIXED_INTO_MENU, "INTEGER");
		// RssList appends its own columns here, so the table also holds the fields that RssList
		// defines.
		RssList.appendColumnsToTableBuilder(builder);
		builder.addColumn(COLUMN_MAIN_CHAT, "TEXT", false);
		ChampionshipInformationAvailability.appendColumnsToTableBuilder(builder);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return builder.toString();
	}

	/**
	 * Returns the championship with this id, or null when there is no cursor or no row; a non-null
	 * cursor is closed either way.
	 */
	public static Championship getChampionship(Long championshipId){
		final Cursor cursor = DBManager.getInstance().query(TABLE_NAME, null, 
				COLUMN_ID+"=?", new String[]{championshipId.toString()});
		Championship championship = null;
		if(cursor != null){
			if(cursor.getCount() > 0){
				championship = new Championship(cursor);
			}
			cursor.close();
		}
		return championship;
	}

	/**
	 *   @return a boolean value whether there is or isn't a fixed championship. 
	 */
	public static boolean existFixedChampionship() {
		// Asks isEmpty about rows whose fixed_into_menu equals "1" and negates the answer, so true
		// means at least one such row exists.
		return !DBManager.getInstance().isEmpty(TABLE_NAME, COLUMN_FIXED_INTO_MENU, String.valueOf(1));
	}
	
	/**
	 * Updates only the selected column of the row with this id; the cursor constructor reads the
	 * stored boolean back with its above-zero test.
	 */
	public static void setSelectedState(Long championshipId, boolean state) {
		final ContentValues values = new ContentValues();
		values.put(COLUMN_SELECTED, state);
		DBManager.getInstance().update(TABLE_NAME, values, 
				COLUMN_ID + "=?", new String[]{championshipId.toString()});
	}

	@Override
	public int hashCode() {
		// Combines the superclass hash with the id, using 31 as the multiplier and 0 for a null
		// id; for example a super hash of 1 and id 7 give 31*1 + 7 = 38.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Two championships of the same class are equal when both ids are null or the ids are
		// equal; other fields are ignored.
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;
		Championship other = (Championship) obj;
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public ContentValues toContentValues() {
		// Writes each field under its column name. The availability values are merged last with
		// putAll, so any key they share with an earlier column replaces that value.
		final ContentValues content = new ContentValues();
		content.put(COLUMN_ID, this.id);
		content.put(COLUMN_COUNTRY, this.country);
		content.put(COLUMN_CUP_NAME, this.cup_name);
		content.put(COLUMN_CURRENT_ROUND_NAME, this.current_round_name);
		content.put(COLUMN_CURRENT_ROUND_NUMBER, this.current_round_number);
		content.put(COLUMN_CURRENT_STAGE, this.current_stage);
		content.put(COLUMN_DISQUALIFIED_PER_GROUP_COUNT, this.disqualified_per_group_count);
		content.put(COLUMN_ENDED, this.ended);
		content.put(COLUMN_FRIENDLY, this.friendly);
		content.put(COLUMN_KNOCKOUT, this.knockout);
		content.put(COLUMN_NAME, this.name);
		content.put(COLUMN_QUALIFIED_PER_GROUP_COUNT, this.qualified_per_group_count);
		content.put(COLUMN_SEASON, this.season);
		content.put(COLUMN_SPORT, this.sport);
		content.put(COLUMN_TOTAL_ROUNDS, this.total_rounds);
		content.put(COLUMN_TYPE, this.type);
		content.put(COLUMN_SELECTED, this.selected);
		content.put(COLUMN_FIXED_INTO_MENU, this.fixedIntoMenu);
		content.put(COLUMN_MAIN_CHAT, this.mainChat);
		// Availability columns are added only when information_availability is present, for
		// example not on a record without that data.
		if (this.information_availability != null) {
			content.putAll(this.information_availability.toContentValues());
		}
		return content;
	}
	
	@Override
	public String toString() {
		// Shows the name and the id, for example "Liga [7]"; a null name prints as "null".
		return this.name + " [" + this.id + "]";
	}

}
