/*
 * Removes stored invitation rows by sender. Its own SQLiteOpenHelper creates the table the first
 * time the database file is opened, and the helper is closed after each call.
 */
package com.welvanex.louxia.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local chat invitations and notices (database "zl_chat.db", table "new_friends_msgs").
 */
public class InviteMessgeDao {

    /**
     * Package-level names, reused by both the CREATE statement and the delete clause.
     */
    static final String TABLE_NAME = "new_friends_msgs";
    static final String COLUMN_NAME_FROM = "username";

    private final DbOpenHelper helper;

    public InviteMessgeDao(Context context) {
        // The application context keeps the long-lived helper from holding on to an activity.
        helper = new DbOpenHelper(context.getApplicationContext());
    }

    /**
     * Deletes every message from the given user or group (a conversation id).
     */
    public void deleteMessage(String from) {
        try {
            // The sender is bound through the "?" placeholder rather than joined into the SQL. The
            // returned row count is discarded.
            helper.getWritableDatabase().delete(TABLE_NAME, COLUMN_NAME_FROM + " = ?", new String[]{from});
        } finally {
            // Runs even when the delete throws, so each call releases the connection and the next
            // call reopens it.
            helper.close();
        }
    }

    static class DbOpenHelper extends SQLiteOpenHelper {

        DbOpenHelper(Context context) {
            // Version 1. onCreate runs only when no database file exists yet.
            super(context, "zl_chat.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_NAME + " ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_NAME_FROM + " TEXT, "
                    + "groupid TEXT, "
                    + "reason TEXT, "
                    + "status INTEGER, "
                    + "time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
