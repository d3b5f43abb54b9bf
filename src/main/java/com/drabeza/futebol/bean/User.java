/*
 * Represents the app's single stored user, always kept as the user row with _id 1: toContentValues
 * writes that id and getUser queries for it. The GraphUser constructor fills the fields from a
 * Facebook profile, and the Cursor constructor reads them back from the stored row.
 */
package com.drabeza.futebol.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.facebook.model.GraphUser;
import com.drabeza.futebol.bean.interfaces.PersistenceBeanInterface;
import com.drabeza.futebol.db.DBManager;
import com.drabeza.futebol.db.util.TableBuilder;

public class User extends BaseEntity implements PersistenceBeanInterface {

    private static final long serialVersionUID = 8820445336814122091L;

    public static final String TABLE_NAME = "user";

    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_FB_ID = "fbid";

    public static final String COLUMN_NICKNAME = "nickname";

    public static final String COLUMN_FULLNAME = "full_name";

    public String fbid;

    public String nickname;

    public String fullName;

    public static String createTableString() throws Exception {

        TableBuilder builder = new TableBuilder(TABLE_NAME);

        builder.setPrimaryKey(COLUMN_ID, "INTEGER", false);

        builder.addColumn(COLUMN_FB_ID, "TEXT");
        builder.addColumn(COLUMN_NICKNAME, "TEXT");
        builder.addColumn(COLUMN_FULLNAME, "TEXT", false);

        return builder.toString();
    }

    /**
     * Builds the user from a Facebook profile, falling back through the available names for the nickname.
     */
    public User(GraphUser usr) {

        fbid = usr.getId();
        nickname = usr.getFirstName();
        fullName = usr.getName();

        if (TextUtils.isEmpty(nickname)) {

            if (!TextUtils.isEmpty(usr.getName())) {

                // Splitting keeps the first word of the full name, so "A B" gives "A". A name made
                // only of spaces splits to an empty array, which is why the length is checked.
                String[] names = usr.getName().split(" ");

                if (names.length > 0) {

                    nickname = names[0];
                }
            }
        }

        // Each later check runs only while the nickname is still empty, so the fallback order is
        // first name, first word of the full name, last name, username, then the profile id.
        if (TextUtils.isEmpty(nickname)) {

            nickname = usr.getLastName();
        }

        if (TextUtils.isEmpty(nickname)) {

            nickname = usr.getUsername();
        }

        if (TextUtils.isEmpty(nickname)) {

            nickname = usr.getId();
        }

        // Without a full name, it takes the nickname chosen above.
        if (TextUtils.isEmpty(fullName)) {

            fullName = nickname;
        }
    }

    /**
     * Reads the cursor's current row without moving it.
     */
    public User(Cursor cursor) {

        this.fbid = cursor.getString(cursor.getColumnIndex(COLUMN_FB_ID));
        this.nickname = cursor.getString(cursor.getColumnIndex(COLUMN_NICKNAME));
        this.fullName = cursor.getString(cursor.getColumnIndex(COLUMN_FULLNAME));
    }

    public static User getUser() {

        User user = null;
        Cursor cursor = null;

        cursor = DBManager.getInstance().query(TABLE_NAME, null, COLUMN_ID + "=?", new String[] {
            "1"
        });

        // Returns null when there is no cursor or no row with _id 1. The constructor is called
        // without moving the cursor, so it expects the cursor already on that row.
        if (cursor != null) {

            if (cursor.getCount() > 0) {

                user = new User(cursor);
            }

            cursor.close();
        }

        return user;
    }

    public void insert() {

        DBManager.getInstance().insert(TABLE_NAME, toContentValues());
    }

    @Override
    public ContentValues toContentValues() {

        ContentValues values = new ContentValues();

        values.put(COLUMN_ID, 1);
        values.put(COLUMN_FB_ID, fbid);
        values.put(COLUMN_NICKNAME, nickname);
        values.put(COLUMN_FULLNAME, fullName);

        return values;
    }

}
