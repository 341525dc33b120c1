/*
 * Builds a blood pressure record from the fragment's current view model values, stamps it with the
 * time and day, and inserts it through the Room DAO. It creates the shared database instance the
 * first time it is needed.
 */
package com.sollalia.xybao.app.module.bpressure

import android.annotation.SuppressLint
import android.app.Application
import androidx.room.Room
import com.sollalia.xybao.app.db.BloodPressureDataBase
import app.db.model.BloodPressureEntity
import org.koin.java.KoinJavaComponent
import java.text.SimpleDateFormat
import java.util.Calendar

class SaveBloodPressureCoroutine(
    private val fragment: AddBloodPressureFragment
) {
    @SuppressLint("SimpleDateFormat")
    suspend fun save() = BloodPressureEntity().apply {
        name = fragment.viewModel.stateLive.value
        title = fragment.viewModel.levelLive.value
        status = fragment.viewModel.selectedTypeLive.value
        desc = fragment.viewModel.adviceLive.value
        ssyScore = fragment.viewModel.systolicLive.value
        szyScore = fragment.viewModel.diastolicLive.value
        createTime = System.currentTimeMillis()
        remark = fragment.viewModel.remarkLive.value
        // createTime keeps exact epoch millis, while date holds only the local calendar day as
        // year-month-day text.
        date = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
    }.let {
        // Create the database on first use
        if (BloodPressureDataBase.instance == null) {
            // The outer check avoids locking once the database exists. The inner check stops two
            // threads that both saw null from building two databases.
            synchronized(BloodPressureDataBase::class.java) {
                if (BloodPressureDataBase.instance == null) {
                    // Because of fallbackToDestructiveMigration, a schema version change without a
                    // migration wipes the stored records instead of failing.
                    BloodPressureDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        BloodPressureDataBase::class.java,
                        "nbjy_database_bloodpressure"
                    ).fallbackToDestructiveMigration().build()
                }
            }
        }
        // save() returns whatever insert returns, and any exception it throws reaches the caller.
        BloodPressureDataBase.instance!!.bloodPressureDao().insert(it)
    }
}
