/*
 * Declares the Room database with six entity tables at schema version 4 and hands out one
 * process-wide instance. getInstance builds it on first call with double-checked locking on the
 * class, using the application context so no activity is held. An upgrade from 3 to 4 runs
 * MIGRATION_3_4, and any other version gap falls back to dropping and recreating every table.
 */
package com.renrotix.v3.mcore.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renrotix.v3.mcore.data.db.dao.UserBillDao
import com.renrotix.v3.mcore.data.db.dao.UserCouponCarDao
import com.renrotix.v3.mcore.data.db.dao.UserCouponParameterDao
import com.renrotix.v3.mcore.data.db.dao.UserDao
import com.renrotix.v3.mcore.data.db.dao.UserMedicalLeaveDao
import com.renrotix.v3.mcore.data.db.dao.UserNutritionDiagDao
import com.renrotix.v3.mcore.data.db.model.UCouponParameterDb
import com.renrotix.v3.mcore.data.db.model.UserBillDb
import com.renrotix.v3.mcore.data.db.model.UserCouponCarDb
import com.renrotix.v3.mcore.data.db.model.UserDb
import com.renrotix.v3.mcore.data.db.model.UserMedicalLeaveDb
import com.renrotix.v3.mcore.data.db.model.UserNutritionDiagDb

@Database(entities = [
    UserDb::class,
    UserBillDb::class,
    UserMedicalLeaveDb::class,
    UserNutritionDiagDb::class,
    UserCouponCarDb::class, // Added on database version 4
    UCouponParameterDb::class],
    version = 4,
    exportSchema = true)
abstract class RenrotixDb: RoomDatabase() {

    abstract fun userDataDao(): UserDao

    abstract fun userBillDao(): UserBillDao

    abstract fun userMedicalLeaveDao(): UserMedicalLeaveDao

    abstract fun userNutritionDiagDao(): UserNutritionDiagDao

    abstract fun userCouponCarDao(): UserCouponCarDao

    abstract fun couponCarParameterDao(): UserCouponParameterDao

    companion object {
        /**
         * Volatile so one thread sees an instance published by another thread inside the
         * synchronized block.
         */
        @Volatile
        private var INSTANCE: RenrotixDb? = null

        private const val DBNAME = "mapsaludv3.db"

        fun getInstance(context: Context): RenrotixDb? {

            // The outer check skips locking once the database exists; the inner check stops two
            // threads that both saw null from building two databases.
            if (INSTANCE == null) {
                synchronized(RenrotixDb::class) {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(context.applicationContext, RenrotixDb::class.java, DBNAME)
                                .fallbackToDestructiveMigration()
                                .addMigrations(MIGRATION_3_4)
                                .build()
                    }
                }
            }
            return INSTANCE
        }

        /**
         * Clears only the reference without calling close(), so the next getInstance call builds a
         * new database.
         */
        fun destroyInstance() {
            INSTANCE = null
        }

        /**
         * Only creates the two coupon tables added in version 4; their columns must match what
         * Room derives from UserCouponCarDb and UCouponParameterDb, or Room fails schema
         * validation after migrating.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // Create the new tables
                database.execSQL("CREATE TABLE IF NOT EXISTS `userCouponCarData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dni` TEXT, `idcupon` INTEGER, `nombre` TEXT, `titulo` TEXT, `condicion` INTEGER, `type` INTEGER, `color` TEXT)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `uCouponParameterData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idcupondb` INTEGER, `dni` TEXT, `name` TEXT, `value` TEXT, `type` INTEGER, `typecoupon` INTEGER)")
            }
        }
    }
}
