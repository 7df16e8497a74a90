/*
 * Stores the last play time in milliseconds for each integer id in a standalone SQLite file,
 * separate from the Room database, and answers whether that time falls on today. The public calls
 * setSendTime and getPlayTime(context, nId) each open a fresh DBHelper, run the db-level helpers
 * and close it again, so no connection stays open between calls. Writes pick update or insert by
 * first calling isExist. SQL failures are swallowed, and reads fall back to 0 or false.
 */
package com.veldeto.country.br.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.Calendar
import java.util.Locale

object DaoPlayInfo {
    private const val DB_REVISION = 1
    val DB_TABLE_NAME = "tb_play2"

    /**
     * The table name is also used as the database file name.
     */
    class DBHelper(context: Context): SQLiteOpenHelper(context, DB_TABLE_NAME, null, DB_REVISION) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(DB_CREATE_SEQ)
            db.execSQL("create index idx1 on $DB_TABLE_NAME(play_time)")
        }

        /**
         * Upgrading discards all stored play times and recreates the empty table and its index.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL("drop table if exists $DB_TABLE_NAME")
            onCreate(db)
        }
    }

    /**
     * Because id is the primary key, each id has at most one row. play_time defaults to 0 when it
     * is not given.
     */
    private val DB_CREATE_SEQ = "create table ${DB_TABLE_NAME}(id int primary key, play_time integer default 0);"

    /**
     * Exceptions, such as a constraint error on an existing id, are caught and ignored, so the
     * table is left unchanged.
     */
    private fun insertSendTime(context: Context, db: SQLiteDatabase, nId: Int, nTime: Long) {
        val _strSQL = String.format(Locale.getDefault(), "insert into %s(id, play_time) values(%d, %d)", DB_TABLE_NAME, nId, nTime)
        try {

            db.execSQL(_strSQL)
        } catch (e: Exception) {
        }
    }

    private fun updateSendTime(context: Context, db: SQLiteDatabase, nId: Int, nTime: Long){
        val _strSQL = String.format(Locale.getDefault(), "update %s set play_time=%d where id=%d", DB_TABLE_NAME, nTime, nId)
        try {
            db.execSQL(_strSQL)
        }catch (e:Exception){

        }
    }

    /**
     * Returns 0 when no row exists for nId or the query fails, so callers cannot tell "never
     * played" from an error.
     */
    fun getPlayTime(context: Context, db: SQLiteDatabase, nId: Int) : Long {
        val _strSQL = String.format(Locale.getDefault(), "select play_time from %s where id=%d", DB_TABLE_NAME, nId)
        try {
            val cur = db.rawQuery(_strSQL, null)
            var retTime = 0L
            if (cur.moveToFirst()) {
                retTime = cur.getLong(0)
            }
            cur.close()
            return retTime
        }catch (e:Exception){
            return 0L
        }

    }

    /**
     * Returns true whenever a row for nId exists, even if its play_time is 0.
     */
    fun isExist(context: Context, db: SQLiteDatabase, nId: Int): Boolean{
        val _strSQL = String.format(Locale.getDefault(), "select play_time from %s where id=%d", DB_TABLE_NAME, nId)
        try {
            val cur = db.rawQuery(_strSQL, null)
            var retVal = false
            if (cur.moveToFirst()) { cur.getLong(0); retVal = true }
            cur.close()
            return retVal
        }catch (e:Exception){
            return false
        }
    }

    /**
     * Compares year, month and day of month in the default time zone. For example, a time stored
     * at 23:50 yesterday and checked at 00:10 today differs in DATE, so the result is false. A
     * time of 0 or less, which includes a missing row, returns false early.
     */
    fun isTodayPlay(context: Context, nId: Int): Boolean{
        val _play_time = getPlayTime(context, nId)
        if(_play_time <= 0) return false
        val _today_cal = Calendar.getInstance()
        val _play_cal = Calendar.getInstance()
        _play_cal.timeInMillis = _play_time

        val _bRet = (_today_cal.get(Calendar.YEAR) == _play_cal.get(Calendar.YEAR) &&
                _today_cal.get(Calendar.MONTH) == _play_cal.get(Calendar.MONTH) &&
                _today_cal.get(Calendar.DATE) == _play_cal.get(Calendar.DATE))
        return _bRet

    }

    /**
     * Acts as an upsert: the first call for an id inserts a row, and later calls overwrite its
     * play_time.
     */
    fun setSendTime(context: Context, nId: Int, nTime: Long) {

        val db_helper = DBHelper(context)
        val db = db_helper.writableDatabase
        if(isExist(context, db, nId))
            updateSendTime(context, db, nId, nTime)
        else
            insertSendTime(context, db, nId, nTime)
        try {
            db.close()
            db_helper.close()
        }catch (e:Exception){

        }
    }

    /**
     * Opens a read connection, delegates to the db-level overload, and closes the connection
     * before returning the value.
     */
    fun getPlayTime(context: Context, nId: Int): Long {

        val db_helper = DBHelper(context)
        val db = db_helper.readableDatabase
        val retTime = getPlayTime(context, db, nId)
        try {
            db.close()
            db_helper.close()
        }catch (e:Exception){

        }
        return retTime
    }
}
