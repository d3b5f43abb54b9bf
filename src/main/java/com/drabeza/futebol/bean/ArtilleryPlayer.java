/*
 * Maps one row of the "Artilharia" scorer table, filled either from JSON through Gson or from a
 * database cursor. createTableString builds the table statement with TableBuilder. The cursor
 * constructor resolves column indexes once into static fields that every instance shares, then
 * reads the current row through them.
 */
package com.drabeza.futebol.bean;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.drabeza.futebol.db.util.TableBuilder;

public class ArtilleryPlayer {

	public static final String TABLE_NAME = "Artilharia";

	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_CHAMPIONSHIP_ID = "id_campeonato";
	public static final String COLUMN_TEAM_ID = "id_equipe";
	public static final String COLUMN_TEAM_NAME = "nome_equipe";
	public static final String COLUMN_PLAYER_NAME = "nome_jogador";
	public static final String COLUMN_POSITION = "posicao";
	public static final String COLUMN_GOALS = "gols";

	/**
	 * -1 means "not yet resolved"; once set, these indexes are reused for every later cursor, so
	 * all cursors passed in must share the first cursor's column layout.
	 */
	public static int INDEX_COLUMN_ID = -1;
	public static int INDEX_COLUMN_CHAMPIONSHIP_ID = -1;
	public static int INDEX_COLUMN_TEAM_ID = -1;
	public static int INDEX_COLUMN_TEAM_NAME = -1;
	public static int INDEX_COLUMN_PLAYER_NAME = -1;
	public static int INDEX_COLUMN_POSITION = -1;
	public static int INDEX_COLUMN_GOALS = -1;

	/* Default properties */
	public String idCampeonato;

	@SerializedName("timeId")
	public String teamId;

	@SerializedName("timeNome")
	public String teamName;

	@SerializedName("jogadorNome")
	public String playerName;

	@SerializedName("ordem")
	public int position;

	@SerializedName("quantidadeGols")
	public int goals;

	/**
	 * Any exception from TableBuilder is printed and the partly built statement is still returned.
	 * The created table holds no championship or team id columns.
	 */
	public static String createTableString() {
		TableBuilder tableBuilder = new TableBuilder(TABLE_NAME);
		try {
			tableBuilder.setPrimaryKey(COLUMN_ID, "INTEGER", true);
			tableBuilder.addColumn(COLUMN_TEAM_NAME, "TEXT");
			tableBuilder.addColumn(COLUMN_POSITION, "INTEGER");
			tableBuilder.addColumn(COLUMN_PLAYER_NAME, "TEXT");
			tableBuilder.addColumn(COLUMN_GOALS, "INTEGER");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tableBuilder.toString();
	}

	private void initCursorIndexes(Cursor cursor) {
		INDEX_COLUMN_ID = cursor.getColumnIndex(COLUMN_ID);
		INDEX_COLUMN_PLAYER_NAME = cursor.getColumnIndex(COLUMN_PLAYER_NAME);
		INDEX_COLUMN_CHAMPIONSHIP_ID = cursor
				.getColumnIndex(COLUMN_CHAMPIONSHIP_ID);
		INDEX_COLUMN_TEAM_ID = cursor.getColumnIndex(COLUMN_TEAM_ID);
		INDEX_COLUMN_TEAM_NAME = cursor.getColumnIndex(COLUMN_TEAM_NAME);
		INDEX_COLUMN_POSITION = cursor.getColumnIndex(COLUMN_POSITION);
		INDEX_COLUMN_GOALS = cursor.getColumnIndex(COLUMN_GOALS);
	}

	public ArtilleryPlayer(Cursor cursor) {
		// INDEX_COLUMN_ID is the sentinel for "indexes resolved"; if the cursor has no _id column
		// it stays -1 and the lookup runs again on each construction.
		if (INDEX_COLUMN_ID == -1)
			initCursorIndexes(cursor);
		// Championship and team ids are read only when the cursor has those columns; otherwise
		// they stay null.
		this.idCampeonato = INDEX_COLUMN_CHAMPIONSHIP_ID != -1 ? cursor
				.getString(INDEX_COLUMN_CHAMPIONSHIP_ID) : null;
		this.teamId = INDEX_COLUMN_TEAM_ID != -1 ? cursor
				.getString(INDEX_COLUMN_TEAM_ID) : null;
		// The remaining four columns are read without a -1 check, so the cursor must contain them.
		this.teamName = cursor.getString(INDEX_COLUMN_TEAM_NAME);
		this.playerName = cursor.getString(INDEX_COLUMN_PLAYER_NAME);
		this.position = cursor.getInt(INDEX_COLUMN_POSITION);
		this.goals = cursor.getInt(INDEX_COLUMN_GOALS);
	}

}
