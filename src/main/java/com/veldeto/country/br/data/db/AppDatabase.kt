/*
 * Defines a Room database stored as "db_link" with five entity tables and one DAO interface per
 * table. Callers first get the single shared instance through getInstance, then fetch a DAO such
 * as daoRecent and call its queries, whose implementations Room generates. Schema version is 1 and
 * no schema is exported. Because of the destructive fallback, any version change without a
 * migration wipes the stored data. Every DAO read returns a plain list or value, except
 * getRecentLiveData, which returns observable LiveData.
 */
package com.veldeto.country.br.data.db

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteDatabase
import com.veldeto.country.br.data.model.vodata.CountryVo
import com.veldeto.country.br.data.model.vodata.FavoriteVo
import com.veldeto.country.br.data.model.vodata.RecentVo
import com.veldeto.country.br.data.model.vodata.TubeGroupVo
import com.veldeto.country.br.data.model.vodata.TubeLinkVo

/**
 * Any table added here must also be given a DAO. Raising version without a migration makes Room
 * drop and recreate all of these tables.
 */
@Database(entities = [TubeLinkVo::class, TubeGroupVo::class, FavoriteVo::class, RecentVo::class, CountryVo::class], version=1, exportSchema= false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun daoLink(): DaoLink
    abstract fun daoGroup(): DaoGroup
    abstract fun daoFavorite(): DaoFavorite
    abstract fun daoRecent(): DaoRecent
    abstract fun daoCountry(): DaoCountryInfo

    companion object {
        /**
         * Stays null until the first getInstance call builds the database. It is then reused for
         * every later call.
         */
        private var instance: AppDatabase? = null
        private const val DB_NAME = "db_link"

        /**
         * The first null check skips the lock once the instance exists. The second check, inside
         * the lock, stops two threads that both passed the first check from each building a
         * database.
         */
        fun getInstance(context: Context): AppDatabase {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = buildDatabase(context)
                    }
                }
            }
            return instance!!
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // Passing applicationContext keeps the shared instance from holding on to whichever
            // Activity or Service called first. fallbackToDestructiveMigration drops and rebuilds
            // the tables instead of failing when no migration exists.
            return Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, AppDatabase.DB_NAME)
                .fallbackToDestructiveMigration()
                .addCallback(object : Callback() {
                    // Both callbacks only call the base implementation, so creating or opening the
                    // file runs no extra setup.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                    }
                })
                .build()
        }
    }

    @Dao
    interface DaoLink {
        /**
         * With REPLACE, inserting a link whose primary key already exists overwrites that row
         * instead of throwing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(vo: TubeLinkVo)

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(arr: List<TubeLinkVo>)

        @Delete
        fun delete(vo: TubeLinkVo)

        @Query("DELETE FROM tb_link")
        fun deleteAll()

        /**
         * Returns every link, highest score first.
         */
        @Query("SELECT * FROM tb_link ORDER BY score DESC")
        fun getLinkAll(): List<TubeLinkVo>
    }

    @Dao
    interface DaoGroup {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(gvo: TubeGroupVo);

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(arr: List<TubeGroupVo>);

        @Query("SELECT name FROM tb_group WHERE gid = :nGroupId")
        fun getGroupName(nGroupId: Int): String;

        @Delete
        fun delete(gvo: TubeGroupVo)

        @Query("DELETE FROM tb_group")
        fun deleteAll()

        /**
         * DESC applies only to skey: groups are ordered by smode ascending, and groups with equal
         * smode are ordered by skey descending.
         */
        @Query("SELECT * FROM tb_group ORDER BY smode, skey DESC")
        fun getGroupAll(): List<TubeGroupVo>
    }

    @Dao
    interface DaoFavorite {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(vo: FavoriteVo)

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(arr: List<TubeLinkVo>)

        @Delete
        fun delete(vo: FavoriteVo)

        /**
         * The favorite with the largest ord comes first.
         */
        @Query("SELECT * FROM tb_fav ORDER BY ord DESC")
        fun getListFavorite(): List<FavoriteVo>?

        @Query("SELECT ord+1 FROM tb_fav ORDER BY ord DESC LIMIT 1")
        fun getNextOrd(): Int

        @Update
        fun update(vo: FavoriteVo)

        /**
         * Returns the fav column of the row for the given aid.
         */
        @Query("SELECT fav FROM tb_fav WHERE aid = :nAppLinkId")
        fun isFavorite(nAppLinkId:Int):Int
    }

    @Dao
    interface DaoRecent {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(vo: RecentVo)

        @Delete
        fun delete(vo: RecentVo)

        //limit 20, 100 : 21개 이상되는 데이터 100개 (20+100)를 삭제
        @Query("DELETE FROM tb_recent WHERE aid in (SELECT * FROM (SELECT aid FROM tb_recent ORDER BY create_time DESC limit 20, 100))")
        fun clearOldData()

        /**
         * Returns at most the 20 newest rows by create_time.
         */
        @Query("SELECT * FROM tb_recent ORDER BY create_time DESC LIMIT 20")
        fun getRecentList(): List<RecentVo>

        /**
         * Runs the same query as getRecentList, but Room re-runs it and delivers a new list to
         * observers whenever tb_recent changes.
         */
        @Query("SELECT * FROM tb_recent ORDER BY create_time DESC LIMIT 20")
        fun getRecentLiveData(): LiveData<List<RecentVo>>

        @Update
        fun update(vo: RecentVo)
    }

    @Dao
    interface DaoCountryInfo {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(vo: CountryVo)

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(arr: List<CountryVo>)

        @Query("DELETE FROM tb_country")
        fun deleteAll()

        @Delete
        fun delete(vo: CountryVo)

        @Update
        fun update(cvo: CountryVo)

        /**
         * Returns all countries, smallest sort_key first.
         */
        @Query("SELECT * FROM tb_country ORDER BY sort_key ASC")
        fun getCountryAll(): List<CountryVo>
    }
}
