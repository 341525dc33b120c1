/*
 * Supplies the blood sugar list one page of Room records at a time and reloads it when a
 * BloodPressureChangedEvent is posted. loadRecords creates the shared database singleton on first
 * use, then queries the DAO with the inherited page value. useEventBus returning true turns on
 * event registration for the subscriber below.
 */
package com.sollalia.xybao.app.module.bsugar

import android.app.Application
import androidx.room.Room
import com.sollalia.xybao.app.db.BloodPressureDataBase
import com.sollalia.xybao.app.module.base.MYBaseListViewModel
import app.db.model.BloodSugarEntity
import event.BloodPressureChangedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent

class BloodSugarListViewModel(app: Application) : MYBaseListViewModel<BloodSugarEntity>(app) {

    override suspend fun loadRecords(): List<BloodSugarEntity> {
        // The second null check inside synchronized stops two threads from both building an
        // instance. fallbackToDestructiveMigration drops and recreates the tables when a schema
        // change lacks a migration, so stored records are lost.
        if (BloodPressureDataBase.instance == null) {
            synchronized(BloodPressureDataBase::class.java) {
                if (BloodPressureDataBase.instance == null) {
                    BloodPressureDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject(
                            Application::class.java
                        ).value, BloodPressureDataBase::class.java,
                        "nbjy_database_bloodpressure"
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
        }
        val data = BloodPressureDataBase.instance!!.bloodSugarDao().loadRecordsPage(
           page
        )

        // A null result is mapped to an empty list, so the base class always receives a list.
        if (data == null) {
            return emptyList()
        }

        return data
    }

    override fun useEventBus(): Boolean  {
        return true
    }

    /**
     * MAIN delivery runs refresh on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBloodPressureEvent(changeBloodPressureEvent: BloodPressureChangedEvent) {
        refresh()
    }

}
