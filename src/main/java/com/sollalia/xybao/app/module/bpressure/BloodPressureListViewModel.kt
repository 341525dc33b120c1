/*
 * Supplies paged blood pressure records to the history list, reading them through a Room database
 * that is built the first time a page is loaded. It also listens on the event bus and refreshes
 * the list whenever a BloodPressureChangedEvent is posted.
 */
package com.sollalia.xybao.app.module.bpressure

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.sollalia.xybao.app.db.BloodPressureDataBase
import com.sollalia.xybao.app.module.base.MYBaseListViewModel
import app.db.model.BloodPressureEntity
import event.BloodPressureChangedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent

class BloodPressureListViewModel(app: Application) : MYBaseListViewModel<BloodPressureEntity>(app) {

    override suspend fun loadRecords(): List<BloodPressureEntity> {
        // 双重检查创建数据库实例
        if (BloodPressureDataBase.instance == null) {
            // The second null check inside the lock makes concurrent first loads build only one
            // database instance.
            synchronized(BloodPressureDataBase::class.java) {
                if (BloodPressureDataBase.instance == null) {
                    // fallbackToDestructiveMigration makes Room drop and rebuild the tables when a
                    // schema version change has no migration.
                    BloodPressureDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        BloodPressureDataBase::class.java,
                        "nbjy_database_bloodpressure"
                    ).fallbackToDestructiveMigration().build()
                }
            }
        }
        // page comes from the base list view model, so each call returns the records for the
        // current page.
        return BloodPressureDataBase.instance!!.bloodPressureDao().loadRecordsPage(page)
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBloodPressureEvent(changeBloodPressureEvent: BloodPressureChangedEvent) {
        // Runs on the main thread and reloads the list from the start.
        refresh()
    }

}
