/*
 * Holds the blood-pressure tab's state for its page. load() tells the listener a load began, runs
 * the recent-records query through the base model's launch, and on success sets the newest
 * reading, the board flag and the list before signalling the end. onPageLoadEnd is reached only
 * from that success block. A BloodPressureChangedEvent does not reload here; it only asks the
 * listener for a month refresh.
 */
package com.sollalia.xybao.app.module.bpressure

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.db.model.BloodPressureEntity
import com.sollalia.xybao.app.db.BloodPressureDataBase
import com.sollalia.xybao.app.module.base.MYBaseViewModel
import event.BloodPressureChangedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Blood-pressure tab: the 10 newest readings, the newest one for the card. */
class BloodPressureViewModel(app: Application) : MYBaseViewModel(app) {

    interface PageListener {
        fun refreshList()
        fun onPageLoadStart()
        fun onPageLoadEnd()
        fun onMonthRefresh()
    }

    /**
     * Every call goes through ?., so with no listener set the LiveData still update and nothing
     * else happens.
     */
    var pageListener: PageListener? = null

    val recordsLive = MutableLiveData<List<BloodPressureEntity>>()

    /** The newest reading; null (the card's placeholder) while there is none. */
    val mCurrentBloodPressureEntity = MutableLiveData<BloodPressureEntity>()

    /** True shows the recent-readings board, false the add image. */
    val oShowUnlockBoard = MutableLiveData(false)

    fun load() {
        pageListener?.onPageLoadStart()
        launch { BloodPressureDataBase.InstanceHolder.getInstance().bloodPressureDao().loadRecentRecords() }
            .onSuccess {
                mCurrentBloodPressureEntity.value = it.firstOrNull()
                oShowUnlockBoard.value = it.isNotEmpty()
                recordsLive.value = it
                pageListener?.onPageLoadEnd()
            }
    }

    override fun useEventBus(): Boolean = true

    /**
     * MAIN delivery lets the listener touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBloodPressureEvent(event: BloodPressureChangedEvent) {
        pageListener?.onMonthRefresh()
    }
}
