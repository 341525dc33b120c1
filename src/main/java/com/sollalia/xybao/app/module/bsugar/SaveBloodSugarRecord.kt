/*
 * Builds a BloodSugarEntity from the add fragment's current view-model values, stamps it with the
 * current time, and inserts it through the blood-sugar DAO. It returns the Long from insert. If no
 * shared Room database exists yet, it creates one first.
 */
package com.sollalia.xybao.app.module.bsugar

import android.app.Application
import androidx.room.Room
import com.sollalia.xybao.app.db.BloodPressureDataBase
import app.db.model.BloodSugarEntity
import org.koin.java.KoinJavaComponent

class SaveBloodSugarRecord(private val fragment: AddBloodSugarFragment) {
    suspend operator fun invoke(): Long {
        return BloodSugarEntity().let {
            it.name = fragment.viewModel.statusText.value
            it.title = fragment.viewModel.titleText.value
            it.status = fragment.viewModel.selectedType.value
            it.desc = fragment.viewModel.tipText.value
            it.xtScore = fragment.viewModel.valueText.value
            it.remark = fragment.viewModel.noteText.value
            it.createTime = System.currentTimeMillis()
            // Lazily create the shared database instance
            if (BloodPressureDataBase.instance == null) {
                // This is double-checked locking: the second null test inside the lock stops two
                // concurrent callers from each building a database.
                synchronized(BloodPressureDataBase::class.java) {
                    if (BloodPressureDataBase.instance == null) {
                        // With fallbackToDestructiveMigration, a schema version change without a
                        // migration drops and recreates the tables instead of failing.
                        BloodPressureDataBase.instance = Room.databaseBuilder(
                            KoinJavaComponent.inject(Application::class.java).value,
                            BloodPressureDataBase::class.java,
                            "nbjy_database_bloodpressure"
                        ).fallbackToDestructiveMigration().build()
                    }
                }
            }
            BloodPressureDataBase.instance!!.bloodSugarDao().insert(it)
        }
    }
}
