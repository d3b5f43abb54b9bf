package com.drabeza.futebol.db.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the CREATE TABLE statement of one table from the calls made on it; toString() returns it.
 * Column definitions keep the order of the calls and the table constraints follow them. Tables and
 * indexes are only created when missing, so onCreate can run again over an existing database.
 */
public class TableBuilder {

    /**
     * Foreign key actions by the codes the beans pass: 4 is CASCADE and 0 is NO ACTION.
     */
    private static final String[] ACTIONS = { "NO ACTION", "RESTRICT", "SET NULL", "SET DEFAULT", "CASCADE" };

    private final String tableName;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<String> definitions = new ArrayList<String>();
    private final List<String> constraints = new ArrayList<String>();

    public TableBuilder(String tableName) {
        this.tableName = tableName;
    }

    public void setPrimaryKey(String column, String type, boolean autoincrement) throws Exception {
        // Here the key is part of the column definition. SQLite allows AUTOINCREMENT only on an
        // INTEGER PRIMARY KEY, so type must be "INTEGER" when autoincrement is true.
        addColumn(column, type + " PRIMARY KEY" + (autoincrement ? " AUTOINCREMENT" : ""));
    }

    /**
     * columns and types are parallel arrays, and types needs at least as many entries as columns.
     * The key becomes a table constraint, so the columns themselves carry no PRIMARY KEY.
     */
    public void setPrimaryKey(String[] columns, String[] types) throws Exception {
        for (int i = 0; i < columns.length; i++) {
            addColumn(columns[i], types[i]);
        }
        constraints.add("PRIMARY KEY (" + TextUtils.join(", ", columns) + ")");
    }

    /**
     * A nullable column.
     */
    public void addColumn(String name, String type) throws Exception {
        addColumn(name, type, false);
    }

    /**
     * A column defined twice is a schema error.
     */
    public void addColumn(String name, String type, boolean notNull) throws Exception {
        if (columnNames.contains(name)) {
            throw new Exception("Column " + name + " is defined twice in " + tableName);
        }
        columnNames.add(name);
        definitions.add(name + " " + type + (notNull ? " NOT NULL" : ""));
    }

    /**
     * The column is added unless it is already there, as a key column that is also a foreign key.
     */
    public void addFK(String column, String type, String refTable, String refColumn, int onDelete, int onUpdate)
            throws Exception {
        if (!columnNames.contains(column)) {
            addColumn(column, type);
        }
        // onDelete and onUpdate must be 0 to 4, or the ACTIONS lookup throws
        // ArrayIndexOutOfBoundsException.
        constraints.add("FOREIGN KEY (" + column + ") REFERENCES " + refTable + " (" + refColumn + ") ON DELETE "
                + ACTIONS[onDelete] + " ON UPDATE " + ACTIONS[onUpdate]);
    }

    /**
     * The columns may be added before or after this call.
     */
    public void makeUnique(String[] columns, String conflictClause) {
        // conflictClause is appended as given. For example, "REPLACE" gives "UNIQUE (a, b) ON
        // CONFLICT REPLACE".
        constraints.add("UNIQUE (" + TextUtils.join(", ", columns) + ") ON CONFLICT " + conflictClause);
    }

    public static String createIndexString(String table, String column) {
        return createIndexString(table, new String[] { column });
    }

    public static String createIndexString(String table, String[] columns) {
        // For example, ("match", {"round", "team"}) gives "CREATE INDEX IF NOT EXISTS
        // match_round_team_idx ON match (round, team)".
        return "CREATE INDEX IF NOT EXISTS " + table + "_" + TextUtils.join("_", columns) + "_idx ON " + table
                + " (" + TextUtils.join(", ", columns) + ")";
    }

    @Override
    public String toString() {
        // Column definitions come first and table constraints after them, as CREATE TABLE
        // requires.
        List<String> parts = new ArrayList<String>(definitions);
        parts.addAll(constraints);
        return "CREATE TABLE IF NOT EXISTS " + tableName + " (" + TextUtils.join(", ", parts) + ")";
    }
}
