/*
 * Stores per-seq favorite flags in the SQLite table tb_fav, reached through the DbHelper
 * singleton. Each row holds seq as primary key, fav (1 favorite, 2 not), fav_send (1 or 0) and
 * ord, a sort position that grows with each insert. The setters first probe for a row with
 * getFavoriteSend, whose negative result means absent, then insert or update. getFavoriteList
 * returns all rows sorted by ord. Every query catches and logs its own exceptions and returns a
 * default instead of throwing.
 */
package com.veldeto.country.br.old;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;

public class DbFavorite {
    private static final String TAG = "DbFavorite";
    private static final String DB_TABLE_NAME = "tb_fav";

    /**
     * Because seq is the primary key, a second insert for the same seq fails; the setters probe
     * for an existing row first to choose between insert and update.
     */
    private static final String DB_CREATE_SQL = "create table " + DB_TABLE_NAME +
            "(seq int primary key, fav int, fav_send int, ord int);";

    // Returns the fav_send value, or -1 when no row exists or the query fails
    static int getFavoriteSend(SQLiteDatabase db, int nRadioSeq) {

        int mode = 0;

        String sql = String.format(Locale.getDefault(), "select fav, fav_send from %s where seq=%d",
                DB_TABLE_NAME, nRadioSeq);

        try {
            Cursor cursor = db.rawQuery(sql, null);

            if (cursor.moveToFirst()) {
                mode = cursor.getInt(0);
                // The second read replaces the first, so the value returned is fav_send.
                mode = cursor.getInt(1);
            } else {
                mode = -1;
            }

            cursor.close();
        } catch(Exception e) {
            Log.e(TAG, "getFavorite() exception : " + e.getMessage());
            return -1;
        }

        return mode;
    }

    /**
     * Returns the stored fav, or 2 when the row is absent or the query fails, so isFavorite yields
     * false in both cases.
     */
    private static int getFavorite(SQLiteDatabase db, int nRadioSeq) {

        // fav values: 1 - favorite, 2 - un-favorite
        int mode = 2;

        String sql = String.format(Locale.getDefault(), "select fav from %s where seq=%d",
                DB_TABLE_NAME, nRadioSeq);

        try {
            Cursor cursor = db.rawQuery(sql, null);

            if (cursor.moveToFirst()) {
                mode = cursor.getInt(0);
            }

            cursor.close();
        } catch(Exception e) {
            Log.e(TAG, "getFavorite() exception : " + e.getMessage());
        }

        return mode;
    }


    public static ArrayList<OldFavoriteVo> getFavoriteList(Context context) {
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        String sql = String.format(Locale.getDefault(), "select * from %s order by ord", DB_TABLE_NAME);

        ArrayList<OldFavoriteVo> list = new ArrayList<>();

        try {
            Cursor cursor = db.rawQuery(sql, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    OldFavoriteVo item = new OldFavoriteVo();
                    // Column indexes follow the column order of DB_CREATE_SQL, which select *
                    // returns: seq, fav, fav_send, ord.
                    item.seq = cursor.getInt(0);
                    int fav = cursor.getInt(1);
                    item.fav_send = cursor.getInt(2);
                    item.ord = cursor.getInt(3);

                    // Only 1 counts as favorite; 2 or any other stored value becomes false.
                    item.fav = fav == 1;

                    list.add(item);
                }

                cursor.close();
                db.close();
            }
        } catch(Exception e) {
            Log.e(TAG, "getFavoriteData() exception : " + e.getMessage());
        }

        return list;
    }

    /**
     * Returns the highest stored ord, or 0 when no row is read or the query throws.
     */
    private static int getMaxFavoriteOrder(SQLiteDatabase db) {
        String sql = String.format(Locale.getDefault(), "select max(ord) from %s", DB_TABLE_NAME);

        int ord = 0;

        try {
            Cursor cursor = db.rawQuery(sql, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    ord = cursor.getInt(0);
                }

                cursor.close();
            }
        } catch(Exception e) {
            Log.e(TAG, "getMaxFavoriteOrder() exception : " + e.getMessage());
            return 0;
        }

        return ord;
    }

    private static void insertFavorite(SQLiteDatabase db, int nRadioSeq, boolean bFavorite, boolean bFavoriteSend) {
        // With ords 1 to 3 stored, the max is 3 and the new row gets 4, so later inserts sort
        // after earlier ones in getFavoriteList.
        int ord = getMaxFavoriteOrder(db);

        String sql = String.format(Locale.getDefault(), "insert into %s(seq, fav, fav_send, ord) values(%d, %d, %d, %d)",
                DB_TABLE_NAME, nRadioSeq, (bFavorite ? 1 : 2), (bFavoriteSend ? 1 : 0), (ord + 1));

        try {
            db.execSQL(sql);
        } catch(Exception e) {
            Log.e(TAG, "insertFavorite() exception : " + e.getMessage());
        }
    }

    /**
     * Reuses a database the caller already opened; true only when the stored fav is 1.
     */
    public static boolean isFavorite(Context context, SQLiteDatabase db, int nRadioSeq) {
        int mode = getFavorite(db, nRadioSeq);
        return (mode == 1);
    }

    public static boolean isFavoriteSend(Context context, int nRadioSeq) {
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        int mode = getFavoriteSend(db, nRadioSeq);
        return (mode == 1);
    }

    /**
     * Runs from DbHelper.onCreate when the database file is first created; the indexes cover
     * ordered listing by ord and lookups on (fav, seq).
     */
    public static void onCreate(SQLiteDatabase db) {

        db.execSQL(DB_CREATE_SQL);

        db.execSQL("create index idx_udata1 on " + DB_TABLE_NAME + "(ord)");
        db.execSQL("create index idx_udata2 on " + DB_TABLE_NAME + "(fav, seq)");
    }

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public static void setFavorite(Context context, int nRadioSeq, boolean bFavorite) {
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();

        // Only the sign of this result matters here, as an existence probe.
        int mode = getFavoriteSend(db, nRadioSeq);

        // Negative means no row exists (or the read failed), so a new row is inserted; an
        // existing row, whatever its fav value, is updated.
        if (mode < 0) {
            // A row created by this setter starts with fav_send 0.
            insertFavorite(db, nRadioSeq, bFavorite, false);
        } else {
            updateFavorite(db, nRadioSeq, bFavorite);
        }
    }

    public static void setFavoriteSend(Context context, int nRadioSeq, boolean bFavoriteSend) {
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();

        int mode = getFavoriteSend(db, nRadioSeq);

        if (mode < 0) {
            // A row created by this setter starts as not favorite, with fav stored as 2.
            insertFavorite(db, nRadioSeq, false, bFavoriteSend);
        } else {
            // Only fav_send changes; the existing row keeps its fav and ord.
            String sql = String.format(Locale.getDefault(), "update %s set fav_send=%d where seq=%d",
                    DB_TABLE_NAME, (bFavoriteSend ? 1 : 0), nRadioSeq);

            try {
                db.execSQL(sql);
            } catch(Exception e) {
                Log.e(TAG, "updateFavorite() exception : " + e.getMessage());
            }
        }
    }

    private static void updateFavorite(SQLiteDatabase db, int nRadioSeq, boolean bFavorite) {
        String sql = String.format(Locale.getDefault(), "update %s set fav=%d where seq=%d",
                DB_TABLE_NAME, (bFavorite ? 1 : 2), nRadioSeq);

        try {
            db.execSQL(sql);
        } catch(Exception e) {
            Log.e(TAG, "updateFavorite() exception : " + e.getMessage());
        }
    }


    /**
     * Opens the shared database, reads the flag and closes the database; an exception leaves the
     * result false.
     */
    public static boolean isFavorite(Context context, int nRadioSeq) {
        SQLiteDatabase db = DbHelper.getInstance(context).getReadableDatabase();
        boolean ret = false;
        try {
            ret = DbFavorite.isFavorite(context, db, nRadioSeq);
            db.close();
            return ret;
        } catch(Exception e) {
            Log.e(TAG, "isFavorite() exception : " + e.getMessage());
        }
        return ret;
    }
}
