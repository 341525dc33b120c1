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
    suspend fun save() = BloodPressureEntity(0).apply {
        name = fragment.viewModel.name.value
        title = fragment.viewModel.title.value
        status = fragment.viewModel.status.value
        desc = fragment.viewModel.desc.value
        ssyScore = fragment.viewModel.ssyScore.value
        szyScore = fragment.viewModel.szyScore.value
        createTime = System.currentTimeMillis()
        remark = fragment.viewModel.remark.value
        // Uses the device's default time zone, so this can disagree with createTime near midnight.
        date = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
    }.let {
        // Create the database on first use
        if (BloodPressureDataBase.instance == null) {
            // The second null check inside the lock stops two racing callers from each building a
            // database.
            synchronized(BloodPressureDataBase::class.java) {
                if (BloodPressureDataBase.instance == null) {
                    // A schema version change drops the stored records instead of migrating them.
                    BloodPressureDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        BloodPressureDataBase::class.java,
                        "nbjy_database_bloodpressure"
                    ).fallbackToDestructiveMigration().build()
                }
            }
        }
        // Instance is non-null here, because the block above sets it if missing.
        BloodPressureDataBase.instance!!.bloodPressureDao().insert(it)
    }
}
