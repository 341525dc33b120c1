/*
 * Shared view model for purchase pages: it holds the loaded goods, the chosen good and pay
 * channel, and the callbacks the fragment sets; subclasses supply the payment app ids.
 */
package com.galtalin.lib.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.galtalin.lib.AppConfig
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.net.MainApi

abstract class AhzxVipViewModel(
    app: Application,
    val mainApi: MainApi
) : AhzxViewModel(app) {

    var onGoodListLoaded: ((loaded: Boolean) -> Unit)? = null
    var onRetry: (() -> Unit)? = null

    init {
        // Runs for every instance, so AppConfig is set up whenever any subclass is constructed.
        AppConfig.init(app)
    }

    val selectedGood = MutableLiveData<GoodInfo>()
    var goodList: List<GoodInfo>? = null

    val selectedPayChannel = MutableLiveData(PayChannel.WEPAY)
    val payChannels = ObservableArrayList<PayChannel>().apply {
        this.add(PayChannel.WEPAY)
        this.add(PayChannel.ALIPAY)
    }.let {
        // toMutableSet yields an insertion-ordered set, so the channels stay in the order WEPAY,
        // then ALIPAY.
        it.toMutableSet()
    }

    fun selectPayChannel(payChannel: PayChannel) {
        selectedPayChannel.value = payChannel
    }

    open fun getAliAppId(): String {
        return ""
    }

    open fun getWxAppId(): String {
        return ""
    }

}
