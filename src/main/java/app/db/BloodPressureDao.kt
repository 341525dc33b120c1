package app.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.db.model.BloodPressureEntity

/**
 * Room DAO. Each method is a suspend function (on the JVM it takes a Continuation and returns
 * Object), so calls must come from a coroutine.
 */
@Dao
interface BloodPressureDao {
    @Delete
    suspend fun delete(entity: BloodPressureEntity)

    @Insert
    suspend fun insert(entity: BloodPressureEntity): Long

    @Query("select * from tab_nbjy_blood_pressure order by id desc limit 10")
    suspend fun loadRecentRecords(): List<BloodPressureEntity>

    /**
     * Pages of 10 rows, newest id first. pageIndex 0 gives rows 1–10, and pageIndex 2 gives rows
     * 21–30.
     */
    @Query("select * from tab_nbjy_blood_pressure order by id desc limit 10 offset :pageIndex*10")
    suspend fun loadRecordsPage(pageIndex: Int): List<BloodPressureEntity>

    @Query("select COUNT(*) from tab_nbjy_blood_pressure")
    suspend fun countRecords(): Int

    @Update
    suspend fun update(entity: BloodPressureEntity)
}
