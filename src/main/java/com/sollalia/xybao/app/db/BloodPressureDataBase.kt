/*
 * Provides one shared Room database that stores blood pressure and blood sugar entities and
 * exposes one DAO for each. Callers use InstanceHolder.getInstance. The first call builds the
 * database from the Application that Koin provides, and later calls reuse the cached companion
 * instance.
 */
package com.sollalia.xybao.app.db

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.BloodPressureDao
import app.db.BloodSugarDao
import app.db.model.BloodPressureEntity
import app.db.model.BloodSugarEntity
import org.koin.java.KoinJavaComponent

@Database(
    entities = [BloodPressureEntity::class, BloodSugarEntity::class],
    version = 2
)
abstract class BloodPressureDataBase : RoomDatabase() {

    abstract fun bloodPressureDao(): BloodPressureDao

    abstract fun bloodSugarDao(): BloodSugarDao

    object InstanceHolder {
        @JvmStatic
        fun getInstance(): BloodPressureDataBase {
            if (instance == null) {
                synchronized(BloodPressureDataBase::class.java) {
                    // The check is repeated inside the lock so that two threads racing past the
                    // first check build only one database.
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            KoinJavaComponent.inject(Application::class.java).value,
                            BloodPressureDataBase::class.java,
                            "nbjy_database_bloodpressure"
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return instance!!
        }
    }

    companion object {
        /**
         * Volatile lets a thread that skips the lock see the reference written by the thread that
         * built it.
         */
        @Volatile
        @JvmField
        var instance: BloodPressureDataBase? = null
    }
}
