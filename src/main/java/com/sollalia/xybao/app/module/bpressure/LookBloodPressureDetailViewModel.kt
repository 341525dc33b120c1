/*
 * Holds the one blood-pressure record passed in the arguments Bundle and exposes its fields as
 * LiveData for the detail page's binding. init replaces the default values with the record's
 * values. Because useEventBus returns true, the view model receives favorable-comment events on
 * the main thread. It forwards them to the listener only while MainActivity.currentIndex is 0.
 */
package com.sollalia.xybao.app.module.bpressure

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.sollalia.xybao.app.module.base.MYBaseViewModel
import com.sollalia.xybao.app.module.main.MainActivity
import event.FavorableCommentEvent
import app.db.model.BloodPressureEntity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LookBloodPressureDetailViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * The !! throws when the bundle lacks this key, so the page cannot be built without a record.
     */
    val bloodPressureBean: BloodPressureEntity =
        bundle.getParcelable<BloodPressureEntity>("intent_bloodpressure_bean")!!

    interface FavorableCommentListener {
        fun onFavorableCommentRequested()
    }

    var listener: FavorableCommentListener? = null

    // 血压级别
    val levelData: MutableLiveData<Int> = MutableLiveData(1)
    val pressureFirstResult: MutableLiveData<Int> = MutableLiveData(20)
    val pressureSecondResult: MutableLiveData<Int> = MutableLiveData(20)
    // 血压状态（文字描述）
    val statusText: MutableLiveData<String> = MutableLiveData(
       "低血压"
    )
    val titleText: MutableLiveData<String> = MutableLiveData(
        "低血压"
    )
    // 血压建议
    val adviceText: MutableLiveData<String> = MutableLiveData(
        "今日的血压偏低，如有不适，请尽快去医院检查！"
    )

    /**
     * This block must stay below the LiveData fields, because Kotlin runs initializers in
     * declaration order and would otherwise find them null. The defaults are replaced before any
     * observer can see them.
     */
    init {
        // 初始化数据
        levelData.value=bloodPressureBean.status
        pressureFirstResult.value = bloodPressureBean.ssyScore
        pressureSecondResult.value = bloodPressureBean.szyScore
       statusText.value = bloodPressureBean.name
        titleText.value = bloodPressureBean.title
       adviceText.value = bloodPressureBean.desc
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun favorableCommentEvent(favorableCommentEvent: FavorableCommentEvent) {
        // With no listener set, the event is dropped.
        if (MainActivity.currentIndex == 0) {
            listener?.onFavorableCommentRequested()
        }
    }

    override fun useEventBus(): Boolean = true

}
