/*
 * Opens the SQLite database radio.db at revision 1 and passes schema creation and upgrades to
 * DbFavorite, swallowing any exception they throw. getInstance lazily builds a single shared
 * helper from the first Context passed in. Later Contexts are ignored once that helper exists.
 */
package com.veldeto.country.br.old;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {
    private static DbHelper m_instance = null;

    public static DbHelper getInstance(Context context) {
        if(m_instance == null) {
            m_instance = new DbHelper(context);
        }

        return m_instance;
    }

    private static final String DB_NAME = "radio.db";
    public static final int DB_REVISION = 1;

    public DbHelper(Context context) {
        super(context, DB_NAME, null, DB_REVISION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            DbFavorite.onCreate(db);
        } catch(Exception ignored) {}
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            DbFavorite.onUpgrade(db, oldVersion, newVersion);
        } catch(Exception ignored) {}
    }
}
