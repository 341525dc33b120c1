/*
 * Deletes the record held in the detail fragment's view model, building the shared Room database
 * first if no instance exists yet.
 */
package com.sollalia.xybao.app.module.bsugar

import android.app.Application
import androidx.room.Room
import com.sollalia.xybao.app.db.BloodPressureDataBase
import org.koin.java.KoinJavaComponent

class DeleteRecordBlock(private val fragment: LookBloodSugarDetailFragment) {
    suspend operator fun invoke() {
        // Create the shared database once, with double-checked locking
        if (BloodPressureDataBase.instance == null) {
            synchronized(BloodPressureDataBase::class.java) {
                // Checked again under the lock, since another thread may have built the instance
                // after the first check.
                if (BloodPressureDataBase.instance == null) {
                    BloodPressureDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject(Application::class.java).value,
                        BloodPressureDataBase::class.java,
                        "nbjy_database_bloodpressure"
                    ).fallbackToDestructiveMigration().build()
                }
            }
        }
        // Any exception from the delete propagates to the caller.
        BloodPressureDataBase.instance!!.bloodSugarDao().delete(fragment.viewModel.bean)
    }
}
