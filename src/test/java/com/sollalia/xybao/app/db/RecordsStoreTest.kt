/*
 * Checks the Room database through both DAOs, closing and reopening it between steps so each
 * result must come from disk. The plain Application in @Config keeps the app's own application
 * class from starting.
 */
package com.sollalia.xybao.app.db

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.db.model.BloodPressureEntity
import app.db.model.BloodSugarEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordsStoreTest {

    /**
     * Each open uses the same file name, so a reopen sees earlier writes; a schema version change
     * would drop the data instead of failing.
     */
    private fun open() = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), BloodPressureDataBase::class.java, "records_test"
    ).fallbackToDestructiveMigration().build()

    @Test
    fun keepsPagesCountsUpdatesAndDeletesBothKindsAcrossReopen() = runBlocking {
        var db = open()
        // Rows i = 0..11 give blood-pressure ssyScore 100..111 with createTime i, and blood-sugar
        // xtScore "5.0".."5.11".
        repeat(12) { i ->
            db.bloodPressureDao().insert(BloodPressureEntity(name = "正常", ssyScore = 100 + i, szyScore = 70, createTime = i.toLong()))
            db.bloodSugarDao().insert(BloodSugarEntity(name = "正常", xtScore = "5.$i", remark = "饭前"))
        }
        db.close()
        db = open()
        val bp = db.bloodPressureDao()
        // Pages hold 10 rows, newest first: page 0 starts at 111 and page 1 holds the last two,
        // 101 and 100.
        val firstPage = bp.loadRecordsPage(0)
        assertEquals(10, firstPage.size)
        assertEquals(111, firstPage[0].ssyScore)
        assertEquals(listOf(101, 100), bp.loadRecordsPage(1).map { it.ssyScore })
        assertEquals(12, bp.countRecords())
        bp.update(firstPage[0].copy(remark = "晨起"))
        bp.delete(firstPage[1])
        assertEquals(11, bp.countRecords())
        // 110 was deleted, so the row after the edited 111 is 109, which has no remark.
        assertEquals(listOf("晨起", null), bp.loadRecentRecords().take(2).map { it.remark })

        val bs = db.bloodSugarDao()
        assertEquals(listOf("5.11", "5.10"), bs.loadRecordsPage(0).take(2).map { it.xtScore })
        assertEquals(listOf("5.1", "5.0"), bs.loadRecordsPage(1).map { it.xtScore })
        // Deletes the newest sugar row, 5.11, then edits the new newest, 5.10; after reopening,
        // the count is 11 and the top row reads 6.0.
        bs.delete(bs.loadRecentRecords()[0])
        bs.update(bs.loadRecentRecords()[0].copy(xtScore = "6.0"))
        db.close()
        db = open()
        assertEquals(11, db.bloodSugarDao().countRecords())
        assertEquals("6.0", db.bloodSugarDao().loadRecentRecords()[0].xtScore)
        assertEquals(listOf(111, 109), db.bloodPressureDao().loadRecentRecords().take(2).map { it.ssyScore })
        db.close()
    }
}
