/*
 * Holds the state of the add-blood-pressure form as LiveData fields, each with a starting value:
 * selection 1, both pressures 20, low-pressure state, level and advice text, and an empty remark,
 * plus its own RemarkRepository instance.
 */
package com.sollalia.xybao.app.module.bpressure

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sollalia.xybao.app.module.base.MYBaseViewModel
import listeners.RemarkRepository

/**
 * <pre>
 *  @desc   : 添加血压
 * </pre>
 */
class AddBloodPressureViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * 当前选中状态
     */
    val selectedTypeLive = MutableLiveData(1)

    /**
     * Systolic and diastolic values both start at 20, which matches the low-pressure state, level
     * and advice defaults below.
     */
    val systolicLive = MutableLiveData(20)
    val diastolicLive = MutableLiveData(20)
    /**
     * 状态
     */
    val stateLive = MutableLiveData<String>("低血压")

    /**
     * 血压级别
     */
    val levelLive = MutableLiveData<String>("低血压")

    /**
     * 备注信息
     */
    val remarkLive = MutableLiveData<String>("")

    /**
     * 根据血压值给出建议
     */
    val adviceLive = MutableLiveData<String>("今日的血压偏低，如有不适，请尽快去医院检查！")


    val repository = RemarkRepository()
}
