/*
 * Loads the most recent blood sugar records into LiveData for an observing screen and reports each
 * outcome to an optional listener. Each BloodPressureChangedEvent triggers a reload.
 * loadBloodSugar runs the database access in a coroutine started by launch. On success it stores
 * the list and then calls onSuccess. On error it calls only onError and leaves the previous list
 * in place. loading starts as true, and nothing in this class changes it.
 */
package com.sollalia.xybao.app.module.bsugar

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.sollalia.xybao.app.db.BloodPressureDataBase
import com.sollalia.xybao.app.module.base.MYBaseViewModel
import app.db.model.BloodSugarEntity
import event.BloodPressureChangedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent

class BloodSugarViewModel(app: Application) : MYBaseViewModel(app) {

    val bloodSugarList = MutableLiveData<List<BloodSugarEntity>>()

    val loading = MutableLiveData(true)

    val selectedRecord = MutableLiveData<BloodSugarEntity>()
    /**
     * The listener is nullable, and both callbacks are skipped when it is unset.
     */
    var listener: BloodSugarListener? = null

    interface BloodSugarListener{
        fun onSuccess()
        fun onError()
    }

    override fun useEventBus(): Boolean = true

    /**
     * 加载血糖数据
     */
    fun loadBloodSugar() {
        val coroutine = launch {
            // This uses the same double-checked creation as the list view model, so whichever runs
            // first builds the shared singleton.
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
            // This last expression is the coroutine's result, which reaches onSuccess as it.
            BloodPressureDataBase.instance!!.bloodSugarDao().loadRecentRecords()
        }
        coroutine.onSuccess {
            // The list is stored before the listener fires, so onSuccess can already read the new
            // value.
            bloodSugarList.value = it
            listener?.onSuccess()
        }
        coroutine.onError {
            // After a failure, bloodSugarList keeps its last loaded value.
            listener?.onError()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBloodPressure(changeBloodPressureEvent: BloodPressureChangedEvent) {
        loadBloodSugar()
    }

}
