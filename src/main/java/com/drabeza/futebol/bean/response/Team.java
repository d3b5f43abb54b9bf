/*
 * Represents a football team stored in the Team table, including logo, RSS and social columns that
 * LogoImageUrl, RssList and Social add to the same row. Flags are stored as INTEGER and read back
 * as true when greater than zero. A normalized copy of the name (deAccent, then Locale.US lower
 * case) is written next to the name for the prefix search in TeamList. Static helpers build the
 * table definition, look up one team, and create Loaders for the teams of a championship or a
 * country. Equality and hashing depend on the id alone.
 */
package com.drabeza.futebol.bean.response;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.Loader;

import com.google.gson.annotations.SerializedName;
import com.drabeza.futebol.bean.BaseEntity;
import com.drabeza.futebol.bean.RssList;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

import java.util.Locale;

public class Team extends BaseEntity {

	private static final long serialVersionUID = -8551179949441504770L;

	public static final String TABLE_NAME="Team";

	public static final String COLUMN_ID="_id";
	public static final String COLUMN_NAME="name";
	public static final String COLUMN_NORMALIZED_NAME="normalized_name";
	public static final String COLUMN_ACRONYM="acronym";
	public static final String COLUMN_CITY="city";
	public static final String COLUMN_COUNTRY="country";
	public static final String COLUMN_PRIMARY_COLOR="primary_color";

	public static final String COLUMN_HAS_JSON_FEED="has_json_feed";
	public static final String COLUMN_HAS_FAN_POST="has_fan_post";
	public static final String COLUMN_MAIN_CHAT="main_chat";
	public static final String COLUMN_PRIORITY="priority";
	public static final String COLUMN_CHOOSABLE="choosable";

	public static final String COLUMN_WORLD_CUP_TEAM="world_cup_team";
	
	public Long id;
	public String name;
	public String acronym;
	public String city;
	public String country;
	public String primary_color;

	public LogoImageUrl logo_image_url;
	public RssList rss;
	public Social social;

	public boolean has_json_feed;
	public boolean has_fan_post;
	public boolean choosable;
	
	/**
	 * The JSON key is world_cup_team, which differs from this Java field's name.
	 */
	@SerializedName(COLUMN_WORLD_CUP_TEAM)
	public boolean worldCupTeam;
	public String main_chat;
	/**
	 * getTeamsFromCountry filters on this value, and a team whose priority is null never passes
	 * that filter.
	 */
	public Integer priority;
	
	/**
	 * Reads the cursor's current row. The cursor must carry every Team column, the LogoImageUrl
	 * columns with an empty prefix, and the RssList and Social columns.
	 */
	public Team(Cursor cursor) {
		this.id          = cursor.getLong  (cursor.getColumnIndex(COLUMN_ID));
		this.acronym     = cursor.getString(cursor.getColumnIndex(COLUMN_ACRONYM));
		this.city        = cursor.getString(cursor.getColumnIndex(COLUMN_CITY));
		this.country     = cursor.getString(cursor.getColumnIndex(COLUMN_COUNTRY));
		this.logo_image_url   = new LogoImageUrl(cursor, "");
		this.name        = cursor.getString(cursor.getColumnIndex(COLUMN_NAME));
		this.primary_color   = cursor.getString(cursor.getColumnIndex(COLUMN_PRIMARY_COLOR));
		this.rss         = new RssList(cursor);
		this.social      = new Social(cursor);

		// Flags are written as 0 or 1, so any positive value reads as true and zero reads as
		// false.
		this.has_json_feed = (cursor.getShort(cursor.getColumnIndex(COLUMN_HAS_JSON_FEED))>0);
		this.has_fan_post  = (cursor.getShort(cursor.getColumnIndex(COLUMN_HAS_FAN_POST))>0);
		this.choosable  = (cursor.getShort(cursor.getColumnIndex(COLUMN_CHOOSABLE))>0);
		this.worldCupTeam  = (cursor.getShort(cursor.getColumnIndex(COLUMN_WORLD_CUP_TEAM))>0);
		this.main_chat   = cursor.getString(cursor.getColumnIndex(COLUMN_MAIN_CHAT));
		// Checked for NULL first so that a missing priority leaves the field null instead of 0.
		if (!cursor.isNull(cursor.getColumnIndex(COLUMN_PRIORITY)))
			this.priority = cursor.getInt(cursor.getColumnIndex(COLUMN_PRIORITY));
	}

	/**
	 * Builds the CREATE TABLE text. The normalized name column is declared here even though the
	 * constructor never reads it, because it is only written and searched.
	 */
	public static String createTableString() throws Exception{
		TableBuilder tableBuilder = new TableBuilder(Team.TABLE_NAME);
		try {
			tableBuilder.setPrimaryKey(COLUMN_ID,"INTEGER", false);
			tableBuilder.addColumn(COLUMN_ACRONYM,"TEXT");
			tableBuilder.addColumn(COLUMN_CITY,"TEXT", false);
			tableBuilder.addColumn(COLUMN_COUNTRY,"TEXT", false);
			LogoImageUrl.appendColumnsToTableBuilder(tableBuilder);
			tableBuilder.addColumn(COLUMN_NAME,"TEXT");
			tableBuilder.addColumn(COLUMN_NORMALIZED_NAME,"TEXT");
			tableBuilder.addColumn(COLUMN_PRIMARY_COLOR,"TEXT", false);
			RssList.appendColumnsToTableBuilder(tableBuilder);
			Social.appendColumnsToTableBuilder(tableBuilder);

			tableBuilder.addColumn(COLUMN_HAS_JSON_FEED,"INTEGER");
			tableBuilder.addColumn(COLUMN_HAS_FAN_POST,"INTEGER");
			tableBuilder.addColumn(COLUMN_MAIN_CHAT,"TEXT", false);
			tableBuilder.addColumn(COLUMN_CHOOSABLE,"INTEGER");
			tableBuilder.addColumn(COLUMN_WORLD_CUP_TEAM,"INTEGER", false);
			tableBuilder.addColumn(COLUMN_PRIORITY,"INTEGER", false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return tableBuilder.toString();
	}	

	/**
	 * Uses the content provider's raw_query path with a complete SELECT. The projection is
	 * therefore empty, and the single argument binds the championship id to the one placeholder.
	 * DISTINCT collapses a team that hosts several matches into one row, and teams that only play
	 * away are not returned.
	 */
	public static Loader<Cursor> getTeamsInChampionship(Long championshipId) {
		Uri uri=DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath("raw_query").appendPath("Matches").build();
		String[] projection=new String[0];

		StringBuffer sql=new StringBuffer();
		String column_rss_list=RssList.getColumnRssList();
		String COLUMN_HASHTAG=Social.getColumnHashtag();
		String COLUMN_TWITTER=Social.getColumnTwitter();
		String COLUMN_LOGO_EXTRA_SMALL=LogoImageUrl.getColumnExtraSmall();
		String COLUMN_LOGO_SMALL=LogoImageUrl.getColumnSmall();
		String COLUMN_LOGO_MEDIUM=LogoImageUrl.getColumnMedium();
		String COLUMN_LOGO_LARGE=LogoImageUrl.getColumnLarge();
		String COLUMN_LOGO_EXTRA_LARGE=LogoImageUrl.getColumnExtraLarge();

		// Teams that play at home in at least one match of the championship
		sql.append("SELECT DISTINCT ")
		.append("T." + COLUMN_ID + ", ")
		.append("T." + COLUMN_NAME + ", ")
		.append("T." + COLUMN_NORMALIZED_NAME + ", ")
		.append("T." + COLUMN_ACRONYM + ", ")
		.append("T." + COLUMN_CITY + ", ")
		.append("T." + COLUMN_COUNTRY + ", ")
		.append("T." + COLUMN_PRIMARY_COLOR + ", ")
		.append("T." + COLUMN_HAS_JSON_FEED + ", ")
		.append("T." + COLUMN_HAS_FAN_POST + ", ")
		.append("T." + COLUMN_CHOOSABLE + ", ")
		.append("T." + COLUMN_WORLD_CUP_TEAM + ", ")
		.append("T." + COLUMN_MAIN_CHAT + ", ")
		.append("T." + COLUMN_PRIORITY + ", ")
		.append("T." + column_rss_list + ", ")
		.append("T." + COLUMN_HASHTAG + ", ")
		.append("T." + COLUMN_TWITTER + ", ")
		.append("T." + COLUMN_LOGO_EXTRA_SMALL + ", ")
		.append("T." + COLUMN_LOGO_SMALL + ", ")
		.append("T." + COLUMN_LOGO_MEDIUM + ", ")
		.append("T." + COLUMN_LOGO_LARGE + ", ")
		.append("T." + COLUMN_LOGO_EXTRA_LARGE + " ")
		.append("FROM ").append(Team.TABLE_NAME).append(" as T ")
		.append("INNER JOIN ").append("Matches").append(" as M ")
		.append("ON ( ")
		.append("M.home_team_id = T." + Team.COLUMN_ID + " ")
		.append("AND ")
		.append("M.championship_id = ?")
		.append(")");

		String query=sql.toString();
		String[] whereArgs=new String[]{championshipId.toString()};
		return DBManager.getInstance().getLoader(uri, projection, query, whereArgs,"");
	}

	/**
	 * Returns choosable teams of the given country whose priority is strictly above the given
	 * value, highest priority first and then by name. For example, passing 0 keeps teams with
	 * priority 1 or more. A NULL priority never matches, since NULL > ? is not true.
	 */
	public static Loader<Cursor> getTeamsFromCountry(String country, int priority) {
		Uri uri=DBContentProvider.BASE_CONTENT_URI.buildUpon().appendPath(Team.TABLE_NAME).build();
		
		String selection = Team.COLUMN_COUNTRY + " = ? AND " + Team.COLUMN_CHOOSABLE + "=1 AND " + Team.COLUMN_PRIORITY + " > ? ";
		String[] selectionArgs = new String[] {country, priority + ""};
		// LIMIT 20 is carried inside the sort-order string, which caps the result at twenty rows.
		String orderBy = Team.COLUMN_PRIORITY + " DESC, " + Team.COLUMN_NAME + " ASC LIMIT 20";
		
		return DBManager.getInstance().getLoader(uri, null, selection, selectionArgs, orderBy);
	}

	/**
	 * Returns null when the id is null or no row matches. Otherwise it builds the team without
	 * moving the cursor, so it expects query to return a cursor already on its first row.
	 */
	public static Team getTeam(Long id) {
		Team team=null;
		if (id!=null){
			Cursor cursor=DBManager.getInstance().query(Team.TABLE_NAME, null, Team.COLUMN_ID + "=?", new String[]{id.toString()},null);
			if (cursor!=null){
				if (cursor.getCount()>0){
					team=new Team(cursor);
				}
				cursor.close();
			}
		}
		return team;
	}

	public ContentValues toContentValues() {
		ContentValues cv =  new ContentValues();
		cv.put(COLUMN_ID, this.id);
		cv.put(COLUMN_ACRONYM, this.acronym);
		cv.put(COLUMN_CITY, this.city);
		cv.put(COLUMN_COUNTRY, this.country);
		if (this.logo_image_url!=null)
			cv.putAll(this.logo_image_url.toContentValues());
		cv.put(COLUMN_NAME, this.name);
		// Recomputed on every write with the same deAccent and Locale.US lowercasing that TeamList
		// applies to the search text, so the two always compare alike. Using Locale.US keeps the
		// result independent of the device language.
		cv.put(COLUMN_NORMALIZED_NAME, DBManager.deAccent(this.name).toLowerCase(Locale.US));
		cv.put(COLUMN_PRIMARY_COLOR, this.primary_color);
		if (this.rss!=null)
			cv.putAll(this.rss.toContentValues());
		if (this.social!=null)
			cv.putAll(this.social.toContentValues());
		// ContentValues keeps these flags as Booleans, which SQLite stores as 1 and 0, the values
		// the constructor tests with > 0.
		cv.put(COLUMN_HAS_JSON_FEED, this.has_json_feed);
		cv.put(COLUMN_HAS_FAN_POST, this.has_fan_post);
		cv.put(COLUMN_MAIN_CHAT, this.main_chat);
		cv.put(COLUMN_CHOOSABLE, this.choosable);
		cv.put(COLUMN_WORLD_CUP_TEAM, this.worldCupTeam);
		cv.put(COLUMN_PRIORITY, this.priority);
		return cv;
	}
	
	/**
	 * Hashes on id alone, consistent with equals. A null id gives 31 * 1 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * Two teams are equal when both ids are null or the ids are equal. All other fields are
	 * ignored, and an instance of a subclass never equals a Team.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Team other = (Team) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
	/**
	 * For example, a team named Alpha with id 12 prints Alpha [12], and a null name or id prints
	 * as null.
	 */
	@Override
	public String toString() {
		return name + " [" + id + "]";
	}
}
