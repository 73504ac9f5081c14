/*
 * Exposes one SQLite table of chat messages through a content provider under a fixed authority.
 * Every URI lands on the same table, since no method looks at the path. Query rows come back by
 * _id unless a sort is given, and only inserts notify observers of the URI.
 */
package com.telteren.bookingnormal.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Holds the chat rows of the rides: the socket service inserts each sent and received message,
 * the chat screen reads a trip's rows back in the order they came.
 */
public class YelowTaxiDBProvider extends ContentProvider {

    public static final String AUTHORITY = "com.dalrira.user.database";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/chat");
    /**
     * Another name for CONTENT_URI; both point at the same table.
     */
    public static final Uri CHAT_CONTENT_URI = CONTENT_URI;

    private static final String TABLE_CHAT = "chat";

    private DatabaseHelper dbHelper;

    static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            // This is version 1. Raising it runs onUpgrade, which drops the table along with every
            // stored message.
            super(context, "yelow_taxi.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT keeps _id growing, so the default _id order in query is insertion
            // order.
            db.execSQL("CREATE TABLE " + TABLE_CHAT + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, trip_id TEXT, "
                    + "from_id TEXT, to_id TEXT, message TEXT, timestamp INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAT);
            onCreate(db);
        }
    }

    @Override
    public boolean onCreate() {
        dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = dbHelper.getReadableDatabase().query(TABLE_CHAT, projection, selection, selectionArgs,
                null, null, sortOrder == null ? "_id" : sortOrder);
        // The cursor watches the given URI, and insert calls notifyChange on its URI, so an open
        // cursor on the same URI is told to reload after each new row.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = dbHelper.getWritableDatabase().insert(TABLE_CHAT, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        // SQLiteDatabase.insert returns -1 on failure, so a failed insert yields a URI ending in
        // /-1.
        return Uri.withAppendedPath(CONTENT_URI, String.valueOf(id));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return dbHelper.getWritableDatabase().update(TABLE_CHAT, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return dbHelper.getWritableDatabase().delete(TABLE_CHAT, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".chat";
    }
}
