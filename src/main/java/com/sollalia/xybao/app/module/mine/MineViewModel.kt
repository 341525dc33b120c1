/*
 * Holds the record counts shown on the mine page, both starting at 0. Blood pressure change events
 * arrive on the main thread and are passed to the registered listener, which reloads the counts.
 */
package com.sollalia.xybao.app.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.lib.module.mine.AhzxMineViewModel
import org.greenrobot.eventbus.ThreadMode
import event.BloodPressureChangedEvent
import org.greenrobot.eventbus.Subscribe

/**
 * 我的页面viewmodel
 */
class MineViewModel(app: Application) : AhzxMineViewModel(app) {

    /** 血压记录数 */
    val bloodPressureCount = MutableLiveData(0)

    /** 血糖记录数 */
    val bloodSugarCount = MutableLiveData(0)

    /** 用于统计数据变更，以改变页面显示 */
    var dataListener: BloodDataListener? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBloodData(changeBloodPressureEvent: BloodPressureChangedEvent){
        // 血压数据发生变更，需要修改历史记录数
        dataListener?.onBloodDataChanged()
    }

    /**
     * 血压数据改变监听器
     */
    interface BloodDataListener {
        // 血压数据改变监听
        fun onBloodDataChanged()
    }


    /**
     * Returning true subscribes this view model to the event bus, so changeBloodData gets events.
     */
    override fun useEventBus(): Boolean = true


}
