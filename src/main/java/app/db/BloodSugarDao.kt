/*
 * Room access to blood sugar records through suspend functions. It inserts (returning the new row
 * id), updates, deletes and counts rows, and reads either the ten highest-id rows or a ten-row
 * page in descending id order.
 */
package app.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.db.model.BloodSugarEntity

/**
 * Same shape as BloodPressureDao, over tab_nbjy_blood_sugar.
 */
@Dao
interface BloodSugarDao {
    @Delete
    suspend fun delete(entity: BloodSugarEntity)

    @Insert
    suspend fun insert(entity: BloodSugarEntity): Long

    @Query("select COUNT(*) from tab_nbjy_blood_sugar")
    suspend fun countRecords(): Int

    /**
     * Pages of 10 rows, newest id first, so pageIndex 1 gives rows 11–20.
     */
    @Query("select * from tab_nbjy_blood_sugar order by id desc limit 10 offset :pageIndex*10")
    suspend fun loadRecordsPage(pageIndex: Int): List<BloodSugarEntity>

    /**
     * Gives the same rows as loadRecordsPage(0).
     */
    @Query("select * from tab_nbjy_blood_sugar order by id desc limit 10")
    suspend fun loadRecentRecords(): List<BloodSugarEntity>

    @Update
    suspend fun update(entity: BloodSugarEntity)
}
