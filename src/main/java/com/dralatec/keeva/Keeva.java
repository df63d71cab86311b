package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;

/**
 * A String-to-String store kept on the device in an SQLite database, one database per name and
 * version. Values are kept as given (not encrypted).
 * <p>
 * A query is a key prefix followed by one qualifier character. The qualifier stands for any rest
 * of the key, so a query matches every key that starts with the prefix; a query of the qualifier
 * alone matches every key.
 */
public class Keeva {

    private static final String TAG = "Keeva";
    private static final String TABLE = "entries";
    private static final String KEY = "k";
    private static final String VALUE = "v";
    // Rows whose key starts with the prefix: its first occurrence is at the start.
    private static final String MATCH = "instr(" + KEY + ", ?) = 1";

    private final SQLiteOpenHelper helper;

    public Keeva(Context context, String name, String version) {
        helper = new SQLiteOpenHelper(context, name + "-" + version, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + KEY + " TEXT PRIMARY KEY NOT NULL, "
                        + VALUE + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Returns how many keys match the query.
     */
    public int countForNonEncryptedQuery(String query) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + TABLE + " WHERE " + MATCH, matchArgs(query));
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the entries whose keys match the query.
     */
    public HashMap<String, String> getForNonEncryptedQuery(String query) {
        return select(MATCH, matchArgs(query), null);
    }

    /**
     * Returns at most max entries whose keys match the query, the oldest written first.
     */
    public HashMap<String, String> getForNonEncryptedQuery(String query, int max) {
        return select(MATCH, matchArgs(query), Integer.toString(max));
    }

    /**
     * Returns the value kept under the key, or null if there is none.
     */
    public String getForNonEncryptedKey(String key) {
        HashMap<String, String> entries = select(KEY + " = ?", new String[]{key}, null);
        return entries.get(key);
    }

    /**
     * Keeps the value under the key, replacing any value it had.
     */
    public void putForNonEncryptedKey(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(KEY, key);
        values.put(VALUE, value);
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (KeevaConfig.logDebug) {
            Log.d(TAG, "put " + key);
        }
    }

    /**
     * Removes the key and its value.
     */
    public void removeForNonEncryptedKey(String key) {
        helper.getWritableDatabase().delete(TABLE, KEY + " = ?", new String[]{key});
        if (KeevaConfig.logDebug) {
            Log.d(TAG, "remove " + key);
        }
    }

    // The prefix is the query without its qualifier.
    private static String[] matchArgs(String query) {
        return new String[]{query.substring(0, query.length() - 1)};
    }

    private HashMap<String, String> select(String where, String[] args, String limit) {
        HashMap<String, String> entries = new HashMap<String, String>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{KEY, VALUE}, where, args,
                null, null, "rowid", limit);
        try {
            while (cursor.moveToNext()) {
                entries.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }
}
