/*
 * Room builds the concrete class, XwAppDatabase_Impl, and getInstance keeps one instance per
 * process, opened under the file name xw_ads.
 */
package com.lorratix.adfactory.internal.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorratix.adfactory.internal.db.dao.DaoAppInfo
import com.lorratix.adfactory.internal.db.dao.DaoBanner
import com.lorratix.adfactory.internal.db.dao.DaoClick
import com.lorratix.adfactory.internal.db.dao.DaoNative
import com.lorratix.adfactory.internal.db.dao.DaoPopup
import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsBanner
import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsClick
import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsNative
import com.lorratix.adfactory.internal.db.data.vo.XwVoAdsPopup
import com.lorratix.adfactory.internal.db.data.vo.XwVoAppInfo

/**
 * The in-house ads' database: the ads last fetched and the clicks waiting for an install.
 */
@Database(entities = [XwVoAppInfo::class, XwVoAdsBanner::class, XwVoAdsNative::class, XwVoAdsPopup::class, XwVoAdsClick::class], version = 1, exportSchema = false)
abstract class XwAppDatabase : RoomDatabase() {
    abstract fun appInfoDao(): DaoAppInfo
    abstract fun bannerDao(): DaoBanner
    abstract fun nativeDao(): DaoNative
    abstract fun popupDao(): DaoPopup
    abstract fun clickDao(): DaoClick

    companion object {
        private const val DB_NAME = "xw_ads"
        @Volatile private var instance: XwAppDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check inside stops two threads from building two instances. The application
         * context keeps an activity from being held, and fallbackToDestructiveMigration means a
         * version change without a migration drops and recreates every table, losing stored ads
         * and pending clicks.
         */
        fun getInstance(context: Context): XwAppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, XwAppDatabase::class.java, DB_NAME)
                .fallbackToDestructiveMigration()
                .build().also { instance = it }
        }
    }
}
